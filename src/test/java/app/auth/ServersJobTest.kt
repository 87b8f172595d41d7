package app.auth

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.auth3.DeviceManagementProvider
import host.AppRunner
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import provisioning.AccountActivator
import provisioning.ActivationRequest
import provisioning.ProvisioningStateHolder
import server.ControlPlaneServer

/**
 * The servers list (job 14) as the servers screen gets it: ServersViewModel from the default view
 * model factory, over the repository ServiceLocator builds, lists the routes of the bundle the
 * program's provisioning stored for the signed-in (paid) account.
 */
@RunWith(AppRunner::class)
class ServersJobTest {
    @Test
    fun serversScreenListsTheProvisionedRoutes() {
        val app = RuntimeEnvironment.getApplication()
        val email = "servers-" + UUID.randomUUID() + "@example.com"
        runBlocking {
            val manager = DeviceManagementProvider.instance.getActivationRepository(app)
            val state = manager.startEmailEnrollment(email, true, manager.fetchAuthMethods(), "login_or_register")
            val result = manager.verifyCapability(ControlPlaneServer.get().lastCode(email), state)
            manager.sessionManager.handle(result, state.sessionState)
            // Nothing in the build opens the account gate after a sign-in yet (see ProvisioningRefreshWorkerTest).
            AccountActivator(ProvisioningStateHolder.INSTANCE.getState(app).accountGate)
                .activate(ActivationRequest(result.access_token, result.refresh_token))
            ControlPlaneServer.setPaid(email, true)
            provisioning.Provisioner.getSettings(app).provisionBundle(null).getOrThrow()
        }
        val viewModel = ViewModelProvider(ViewModelStore(), ViewModelProvider.AndroidViewModelFactory.getInstance(app))
            .get(ServersViewModel::class.java)
        var ui: Any? = null
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            ui = viewModel.uiState.value
            if (ui is AvailableServers) break
            Thread.sleep(50)
        }
        System.err.println("DBG " + ui + " " + viewModel.loadState.value)
        val available = ui as AvailableServers
        assertEquals(2, available.servers.size)
    }
}
