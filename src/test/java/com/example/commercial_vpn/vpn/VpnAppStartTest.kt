package com.example.commercial_vpn.vpn

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.auth4.NetworkStateGate
import com.example.commercial_vpn.CommercialVpnApp
import host.AppRunner
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The main process's start (CommercialVpnApp.onCreate, a new process on the app's files): it asks
 * the AWG engine for its status and seeds the network gate from the reply (job 19), and recovers
 * the AWG session an earlier process saved: cut off, or taken back while its VPN is up (job 22).
 */
@RunWith(AppRunner::class)
class VpnAppStartTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val permission = app.packageName + ".permission.INTERNAL_VPN_IPC"

    @Before
    fun newProcess() {
        // A new process holds none of the last test's per-process singletons.
        AwgSessionManager.instance = null
        ReflectionHelpers.setStaticField(AwgEngineController::class.java, "instance", null)
        EngineFlags.started.set(false)
    }

    private fun startProcess() {
        val process = CommercialVpnApp()
        ReflectionHelpers.callInstanceMethod<Any>(process, "attachBaseContext", ClassParameter.from(Context::class.java, app.baseContext))
        process.onCreate()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun statusReplyForTheStartingRuntimeSeedsTheNetworkGate() = runBlocking {
        startProcess()
        val query = shadowOf(app).broadcastIntents.last { it.action == "com.example.commercial_vpn.awg.ACTION_QUERY_STATUS" }
        assertEquals(app.packageName, query.`package`)

        val controller = AwgEngineController.getInstance(app)
        val start = async(Dispatchers.IO) { controller.startEngine(VpnProfile(nodeId = 2, configText = "[Interface]"), 10_000L) }
        val sent = awaitIntent(500) { shadowOf(app).nextStartedService }
        val ticket = sent.getStringExtra("extra_awg_runtime_ticket")!!
        val sequence = sent.getLongExtra("extra_awg_command_sequence", -1L)
        // A reply naming another runtime is not this start's: the gate stays shut.
        status(UUID.randomUUID().toString(), sequence, true)
        assertFalse(NetworkStateGate.enabled.get())
        status(ticket, sequence, true)
        assertTrue(NetworkStateGate.enabled.get())
        status(ticket, sequence, false)
        assertFalse(NetworkStateGate.enabled.get())
        start.cancel()
    }

    @Test
    fun startupCutsOffASavedSessionWhenNoVpnIsUp() {
        val anchor = UUID.randomUUID().toString()
        runBlocking {
            AwgSessionManager.getInstance(app).replaceSession(AwgActiveSession(2, "127.0.0.1", 51820, "amneziawg", 0L, anchorId = anchor))
        }
        startProcess()
        // The OS shows no VPN: the saved owner is cut off and the engine declared absent for it.
        val absent = awaitIntent(500) {
            shadowOf(app).broadcastIntents.firstOrNull { it.action == "com.example.commercial_vpn.awg.ACTION_ENGINE_CONFIRMED_ABSENT" }
        }
        assertEquals(anchor, absent.getStringExtra("extra_awg_runtime_ticket"))
    }

    @Test
    fun startupReattachesASavedSessionWhoseVpnIsStillUp() {
        val anchor = UUID.randomUUID().toString()
        runBlocking {
            AwgSessionManager.getInstance(app).replaceSession(AwgActiveSession(2, "127.0.0.1", 51820, "amneziawg", 0L, anchorId = anchor))
        }
        // The :awg engine outlived the last process: the OS still shows its VPN.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val vpn = ShadowNetworkCapabilities.newInstance()
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, vpn)
        startProcess()
        val engine = AwgEngineController.getInstance(app)
        repeat(250) { if (engine.runtimeTicket.get() == anchor) return; Thread.sleep(20) }
        throw AssertionError("runtime not reattached: " + engine.runtimeTicket.get())
    }

    private fun status(ticket: String, sequence: Long, connected: Boolean) {
        app.sendBroadcast(Intent("com.example.commercial_vpn.awg.ACTION_STATUS").setPackage(app.packageName)
            .putExtra("extra_awg_runtime_ticket", ticket)
            .putExtra("extra_awg_command_sequence", sequence)
            .putExtra("extra_awg_connected", connected), permission)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
