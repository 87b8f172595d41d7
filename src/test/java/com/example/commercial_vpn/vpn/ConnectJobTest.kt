package com.example.commercial_vpn.vpn

import android.content.Intent
import app.auth.AppComponent
import app.auth.ServersViewModel
import app.auth3.DeviceManagementProvider
import app.session.AvailableState
import app.session.StatusViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.commercial_vpn.MainActivity
import r0.o_2
import app.vpn.connection.ConnectionCommand
import app.vpn.connection.ConnectionState
import app.vpn.connection.FailureReason
import app.vpn.connection.ReasonFailure
import app.vpn.connection.VpnConnectionViewModel
import app.vpn.connection.VerificationState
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import server.ControlPlaneServer

/**
 * Jobs 15 and 18 from the home screen, for an account signed in by the program's own repository:
 * the primary action goes through the entitlement gate (ConnectAction); an unpaid account gets the
 * pricing page and no connect. Set paid, the connect fetches the config and starts the runtime it
 * names (Xray: the service's XRAY_START, once Android's VPN permission prompt is granted), the tunnel
 * comes up and the tunnel verifier makes it CONNECTED; the next tap is the user's disconnect, which
 * stops that runtime (XRAY_STOP) and ends DISCONNECTED once the service, run as Android runs it,
 * confirms the stop from onDestroy.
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

    /** A paid account's home screen, its bundle provisioned, with its connection controller and servers list. */
    private fun paidHome(): Triple<MainActivity, VpnConnectionViewModel, ServersViewModel> {
        ControlPlaneServer.setPaid(email, true)
        runBlocking { provisioning.Provisioner.getSettings(app).provisionBundle(null).getOrThrow() }
        val activity = launchHome()
        return Triple(activity, ViewModelProvider(activity, AppComponent(app, 7)).get(VpnConnectionViewModel::class.java),
            ViewModelProvider(activity).get(ServersViewModel::class.java))
    }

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
        assertTrue(o_2.current.click("OFF"))
        val pricing = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, pricing.action)
        assertEquals("https://provider.example/#pricing", pricing.dataString)
        assertEquals(null, shadowOf(app).nextStartedService)
    }

    @Test
    fun homeConnectReachesConnectedAndTheNextTapDisconnects() {
        val (activity, vm, servers) = paidHome()
        // The Stealth tab: auto selection picks the Xray route.
        servers.mutableProtocolIndex.value = 0
        awaitOnMainLooper("the Xray route selected") { (servers.uiState.value as ConnectionTarget?)?.protocol == "xray" }

        // Android asks for the VPN permission first; the connect waits for the answer.
        val permission = Intent("android.net.vpn.PREPARE_FOR_TEST")
        ShadowVpnService.setPrepareResult(permission)
        assertTrue(o_2.current.click("OFF"))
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
        // The tunnel drops without a stop (Android ends the service): the status watch hands the
        // attempt's lease to the reconnect supervisor.
        service.destroy()
        awaitOnMainLooper("reconnecting") { vm.state().phase == ConnectionState.RECONNECTING }
        assertTrue(vm.connectionLog.any { (it as String).startsWith("RECONNECT_SUPERVISOR_START") })

        val generation = vm.generationGuard.generation
        assertTrue(o_2.current.click("OFF"))
        val stop = nextServiceIntent(vm)
        assertEquals("com.example.commercial_vpn.vpn.action.XRAY_STOP", stop.action)
        assertTrue(vm.generationGuard.generation > generation)
        assertTrue(vm.connectionLog.any { it == "RUNTIME_STOP runtime=XRAY" })
        // Android's host: the stop command goes to a new instance of the ended service, then onDestroy
        // once it has stopped itself.
        val stopping = Robolectric.buildService(XrayVpnService::class.java, stop).create()
        stopping.startCommand(0, 2)
        assertTrue(shadowOf(stopping.get()).isStoppedBySelf)
        stopping.destroy()
        awaitOnMainLooper("disconnected") { !vm.state().isDisconnectInProgress }
        assertEquals(ConnectionState.DISCONNECTED, vm.state().phase)
        assertEquals(null, vm.state().connectionFailure)
    }

    /** Job 2's VPN permission request: without the consent the attempt waits, the main screen asks; a refusal fails it. */
    @Test
    fun withoutTheVpnConsentTheConnectAsksForItAndARefusalFailsTheAttempt() {
        val (activity, vm, servers) = paidHome()
        awaitOnMainLooper("a route selected") { servers.uiState.value is ConnectionTarget }
        val consent = Intent("android.net.vpn.action.CONSENT")
        ShadowVpnService.setPrepareResult(consent)

        assertTrue(o_2.current.click("OFF"))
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
