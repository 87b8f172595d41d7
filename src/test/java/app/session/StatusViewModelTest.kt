package app.session

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.auth3.DeviceManagementProvider

import host.AppRunner
import host.awaitOnMainLooper
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import server.ControlPlaneServer

/** Access and billing status (job 11): StatusViewModel as an activity gets it, unpaid from the start, active once paid. */
@RunWith(AppRunner::class)
class StatusViewModelTest {
    @Test
    fun theAccountsAccessIsShownAndFollowsPayment() {
        val app = RuntimeEnvironment.getApplication()
        val email = "status-" + UUID.randomUUID() + "@example.com"
        runBlocking { DeviceManagementProvider.instance.getDeviceManager(app).register(email, "secret-password", null).getOrThrow() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[StatusViewModel::class.java]
        awaitOnMainLooper("loaded") { viewModel.statusFlow.value is AvailableState }
        val unpaid = (viewModel.statusFlow.value as AvailableState).subscription
        assertTrue(unpaid.signedIn)
        assertFalse(AppUtils.isSubscriptionActive(unpaid))

        ControlPlaneServer.setPaid(email, true)
        viewModel.reload()
        awaitOnMainLooper("paid") { (viewModel.statusFlow.value as? AvailableState)?.subscription?.accessState == SubscriptionStatus.ACTIVE }
        assertTrue(AppUtils.isSubscriptionActive((viewModel.statusFlow.value as AvailableState).subscription))
    }
}
