package com.example.commercial_vpn.vpn

import android.content.Intent
import android.os.Looper
import app.auth.AppComponent
import app.auth.connect
import app.auth3.DeviceManagementProvider
import app.cache.ServerSelectionMode
import app.vpn.connection.ConnectionCommand
import app.vpn.connection.ConnectionState
import app.vpn.connection.VpnConnectionViewModel
import app.vpn.connection.VerificationState
import device.ShadowTunDescriptor
import device.ShadowVpnServiceBuilder
import host.AppRunner
import host.awaitOnMainLooper
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.Shadows.shadowOf
import server.ControlPlaneServer

/**
 * Jobs 15 and 18 through the connection controller the program's factory makes (AppComponent kind
 * 7, its runtimes the injector's engine hosts), for an account signed in by the program's own
 * repository and set paid: the connect fetches the config and starts the runtime it names (Xray: the
 * service's XRAY_START), the tunnel comes up and the dataplane check makes it CONNECTED; the user's
 * disconnect stops that runtime (XRAY_STOP) and ends DISCONNECTED once the service, run as Android
 * runs it, confirms the stop from onDestroy.
 */
@RunWith(AppRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class, ShadowTunDescriptor::class])
class ConnectJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var vm: VpnConnectionViewModel

    @Before
    fun signInPaid() {
        val email = "connect-" + UUID.randomUUID() + "@example.com"
        assertTrue(runBlocking { DeviceManagementProvider.instance.getDeviceManager(app).register(email, "Secret-passw0rd", null) }.isSuccess)
        ControlPlaneServer.setPaid(email, true)
        vm = AppComponent(app, 7).a(VpnConnectionViewModel::class.java) as VpnConnectionViewModel
    }

    private fun connect(protocol: String): Job {
        val target = ConnectionTarget(1, "Node 1", "NL", "Amsterdam", "127.0.0.1", null, ServerSelectionMode.MANUAL, protocol, true, "online")
        val generation = vm.generationGuard.generation
        return CoroutineScope(Dispatchers.IO).launch { vm.connect(target, generation, null) }
    }

    /** The next service intent the app sends, the main looper running meanwhile. */
    private fun nextServiceIntent(): Intent {
        for (i in 0 until 1200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedService?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no service intent " + vm.state().errorMessage)
    }

    @Test
    fun connectReachesConnectedAndUserDisconnectStopsTheRuntime() {
        // The user has granted the VPN permission.
        ShadowVpnService.setPrepareResult(null)
        val attempt = connect("xray")
        val start = nextServiceIntent()
        assertEquals("com.example.commercial_vpn.vpn.action.XRAY_START", start.action)
        assertTrue(start.hasExtra("extra_xray_runtime_ticket"))
        assertEquals(ConnectionState.CONNECTING, vm.state().phase)
        val service = Robolectric.buildService(XrayVpnService::class.java, start).create()
        service.startCommand(0, 1)
        // The runtime confirms its start; the dataplane probe through its SOCKS inbound ends the attempt.
        awaitOnMainLooper("CONNECTED: " + vm.connectionLog.takeLast(3)) { vm.state().phase == ConnectionState.CONNECTED }
        assertEquals(VerificationState.VERIFIED, vm.state().verdict)
        assertTrue(vm.connectionLog.any { (it as String).startsWith("TUNNEL_UP") })
        runBlocking { attempt.join() }

        val generation = vm.generationGuard.generation
        vm.send(ConnectionCommand.INSTANCE)
        val stop = nextServiceIntent()
        assertEquals("com.example.commercial_vpn.vpn.action.XRAY_STOP", stop.action)
        assertTrue(vm.generationGuard.generation > generation)
        assertTrue(vm.connectionLog.any { it == "RUNTIME_STOP runtime=XRAY" })
        // Android's host: the stop command, then onDestroy once the service has stopped itself.
        service.withIntent(stop).startCommand(0, 2)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
        awaitOnMainLooper("disconnected") { !vm.state().isDisconnectInProgress }
        assertEquals(ConnectionState.DISCONNECTED, vm.state().phase)
        assertEquals(null, vm.state().connectionFailure)
    }
}
