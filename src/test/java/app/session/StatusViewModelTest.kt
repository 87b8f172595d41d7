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

/** Access and billing status (job 11): StatusViewModel as an activity gets it, unpaid from the start, active once paid, loaded on a sign-in. */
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

    /** A sign-in while the status is shown signed out: the session's publication loads the status, with no reload asked. */
    @Test
    fun aSignInLoadsTheStatusShownSignedOut() {
        val app = RuntimeEnvironment.getApplication()
        // A new process: no account store an earlier test signed in.
        DeviceManagementProvider.deviceManager = null
        DeviceManagementProvider.sessionStore = null
        DeviceManagementProvider.storage = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[StatusViewModel::class.java]
        awaitOnMainLooper("signed out") { viewModel.statusFlow.value == SignedOutState }
        runBlocking { DeviceManagementProvider.instance.getDeviceManager(app).register("status-" + UUID.randomUUID() + "@example.com", "secret-password", null).getOrThrow() }
        awaitOnMainLooper("loaded on the sign-in") { viewModel.statusFlow.value is AvailableState }
    }
}
