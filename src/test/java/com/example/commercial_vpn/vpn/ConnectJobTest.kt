package com.example.commercial_vpn.vpn

import app.auth.AppComponent
import app.auth.connect
import app.cache.ServerSelectionMode
import app.auth3.DeviceManagementProvider
import app.vpn.connection.ConnectionState
import app.vpn.connection.VpnConnectionViewModel
import host.AppRunner
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ControlPlaneServer

/**
 * Job 15: an entitled account's connect from the connection controller the program's factory makes
 * fetches the config and starts the runtime it names (here Xray, by the service's XRAY_START).
 */
@RunWith(AppRunner::class)
class ConnectJobTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun entitledConnectStartsTheChosenRuntime() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val email = "connect-" + java.util.UUID.randomUUID() + "@example.com"
        val signedIn = runBlocking { DeviceManagementProvider.instance.getDeviceManager(app).register(email, "Secret-passw0rd", null) }
        println("SIGNED IN " + signedIn)
        ControlPlaneServer.setPaid(email, true)
        val vm = AppComponent(app, 7).a(VpnConnectionViewModel::class.java) as VpnConnectionViewModel
        val target = ConnectionTarget(1, "Node 1", "NL", "Amsterdam", "127.0.0.1", null, ServerSelectionMode.MANUAL, "xray", true, "online")
        val attempt = thread { runBlocking { vm.connect(target, vm.generationGuard.generation, null) } }
        var started: android.content.Intent? = null
        for (i in 0 until 200) {
            started = shadowOf(app).nextStartedService ?: run { Thread.sleep(50); null }
            if (started != null) break
        }
        println(vm.connectionLog.joinToString("\n"))
        assertEquals("com.example.commercial_vpn.vpn.action.XRAY_START", started?.action)
        assertEquals(ConnectionState.CONNECTING, vm.state().phase)
        attempt.join()
    }
}
