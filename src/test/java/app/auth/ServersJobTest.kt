package app.auth

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.auth3.DeviceManagementProvider
import app.cache.ServerSelectionMode
import app.vpn.util.VpnUtils
import com.example.commercial_vpn.MainActivity
import com.example.commercial_vpn.servers.ServerNode
import host.AppRunner
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.ControlPlaneServer
import start.MainScreenTest

/**
 * The servers list (job 14) as the servers screen gets it: ServersViewModel from the default view
 * model factory over the repository ServiceLocator builds, refreshed as the authorised start does,
 * lists the routes of the bundle the program's provisioning stored for the signed-in (paid) account;
 * auto selection follows the protocol tab (Stealth = xray, Fast = amneziawg); a server picked as the
 * servers dialog picks it is kept in manual mode.
 */
@RunWith(AppRunner::class)
class ServersJobTest {
    private fun ServersViewModel.await(check: (AvailableServers) -> Boolean): AvailableServers {
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            (loadState.value as? AvailableServers)?.let { if (check(it)) return it }
            Thread.sleep(50)
        }
        throw AssertionError("servers state: " + loadState.value)
    }

    @Test
    fun serversAreListedFilteredByProtocolAndPicked() {
        val app = RuntimeEnvironment.getApplication()
        val email = "servers-" + UUID.randomUUID() + "@example.com"
        runBlocking {
            DeviceManagementProvider.instance.getDeviceManager(app).register(email, "secret-password", null).getOrThrow()
            ControlPlaneServer.setPaid(email, true)
            provisioning.Provisioner.getSettings(app).provisionBundle(null).getOrThrow()
        }
        val viewModel = ViewModelProvider(ViewModelStore(), ViewModelProvider.AndroidViewModelFactory.getInstance(app))
            .get(ServersViewModel::class.java)
        MainActivity.startUpdateCheck(viewModel, "main_activity_authorized_start")

        // Auto mode on the Fast tab (the initial one) selects the AWG route.
        val listed = viewModel.await { it.selected != null }
        assertEquals(listOf("xray", "amneziawg"), listed.servers.map { (it as ServerNode).transportType })
        assertEquals(ServerSelectionMode.AUTO, listed.mode)
        assertEquals("amneziawg", listed.selected!!.transportType)
        // The Stealth tab: auto selection moves to the Xray route.
        viewModel.mutableProtocolIndex.value = 0
        assertEquals("xray", viewModel.await { it.selected?.transportType == "xray" }.recommended!!.transportType)

        // Picked by hand (ServerSelectionHandler2): manual mode keeps that server, saved with its protocol,
        // and the tab follows it.
        val fast = listed.servers.map { it as ServerNode }.single { it.transportType == "amneziawg" }
        viewModel.switchMode(ServerSelectionMode.MANUAL)
        viewModel.viewModelScope.launch(block = CoroutineTask(viewModel, fast, VpnUtils.protocolOf(fast.transportType, fast.configFormat), null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        viewModel.await { it.mode == ServerSelectionMode.MANUAL && it.selected?.id == fast.id }
        assertEquals(1, viewModel.mutableProtocolIndex.value)
    }

    /** A refresh that failed with nothing listed is retried after its pause (RetryLoopCoroutine): signed in meanwhile, the retry lists. */
    @Test
    fun aFailedRefreshIsRetried() {
        val app = RuntimeEnvironment.getApplication()
        val viewModel = ViewModelProvider(ViewModelStore(), ViewModelProvider.AndroidViewModelFactory.getInstance(app))
            .get(ServersViewModel::class.java)
        // Nobody signed in yet: the recommendations fetch is refused.
        MainActivity.startUpdateCheck(viewModel, "main_activity_authorized_start")
        for (i in 0 until 100) if (viewModel.loadState.value !is ErrorResult) MainScreenTest.settle(50)
        assertTrue(viewModel.loadState.value is ErrorResult)
        runBlocking {
            DeviceManagementProvider.instance.getDeviceManager(app)
                .register("retry-" + UUID.randomUUID() + "@example.com", "secret-password", null).getOrThrow()
        }
        // The retry's pause passes on the main looper's clock.
        for (i in 0 until 200) if ((viewModel.loadState.value as? AvailableServers)?.servers.isNullOrEmpty()) MainScreenTest.settle(50)
        assertTrue((viewModel.loadState.value as AvailableServers).servers.isNotEmpty())
    }

    /** Never provisioned: the refresh lists the servers GET connect/recommendations gives, first one recommended. */
    @Test
    fun neverProvisionedListsTheRecommendedServers() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            DeviceManagementProvider.instance.getDeviceManager(app)
                .register("legacy-" + UUID.randomUUID() + "@example.com", "secret-password", null).getOrThrow()
        }
        val viewModel = ViewModelProvider(ViewModelStore(), ViewModelProvider.AndroidViewModelFactory.getInstance(app))
            .get(ServersViewModel::class.java)
        MainActivity.startUpdateCheck(viewModel, "main_activity_authorized_start")
        val listed = viewModel.await { it.servers.isNotEmpty() }
        assertEquals(listOf(1 to true, 2 to false), listed.servers.map { (it as ServerNode).id to it.isRecommended })
    }
}
