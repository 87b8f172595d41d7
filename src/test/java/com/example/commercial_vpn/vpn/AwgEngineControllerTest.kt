package com.example.commercial_vpn.vpn

import android.app.Application
import android.content.Intent
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main process's side of the AWG tunnel: a START goes to AwgEngineService in ":awg" with the
 * ledger's request id, sequence and ticket, a STOP goes out as a broadcast limited to the IPC
 * permission, and each waits for the engine's result broadcast that names exactly its command.
 */
@RunWith(RobolectricTestRunner::class)
class AwgEngineControllerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val permission = app.packageName + ".permission.INTERNAL_VPN_IPC"

    @Test
    fun startAndStopAreSettledOnlyByTheResultForTheirOwnCommand() = runBlocking {
        val controller = AwgEngineController(app, emptyMap())
        val start = async(Dispatchers.IO) { controller.startEngine(VpnProfile(nodeId = 7, configText = "[Interface]"), 5_000L) }
        val sent = awaitIntent { shadowOf(app).nextStartedService }
        assertEquals("com.example.commercial_vpn.awg.ACTION_START", sent.action)
        assertEquals("com.example.commercial_vpn.vpn.AwgEngineService", sent.component!!.className)
        assertEquals("[Interface]", sent.getStringExtra("extra_awg_config"))
        assertEquals(7, sent.getIntExtra("extra_awg_server_id", -1))
        val ticket = sent.getStringExtra("extra_awg_runtime_ticket")!!
        val sequence = sent.getLongExtra("extra_awg_command_sequence", -1L)

        // An answer for another sequence (an older command) leaves the start waiting.
        reply("ACTION_START_RESULT", "extra_awg_start_request_id", sent.getStringExtra("extra_awg_start_request_id")!!, sequence - 1, ticket, "start", true)
        Thread.sleep(300)
        assertFalse(start.isCompleted)
        reply("ACTION_START_RESULT", "extra_awg_start_request_id", sent.getStringExtra("extra_awg_start_request_id")!!, sequence, ticket, "start", true)
        assertTrue(start.settle(250).isSuccess)
        assertEquals(ticket, controller.runtimeTicket.get())
        assertEquals(ticket, AwgEngineController.activeTicket.get())

        // The stop names the running ticket; the engine's refusal comes back as the failure, and the
        // runtime stays owned.
        shadowOf(app).clearBroadcastIntents()
        val refused = async(Dispatchers.IO) { controller.stopAndVerify(ticket, 5_000L) }
        val stop = awaitIntent { shadowOf(app).broadcastIntents.firstOrNull { it.action == "com.example.commercial_vpn.awg.ACTION_STOP" } }
        assertEquals(ticket, stop.getStringExtra("extra_awg_runtime_ticket"))
        assertEquals(app.packageName, stop.`package`)
        reply("ACTION_STOP_RESULT", "extra_awg_stop_request_id", stop.getStringExtra("extra_awg_stop_request_id")!!, stop.getLongExtra("extra_awg_command_sequence", -1L), ticket, "stop", false, "runtime_ticket_mismatch")
        assertEquals("runtime_ticket_mismatch", refused.settle(250).exceptionOrNull()!!.message)
        assertEquals(ticket, controller.runtimeTicket.get())

        shadowOf(app).clearBroadcastIntents()
        val stopped = async(Dispatchers.IO) { controller.stopAndVerify(ticket, 5_000L) }
        val second = awaitIntent { shadowOf(app).broadcastIntents.firstOrNull { it.action == "com.example.commercial_vpn.awg.ACTION_STOP" } }
        reply("ACTION_STOP_RESULT", "extra_awg_stop_request_id", second.getStringExtra("extra_awg_stop_request_id")!!, second.getLongExtra("extra_awg_command_sequence", -1L), ticket, "stop", true)
        assertTrue(stopped.settle(250).isSuccess)
        assertNull(controller.runtimeTicket.get())
        assertFalse(controller.stopFlag.get())
    }

    @Test
    fun recoveryStopStartsTheEngineServiceAndOnlyAnAnchoredAbsenceEndsIt() = runBlocking {
        val controller = AwgEngineController(app, emptyMap())
        val stop = async(Dispatchers.IO) { controller.cleanupRuntime(null, true) }
        val sent = awaitIntent { shadowOf(app).nextStartedService }
        assertEquals("com.example.commercial_vpn.awg.ACTION_RECOVER_STOP", sent.action)
        assertEquals("com.example.commercial_vpn.vpn.AwgEngineService", sent.component!!.className)
        val sequence = sent.getLongExtra("extra_awg_command_sequence", -1L)
        val requestId = sent.getStringExtra("extra_awg_stop_request_id")!!

        // An unanchored wildcard absence is ignored; an absence anchored to another request too.
        absent(-1L, null, wildcard = true)
        absent(sequence, "00000000-0000-4000-8000-000000000000", wildcard = true)
        Thread.sleep(300)
        assertFalse(stop.isCompleted)
        absent(sequence, requestId, wildcard = true)
        assertTrue(stop.settle(250).isSuccess)
        assertNull(controller.pendingStop.get())
    }

    private fun absent(sequence: Long, anchor: String?, wildcard: Boolean) {
        val intent = Intent("com.example.commercial_vpn.awg.ACTION_ENGINE_CONFIRMED_ABSENT")
            .setPackage(app.packageName)
            .putExtra("extra_awg_command_sequence", sequence)
            .putExtra("extra_awg_absence_anchor_request_id", anchor)
            .putExtra("extra_awg_absence_wildcard", wildcard)
        app.sendBroadcast(intent, permission)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun reply(action: String, idKey: String, requestId: String, sequence: Long, ticket: String, kind: String, success: Boolean, error: String? = null) {
        val intent = Intent("com.example.commercial_vpn.awg.$action")
            .setPackage(app.packageName)
            .putExtra(idKey, requestId)
            .putExtra("extra_awg_command_sequence", sequence)
            .putExtra("extra_awg_runtime_ticket", ticket)
            .putExtra("extra_awg_${kind}_success", success)
        if (error != null) intent.putExtra("extra_awg_${kind}_error", error)
        app.sendBroadcast(intent, permission)
        shadowOf(Looper.getMainLooper()).idle()
    }

}
