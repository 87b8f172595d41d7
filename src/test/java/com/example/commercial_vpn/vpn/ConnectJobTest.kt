package com.example.commercial_vpn.vpn

import android.content.Intent
import app.auth.ServersViewModel
import app.auth3.DeviceManagementProvider
import app.session.AvailableState
import app.session.StatusViewModel
import androidx.lifecycle.ViewModelProvider
import app.vpn.connection.ConnectionControllerHolder
import com.example.commercial_vpn.MainActivity
import r0.o_2
import app.vpn.connection.ConnectionCommand
import app.vpn.connection.ConnectionState
import app.vpn.connection.FailureReason
import app.vpn.connection.ReasonFailure
import app.vpn.connection.VpnConnectionViewModel
import app.vpn.connection.VerificationState
import app.vpn.monitor.HomeUiState
import app.vpn.monitor.UpdateInfo
import app.vpn.monitor.VpnStatusViewModel
import device.ShadowTunDescriptor
import device.ShadowVpnServiceBuilder
import host.AppRunner
import host.awaitOnMainLooper
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import server.ControlPlaneServer

/**
 * Jobs 15, 18, 21 and 24 from the home screen, for an account signed in by the program's own repository:
 * the primary action goes through the entitlement gate (ConnectAction); an unpaid account gets the
 * pricing page and no connect. Set paid, the connect fetches the config and starts the runtime it
 * names (Xray: the service's XRAY_START, once Android's VPN permission prompt is granted), the tunnel
 * comes up and the tunnel verifier makes it CONNECTED, which the home shows with its Disconnect; that
 * tap is the user's disconnect, which stops that runtime (XRAY_STOP) and ends DISCONNECTED once the
 * service, run as Android runs it, confirms the stop from onDestroy. The home's phase, notice and
 * action come from the process's connection controller, which the task-removal stop resets.
 */
