package app.session

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.auth3.DeviceManagementProvider

import host.AppRunner
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ControlPlaneServer

/** Access and billing status (job 11): StatusViewModel as an activity gets it, unpaid from the start, active once paid. */
@RunWith(AppRunner::class)
class StatusViewModelTest {
    private fun await(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("never $what")
    }

    @Test
    fun theAccountsAccessIsShownAndFollowsPayment() {
        val app = RuntimeEnvironment.getApplication()
        val email = "status-" + UUID.randomUUID() + "@example.com"
        runBlocking { DeviceManagementProvider.instance.getDeviceManager(app).register(email, "secret-password", null).getOrThrow() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[StatusViewModel::class.java]
        await("loaded") { viewModel.statusFlow.value is AvailableState }
        val unpaid = (viewModel.statusFlow.value as AvailableState).subscription
        assertTrue(unpaid.signedIn)
        assertFalse(AppUtils.isSubscriptionActive(unpaid))

        ControlPlaneServer.setPaid(email, true)
        viewModel.reload()
        await("paid") { (viewModel.statusFlow.value as? AvailableState)?.subscription?.accessState == SubscriptionStatus.ACTIVE }
        assertTrue(AppUtils.isSubscriptionActive((viewModel.statusFlow.value as AvailableState).subscription))
    }
}
