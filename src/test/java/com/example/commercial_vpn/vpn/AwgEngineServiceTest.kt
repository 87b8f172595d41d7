package com.example.commercial_vpn.vpn

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.Process
import app.account.AccountStateStore
import app.vpn.tunnel.BackendHandle
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledThreadPoolExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowProcess
import server.ControlPlaneServer

/**
 * The AWG engine through its hosts: the main process's AwgEngineController sends its commands to
 * AwgEngineService, which answers status queries and sends its status heartbeat (jobs 17, 19), the engine's hard-stop receiver honours only a fenced owner (job 20),
 * and the task-removal watch stops the tunnels and fences later starts (job 21).
 */
@RunWith(RobolectricTestRunner::class)
class AwgEngineServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val permission = app.packageName + ".permission.INTERNAL_VPN_IPC"

    private fun config(keepalive: String, endpoint: String) = "[Interface]\nPrivateKey = " + key(1) + "\nAddress = 10.8.0.2/32\nDNS = 10.8.0.1\n" +
        "Jc = 4\nJmin = 40\nJmax = 70\nS1 = 0\nS2 = 0\nH1 = 1\nH2 = 2\nH3 = 3\nH4 = 4\n\n[Peer]\nPublicKey = " + key(2) +
        "\nAllowedIPs = 0.0.0.0/0\nEndpoint = " + endpoint + "\n" + keepalive

    private fun key(seed: Int) = java.util.Base64.getEncoder().encodeToString(ByteArray(32) { (it + seed).toByte() })

    @Before
    fun activateAccount() {
        val binding = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(32) { 7 })
        assertTrue(AccountStateStore(File(app.noBackupFilesDir, "provisioning"), null, 6).activate(binding))
    }

    private fun start(controller: AwgEngineController, keepalive: String, endpoint: String = "127.0.0.1:51820"): Pair<Result<Unit>, ServiceController<AwgEngineService>> = runBlocking {
        val start = async(Dispatchers.IO) { controller.startEngine(VpnProfile(nodeId = 2, configText = config(keepalive, endpoint)), 10_000L) }
        val service = Robolectric.buildService(AwgEngineService::class.java, awaitIntent { shadowOf(app).nextStartedService }).create()
        service.startCommand(0, 1)
        Pair(start.settle(), service)
    }

    @Test
    fun startIntentBringsTheTunnelUpAndStopTakesItDown() = runBlocking {
        val controller = AwgEngineController(app, emptyMap())
        val (started, service) = start(controller, "PersistentKeepalive = 25\n")
        assertTrue(started.exceptionOrNull()?.message, started.isSuccess)
        val ticket = controller.runtimeTicket.get()
        assertEquals(ticket, service.get().pendingTicket)
        assertTrue(BackendHandle.isRunning())
        // The status query the main process sends at its start is answered for the running ticket.
        app.sendBroadcast(Intent("com.example.commercial_vpn.awg.ACTION_QUERY_STATUS").setPackage(app.packageName), permission)
        val heartbeat = awaitIntent {
            shadowOf(app).broadcastIntents.firstOrNull { it.getStringExtra("extra_awg_event") == "AWG_STATUS_QUERY_REPLY" }
        }
        assertEquals(ticket, heartbeat.getStringExtra("extra_awg_runtime_ticket"))

        val stop = async(Dispatchers.IO) { controller.stopAndVerify(ticket, 10_000L) }
        assertTrue(stop.settle().isSuccess)
        assertNull(controller.runtimeTicket.get())
        assertFalse(BackendHandle.isRunning())
    }

    /** The status ticker's one tick, run now: the periodic task taken from the guard's executor queue, run, and put back by its run. */
    private fun tickNow(guard: ConnectionGuard) {
        val executor = guard.executor
        val pool = executor.javaClass.getDeclaredField("e").apply { isAccessible = true }.get(executor) as ScheduledThreadPoolExecutor
        val tick = pool.queue.single()
        assertTrue(pool.remove(tick))
        tick.run()
    }

    @Test
    fun theStatusTickSendsTheHeartbeatAndNoStaleHandshakeWhileThePeerAnswers() = runBlocking {
        val controller = AwgEngineController(app, emptyMap())
        val statuses = CopyOnWriteArrayList<AwgStatus>()
        val watch = launch(Dispatchers.IO) { controller.events.collect { statuses.add(it) } }
        val (started, service) = start(controller, "PersistentKeepalive = 25\n", "127.0.0.1:" + ControlPlaneServer.get().awgPort())
        assertTrue(started.exceptionOrNull()?.message, started.isSuccess)
        val engine = service.get()
        val event = { name: String -> shadowOf(app).broadcastIntents.firstOrNull { it.getStringExtra("extra_awg_event")?.startsWith(name) == true } }
        // The stand-in's peer answers the handshake initiation.
        awaitIntent {
            Intent().takeIf { (engine.vpnOwner.getBackend() as BackendHandle).readStats(engine.runtimeSession).entries.values.any { it.rxBytes > 0 } }
        }

        // The backend's status thread (HandshakeMonitor) saw the handshake: the engine reports the runtime connected.
        assertTrue(awaitIntent { event("AWG_RUNTIME_CONNECTED") }.getBooleanExtra("extra_awg_connected", false))
        tickNow(engine.pendingCleanup)
        awaitIntent { event("AWG_FIRST_RX_OBSERVED") }
        val heartbeat = awaitIntent { event("AWG_STATUS_HEARTBEAT") }
        assertTrue(heartbeat.getBooleanExtra("extra_awg_connected", false))
        assertEquals(engine.pendingTicket, heartbeat.getStringExtra("extra_awg_runtime_ticket"))
        awaitIntent { Intent().takeIf { statuses.any { it.event == "AWG_STATUS_HEARTBEAT" } } }
        assertEquals(AwgStatus(true, "AWG_STATUS_HEARTBEAT"), statuses.last())
        // The controller keeps the running ticket (a not-connected heartbeat would end it and start a reconnect).
        assertEquals(engine.pendingTicket, controller.runtimeTicket.get())
        // The stale check runs before the heartbeat on the same executor: a fresh handshake gives none.
        assertNull(event("AWG_HANDSHAKE_STALE"))
        watch.cancel()
    }

    @Test
    fun recoveryStopStartsTheServiceAndTakesTheTunnelDown() = runBlocking {
        val controller = AwgEngineController(app, emptyMap())
        val (started, service) = start(controller, "PersistentKeepalive = 25\n")
        assertTrue(started.isSuccess)
        val stop = async(Dispatchers.IO) { controller.cleanupRuntime(controller.runtimeTicket.get(), true) }
        val recover = awaitIntent { shadowOf(app).nextStartedService }
        assertEquals("com.example.commercial_vpn.awg.ACTION_RECOVER_STOP", recover.action)
        service.withIntent(recover).startCommand(0, 2)
        assertTrue(stop.settle().isSuccess)
        assertFalse(BackendHandle.isRunning())
    }

    @Test
    fun configWithoutKeepaliveIsRefused() {
        val (started, _) = start(AwgEngineController(app, emptyMap()), "")
        // The engine reports the refusal by its error category only; no tunnel came up.
        assertEquals("invalid_state", started.exceptionOrNull()!!.message)
        assertFalse(BackendHandle.isRunning())
    }

    @Test
    fun hardStopEndsTheEngineOnlyForAFencedOwner() {
        val controller = AwgEngineController(app, emptyMap())
        val (started, service) = start(controller, "PersistentKeepalive = 25\n")
        assertTrue(started.isSuccess)
        val ticket = controller.runtimeTicket.get()!!
        val hardStop = { owner: String ->
            app.sendBroadcast(Intent("com.example.commercial_vpn.awg.ACTION_HARD_STOP").setPackage(app.packageName)
                .putExtra("extra_awg_runtime_ticket", owner), permission)
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(service.get().stopThread.looper).idle()
        }
        // Without its fence file the owner is not stopped; with it, only that owner is.
        hardStop(ticket)
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))
        AwgEmergencyStop.emergencyStopRuntime.writeFence(ticket)
        hardStop("0f1e2d3c-4b5a-4968-8776-655443322110")
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))
        hardStop(ticket)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun taskRemovalStopsTheTunnelsAndFencesLaterStarts() {
        val watch = Robolectric.buildService(TaskRemovalWatchService::class.java).create().startCommand(0, 1)
        watch.get().onTaskRemoved(Intent())
        assertTrue(TaskRemovalMarker(app.noBackupFilesDir).readStopFlag())
        // The full stop goes out to both engines.
        val xrayStop = awaitIntent { shadowOf(app).nextStartedService?.takeIf { it.action!!.endsWith("XRAY_STOP") } }
        assertNotNull(xrayStop.getStringExtra("extra_xray_stop_request_id"))

        val (started, _) = start(AwgEngineController(app, emptyMap()), "PersistentKeepalive = 25\n")
        assertEquals("task_removed", started.exceptionOrNull()!!.message)
    }

}