@RunWith(AppRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class, ShadowTunDescriptor::class])
class ConnectJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val email = "connect-" + UUID.randomUUID() + "@example.com"

    @Before
    fun signIn() {
        assertTrue(runBlocking { DeviceManagementProvider.instance.getDeviceManager(app).register(email, "Secret-passw0rd", null) }.isSuccess)
    }

    /** The launcher's activity with its status loaded: the home screen's primary action reads it. */
    private fun launchHome(): MainActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val status = ViewModelProvider(activity).get(StatusViewModel::class.java)
        awaitOnMainLooper("the access status loaded") { status.statusFlow.value is AvailableState }
        return activity
    }

    /** A paid account's home screen, its bundle provisioned, with the process's connection controller and servers list. */
    private fun paidHome(): Triple<MainActivity, VpnConnectionViewModel, ServersViewModel> {
        ControlPlaneServer.setPaid(email, true)
        runBlocking { provisioning.Provisioner.getSettings(app).provisionBundle(null).getOrThrow() }
        val activity = launchHome()
        // The user has granted the VPN permission.
        ShadowVpnService.setPrepareResult(null)
        return Triple(activity, ConnectionControllerHolder.controllerRef.get() as VpnConnectionViewModel,
            ViewModelProvider(activity).get(ServersViewModel::class.java))
    }

    /**
     * The home's Connect on the Stealth tab (auto selection picks the Xray route): the service its XRAY_START
     * starts, once the attempt is CONNECTED.
     */
    private fun connectXray(servers: ServersViewModel, vm: VpnConnectionViewModel): ServiceController<XrayVpnService> {
        servers.mutableProtocolIndex.value = 0
        awaitOnMainLooper("the Xray route selected") { (servers.uiState.value as ConnectionTarget?)?.protocol == "xray" }
        assertTrue(o_2.current.click("Connect"))
        val service = Robolectric.buildService(XrayVpnService::class.java, nextServiceIntent(vm)).create()
        service.startCommand(0, 1)
        awaitOnMainLooper("CONNECTED") { vm.state().phase == ConnectionState.CONNECTED }
        return service
    }

    /** The texts the screen shows now. */
    private fun shown(): List<String> = o_2.current.visibleNodes().map { it.text }

    /** The next service intent the app sends, the main looper running (and its clock moving) meanwhile. */
    private fun nextServiceIntent(vm: VpnConnectionViewModel): Intent {
        for (i in 0 until 1200) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS)
            shadowOf(app).nextStartedService?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no service intent " + vm.state().errorMessage)
    }

    @Test
    fun unpaidAccountGetsThePricingPageAndNoConnect() {
        launchHome()
        // The account entry follows the access status: an unpaid account's Upgrade.
        awaitOnMainLooper("the account entry") { shown().containsAll(listOf("Not connected", "Upgrade", "Inactive")) }
        assertTrue(o_2.current.click("Connect"))
        val pricing = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, pricing.action)
        assertEquals("https://provider.example/#pricing", pricing.dataString)
        assertEquals(null, shadowOf(app).nextStartedService)
    }

    @Test
    fun homeConnectReachesConnectedAndTheNextTapDisconnects() {
        val (activity, vm, servers) = paidHome()
        assertTrue(shown().containsAll(listOf("Not connected", "Connect")))
        // The Stealth tab: auto selection picks the Xray route.
        servers.mutableProtocolIndex.value = 0
        awaitOnMainLooper("the Xray route selected") { (servers.uiState.value as ConnectionTarget?)?.protocol == "xray" }

        // Android asks for the VPN permission first; the connect waits for the answer.
        val permission = Intent("android.net.vpn.PREPARE_FOR_TEST")
        ShadowVpnService.setPrepareResult(permission)
        assertTrue(o_2.current.click("Connect"))
        awaitOnMainLooper("the permission asked") {
            generateSequence { shadowOf(activity).nextStartedActivityForResult }.any { it.intent === permission }
        }
        assertEquals(null, shadowOf(app).nextStartedService)
        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(permission, android.app.Activity.RESULT_OK, null)
        val start = nextServiceIntent(vm)
        assertEquals("com.example.commercial_vpn.vpn.action.XRAY_START", start.action)
        assertTrue(start.hasExtra("extra_xray_runtime_ticket"))
        val service = Robolectric.buildService(XrayVpnService::class.java, start).create()
        service.startCommand(0, 1)
        // The runtime confirms its start; the tunnel verifier ends the attempt. Robolectric shows no VPN
        // network, so it has no tunnel address to compare against: connected, unverified.
        awaitOnMainLooper("CONNECTED") { vm.state().phase == ConnectionState.CONNECTED }
        assertEquals(VerificationState.UNVERIFIED, vm.state().verdict)
        assertTrue(ShadowLog.getLogsForTag("PulseFlowTunnelVerifier").any { it.msg == "TUNNEL_VERDICT UNMEASURABLE reasonOmitted=true" })
        assertEquals(VpnCoreType.XRAY, vm.state().activeRuntimeProtocol)
        assertTrue(vm.connectionLog.any { (it as String).startsWith("TUNNEL_UP") })
        awaitOnMainLooper("the home shows the connection") { shown().containsAll(listOf("Connected", "Disconnect")) }
        // The connection screen's session timer counts the connected seconds.
        Thread.sleep(1100)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(vm.state().sessionSeconds >= 1)

        val generation = vm.generationGuard.generation
        assertTrue(o_2.current.click("Disconnect"))
        val stop = nextServiceIntent(vm)
        assertEquals("com.example.commercial_vpn.vpn.action.XRAY_STOP", stop.action)
        assertTrue(vm.generationGuard.generation > generation)
        assertTrue(vm.connectionLog.any { it == "RUNTIME_STOP runtime=XRAY" })
        // Android's host: the stop command goes to the running service, then onDestroy once it has stopped itself.
        service.withIntent(stop).startCommand(0, 2)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
        awaitOnMainLooper("disconnected") { !vm.state().isDisconnectInProgress }
        assertEquals(ConnectionState.DISCONNECTED, vm.state().phase)
        assertEquals(null, vm.state().connectionFailure)
        awaitOnMainLooper("the home shows it off") { shown().containsAll(listOf("Not connected", "Connect")) }
    }

    /** Job 23 from the home: the tunnel dropping without a stop hands the attempt's lease to the reconnect supervisor, which the home shows. */
    @Test
    fun aDroppedTunnelIsReconnectingAndTheHomeSaysSo() {
        val (_, vm, servers) = paidHome()
        val service = connectXray(servers, vm)
        // Android ends the service.
        service.destroy()
        awaitOnMainLooper("reconnecting") { vm.state().phase == ConnectionState.RECONNECTING }
        assertTrue(vm.connectionLog.any { (it as String).startsWith("RECONNECT_SUPERVISOR_START") })
        awaitOnMainLooper("the recovering notice") {
            shown().containsAll(listOf("Reconnecting", "The connection dropped. Trying to restore it…", "Connecting…", "Reconnecting…", "Cancel"))
        }
    }

    /** A connect the server refuses (its connect config) fails, and the home shows the notice's title and text with a retry. */
    @Test
    fun aRefusedConnectConfigShowsTheNotice() {
        val (activity, vm, servers) = paidHome()
        ControlPlaneServer.setPaid(email, false)
        servers.mutableProtocolIndex.value = 0
        awaitOnMainLooper("the Xray route selected") { servers.uiState.value is ConnectionTarget }
        assertTrue(o_2.current.click("Connect"))
        awaitOnMainLooper("the attempt failed") { vm.state().phase == ConnectionState.ERROR }
        assertEquals(FailureReason.CONFIG_FETCH_FAILED, (vm.state().connectionFailure as ReasonFailure).reason)
        // The home status shows the error state (with the connecting one's server row).
        val home = ViewModelProvider(activity).get(VpnStatusViewModel::class.java)
        awaitOnMainLooper("the home's error state") { (home.state.value as HomeUiState).connection is UpdateInfo }
        awaitOnMainLooper("the notice") {
            shown().containsAll(listOf("Connection failed", "Could not load the connection settings.", "Retry"))
        }
    }

    /** Job 21: the task's removal resets the process's controller, so the home shows it off and the next tap connects again. */
    @Test
    fun afterTheTaskIsRemovedTheHomeIsOffAndTheNextTapConnects() {
        val (_, vm, servers) = paidHome()
        connectXray(servers, vm)

        Robolectric.buildService(TaskRemovalWatchService::class.java).create().startCommand(0, 1).get().onTaskRemoved(Intent())
        awaitOnMainLooper("the home shows it off") { shown().containsAll(listOf("Not connected", "Connect")) }
        assertEquals(ConnectionState.DISCONNECTED, vm.state().phase)
        while (shadowOf(app).nextStartedService != null) Unit
        assertTrue(o_2.current.click("Connect"))
        assertEquals("com.example.commercial_vpn.vpn.action.XRAY_START", nextServiceIntent(vm).action)
    }

    /** Job 2's VPN permission request: without the consent the attempt waits, the main screen asks; a refusal fails it. */
    @Test
    fun withoutTheVpnConsentTheConnectAsksForItAndARefusalFailsTheAttempt() {
        val (activity, vm, servers) = paidHome()
        awaitOnMainLooper("a route selected") { servers.uiState.value is ConnectionTarget }
        val consent = Intent("android.net.vpn.action.CONSENT")
        ShadowVpnService.setPrepareResult(consent)

        assertTrue(o_2.current.click("Connect"))
        // (The one-time notification prompt asks first.)
        awaitOnMainLooper("the consent asked") {
            generateSequence { shadowOf(activity).nextStartedActivityForResult }.any { it.intent === consent }
        }
        assertTrue(vm.pendingAttempt != null)
        shadowOf(activity).receiveResult(consent, android.app.Activity.RESULT_CANCELED, null)
        awaitOnMainLooper("the attempt failed") { vm.state().phase == ConnectionState.ERROR }
        assertEquals(FailureReason.VPN_PERMISSION_DENIED, (vm.state().connectionFailure as ReasonFailure).reason)
        assertEquals(null, vm.state().vpnPermissionIntent)
        assertEquals(null, shadowOf(app).nextStartedService)
    }
}
