package com.example.commercial_vpn.vpn

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import app.auth4.ListUtils
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import jobs.CoroutineDispatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The main process's side of the AWG engine, which runs as AwgEngineService in process ":awg".
 * Each START or STOP is first issued into the AWG runtime command ledger, then sent to the engine
 * by intent (START and the recovery stop start the service, a plain STOP is a broadcast limited to
 * holders of the internal IPC permission). The engine answers by broadcast (ACTION_START_RESULT,
 * ACTION_STOP_RESULT, ACTION_STATUS, ACTION_ENGINE_CONFIRMED_ABSENT); the receiver queues a copy
 * of each on commandChannel, and one consumer applies them to the single pending start and stop.
 * The Java frames re-enter the suspend members by their JVM names, hence the JvmName on those that
 * return a Result.
 */
class AwgEngineController(context: Context, val startExtras: Map<String, String>) {

    @JvmField val appContext: Context = context

    // The runtime command ledger: the frames name it engine, commandLedger and commandGate.
    @JvmField val commandLedger: RuntimeCommandLedger = StorageDirectories.awgDirectory(context)
    @JvmField val engine: RuntimeCommandLedger = commandLedger
    @JvmField val commandGate: RuntimeCommandLedger = commandLedger

    @JvmField val pendingStart = AtomicReference<PendingCommand?>(null)
    @JvmField val pendingStop = AtomicReference<PendingCommand?>(null)
    // Completed with the connected flag of the first status broadcast after a start.
    @JvmField val pendingStartDeferred = AtomicReference<j8.l_2?>(null)
    // True while this controller believes the engine runs for runtimeTicket.
    @JvmField val stopFlag = AtomicBoolean(false)
    @JvmField val runtimeTicket = AtomicReference<String?>(null)
    @JvmField val runtimeActive = AtomicBoolean(false)
    @JvmField val activeRuntime = AtomicReference<Any?>(null)

    @JvmField val commandChannel: l8.e_2 = l8.Channels.create(64)

    private val statusEvents = MutableSharedFlow<AwgStatus>(extraBufferCapacity = 16)
    /** The engine's status reports (ACTION_STATUS): connected, heartbeat, stale handshake. */
    val events: Flow<AwgStatus> get() = statusEvents

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val fence = AwgEmergencyStopFence(File(context.noBackupFilesDir, "awg-emergency-stop-v1"))

    init {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent != null && commandChannel.l(Intent(intent)) is l8.k) {
                    Log.w("PulseFlowAwg", "AWG_IPC_STATUS_QUEUE_REJECTED")
                }
            }
        }
        val filter = IntentFilter().apply {
            addAction(ACTION_START_RESULT)
            addAction(ACTION_STOP_RESULT)
            addAction(ACTION_STATUS)
            addAction(ACTION_ENGINE_CONFIRMED_ABSENT)
        }
        val permission = context.packageName + ".permission.INTERNAL_VPN_IPC"
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, permission, null, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter, permission, null)
        }
        scope.launch {
            consumeSignals(commandChannel, ::processStatusSignal) { e ->
                Log.e("PulseFlowAwg", "AWG_IPC_STATUS_PROCESSING_FAILED code=" + VpnLogRedactor.errorCategory(e))
            }
        }
    }

    fun logEvent(event: String) {
        try {
            Log.i("PulseFlowAwg", VpnLogRedactor.redact(event))
        } catch (ignored: Throwable) {
        }
    }

    /**
     * What is known of the engine now; the engine is asked again (ACTION_QUERY_STATUS), and its
     * reply comes back as a status broadcast.
     */
    fun currentStatus(): EngineStatus {
        appContext.sendBroadcast(
            Intent(ACTION_QUERY_STATUS).setPackage(appContext.packageName),
            appContext.packageName + ".permission.INTERNAL_VPN_IPC",
        )
        return EngineStatus(stopFlag.get(), runtimeTicket.get())
    }

    fun clearEmergencyStopFence(ticket: String) {
        runCatching { fence.clearFences(ticket) }.exceptionOrNull()?.let {
            logEvent("AWG_EMERGENCY_STOP_FENCE_CLEAR_FAILED code=" + VpnLogRedactor.errorCategory(it))
        }
    }

    /** Starts the engine for the profile's AWG config and waits for its start result. */
    @JvmName("start")
    suspend fun startEngine(profile: VpnProfile?, timeoutMillis: Long): Result<Unit> =
        execute(TunnelAction.START, profile, false, null, timeoutMillis)

    /** Issues a STOP for ticket (any owner when null), sends it and waits for the engine's answer. */
    @JvmName("stop")
    suspend fun stopAndVerify(ticket: String?, timeoutMillis: Long): Result<Unit> =
        execute(TunnelAction.STOP, null, false, ticket, timeoutMillis)

    @JvmName("startVpn")
    suspend fun startVpn(shouldStart: Boolean, profile: VpnProfile?): Result<Unit> =
        if (shouldStart) startEngine(profile, 10_000L) else stopAndVerify(runtimeTicket.get(), 10_000L)

    @JvmName("runCommand")
    suspend fun runCommand(action: TunnelAction, profile: VpnProfile?, recover: Boolean, ticket: String?): Result<Unit> =
        execute(action, profile, recover, ticket, 10_000L)

    private suspend fun execute(
        action: TunnelAction,
        profile: VpnProfile?,
        recover: Boolean,
        ticket: String?,
        timeoutMillis: Long,
    ): Result<Unit> = try {
        if (action == TunnelAction.START) {
            val config = profile?.configText ?: profile?.parsedAwgConfig?.rawQuickConfig
                ?: throw IllegalArgumentException("AWG profile has no config")
            val newTicket = UUID.randomUUID().toString()
            val command = withContext(Dispatchers.IO) { commandLedger.issueCommand(TunnelAction.START, newTicket) }
            sendStart(command, config, profile!!, timeoutMillis).getOrThrow()
        } else {
            val command = withContext(Dispatchers.IO) {
                if (ticket == null) commandLedger.issueCommand(TunnelAction.STOP, null) else commandLedger.issueStop(ticket)
            }
            sendCommand(command, timeoutMillis, recover).getOrThrow()
        }
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (action == TunnelAction.START) stopFlag.set(false)
        Result.failure(e)
    }

    private suspend fun sendStart(command: RuntimeCommand, config: String, profile: VpnProfile, timeoutMillis: Long): Result<Unit> {
        val pending = PendingCommand(command, CoroutineDispatch.newDeferred())
        if (!pendingStart.compareAndSet(null, pending)) error("AWG start confirmation already pending")
        val firstStatus = j8.l_2(null)
        pendingStartDeferred.set(firstStatus)
        try {
            logEvent("AWG_IPC_START target_process=:awg requestIdPresent=true")
            val intent = Intent(ACTION_START)
                .setComponent(ComponentName(appContext.packageName, SERVICE_CLASS))
                .putExtra("extra_awg_start_request_id", command.requestId)
                .putExtra("extra_awg_command_sequence", command.sequence)
                .putExtra("extra_awg_runtime_ticket", command.runtimeTicket)
                .putExtra("extra_awg_config", config)
                .putExtra("extra_awg_server_id", profile.serverId)
                .putStringArrayListExtra("extra_awg_excluded_routes", ArrayList(profile.endpoints))
            startExtras.forEach { (key, value) -> intent.putExtra(key, value) }
            appContext.startService(intent)
            val result = awaitPending(pending, timeoutMillis, "AWG start result timed out")
            if (result.isSuccess) {
                runtimeTicket.set(command.runtimeTicket)
                activeTicket.set(command.runtimeTicket)
                stopFlag.set(true)
                runtimeActive.set(true)
            }
            return result
        } finally {
            pendingStart.compareAndSet(pending, null)
        }
    }

    /** Sends one STOP to the engine (recover: by starting the service) and waits for its result. */
    @JvmName("sendCommand")
    suspend fun sendCommand(command: RuntimeCommand, timeoutMillis: Long, recover: Boolean): Result<Unit> {
        check(command.kind == TunnelAction.STOP)
        if (!commandGate.tryAccept(command)) error("AWG stop cutoff was superseded before dispatch")
        val pending = PendingCommand(command, CoroutineDispatch.newDeferred())
        if (!pendingStop.compareAndSet(null, pending)) error("AWG stop confirmation already pending")
        try {
            logEvent("AWG_IPC_STOP target_process=:awg requestIdPresent=true")
            sendStopBroadcast(command, recover).getOrThrow()
            return awaitPending(pending, timeoutMillis, "AWG stop result timed out")
        } finally {
            pendingStop.compareAndSet(pending, null)
        }
    }

    fun sendStopBroadcast(command: RuntimeCommand, recover: Boolean = false): Result<Unit> = runCatching {
        val intent = (if (recover) {
            Intent(ACTION_RECOVER_STOP).setComponent(ComponentName(appContext.packageName, SERVICE_CLASS))
        } else {
            Intent(ACTION_STOP).setPackage(appContext.packageName)
        })
            .putExtra("extra_awg_stop_request_id", command.requestId)
            .putExtra("extra_awg_command_sequence", command.sequence)
            .putExtra("extra_awg_runtime_ticket", command.runtimeTicket)
        if (recover) {
            appContext.startService(intent)
        } else {
            appContext.sendBroadcast(intent, appContext.packageName + ".permission.INTERNAL_VPN_IPC")
        }
    }

    /**
     * Issues a STOP without waiting on a contended ledger, then reads the link state: with no VPN
     * link the engine counts as absent and the fence of the stop is cleared.
     */
    @JvmName("cleanupInactiveRuntime")
    suspend fun cleanupInactiveRuntime(ticket: String?): Result<AwgStopCutoff> = try {
        val command = withContext(Dispatchers.IO) { RuntimeLeaseTask(this@AwgEngineController, ticket).invoke() as RuntimeCommand }
        val absent = ListUtils.readLinkState(appContext) == LinkState.INACTIVE
        if (absent) {
            broadcastAbsence(command, "os_inactive_after_cutoff", command.ticket, command.ticket == null)
            command.ticket?.let { clearEmergencyStopFence(it) }
        }
        Result.success(AwgStopCutoff(command, absent))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /** Issues and sends a STOP for ticket; recover stops through the service start path. */
    @JvmName("cleanupRuntime")
    suspend fun cleanupRuntime(ticket: String?, recover: Boolean): Result<Unit> =
        runCommand(TunnelAction.STOP, null, recover, ticket)

    /** Waits until the engine reports the first status after a start: success when connected. */
    @JvmName("awaitStartAck")
    suspend fun awaitStartAck(): Result<Unit> {
        val deferred = pendingStartDeferred.get() ?: return Result.success(Unit)
        val connected = withTimeoutOrNull(10_000L) { deferred.await() }
        return if (connected == true) Result.success(Unit) else Result.failure(IllegalStateException("AWG runtime not connected"))
    }

    /** Waits for a stop in flight to be answered. */
    @JvmName("awaitStopAck")
    suspend fun awaitStopAck(): Result<Unit> {
        val pending = pendingStop.get() ?: return Result.success(Unit)
        return awaitPending(pending, 10_000L, "AWG stop result timed out")
    }

    /** After a runtime command was accepted, checks the link: true when the OS shows no VPN. */
    @JvmName("afterRuntimeCommandAccepted")
    suspend fun afterRuntimeCommandAccepted(command: RuntimeCommand, timeoutMillis: Long): Result<Boolean> = runCatching {
        withTimeoutOrNull(timeoutMillis) {
            val inactive = ListUtils.readLinkState(appContext) == LinkState.INACTIVE
            if (inactive) {
                broadcastAbsence(command, "os_inactive_after_dispatch", command.ticket, command.ticket == null)
                command.ticket?.let { clearEmergencyStopFence(it) }
            }
            inactive
        } ?: false
    }

    /** Blocks until no stop is pending; true when none was left. */
    fun awaitInactiveRuntimeCleanup(): Boolean {
        val deadline = System.currentTimeMillis() + 10_000L
        while (pendingStop.get() != null && System.currentTimeMillis() < deadline) Thread.sleep(20L)
        return pendingStop.get() == null
    }

    /** Tells this process's and the engine's listeners that the engine is gone for command. */
    fun broadcastAbsence(command: RuntimeCommand, reason: String, expectedTicket: String?, wildcard: Boolean) {
        logEvent("AWG_ENGINE_CONFIRMED_ABSENT reason=$reason")
        val intent = Intent(ACTION_ENGINE_CONFIRMED_ABSENT)
            .setPackage(appContext.packageName)
            .putExtra("extra_awg_command_sequence", command.sequence)
            .putExtra("extra_awg_runtime_ticket", command.runtimeTicket)
            .putExtra("extra_awg_absence_anchor_request_id", command.requestId)
            .putExtra("extra_awg_absence_expected_runtime_ticket", expectedTicket)
            .putExtra("extra_awg_absence_wildcard", wildcard)
        appContext.sendBroadcast(intent, appContext.packageName + ".permission.INTERNAL_VPN_IPC")
    }

    /** The engine is gone while expectedTicket owned it: clear that runtime and end the pending waits. */
    fun confirmAbsence(expectedTicket: String, wildcard: Boolean) {
        if (!wildcard && runtimeTicket.get() != expectedTicket) return
        clearRuntime(expectedTicket)
        pendingStop.getAndSet(null)?.deferred?.complete(j7.i_2(kotlin.Unit))
        pendingStart.getAndSet(null)?.deferred?.complete(j7.i_2(j7.h_2(IllegalStateException("AWG engine absent"))))
        pendingStartDeferred.getAndSet(null)?.complete(false)
    }

    /** The engine is gone as of command: a stop waiting on exactly that command is done. */
    fun confirmAbsenceForCommand(command: RuntimeCommand, reason: String, expectedTicket: String?, wildcard: Boolean) {
        logEvent("AWG_ENGINE_CONFIRMED_ABSENT reason=$reason")
        val ticket = expectedTicket ?: command.ticket
        if (wildcard || ticket == null || ticket == runtimeTicket.get()) clearRuntime(ticket)
        val pending = pendingStop.get()
        if (pending != null && pending.command == command && pendingStop.compareAndSet(pending, null)) {
            pending.deferred.complete(j7.i_2(kotlin.Unit))
        }
    }

    private fun clearRuntime(ticket: String?) {
        runtimeTicket.set(null)
        activeTicket.updateAndGet { if (ticket == null || it == ticket) null else it }
        stopFlag.set(false)
        runtimeActive.set(false)
        ticket?.let { clearEmergencyStopFence(it) }
    }

    /** One result or status broadcast taken from commandChannel (SignalWatchCoroutine's name). */
    fun processStatusSignal(signal: Any?) = onEngineIntent(signal as Intent)

    private fun onEngineIntent(intent: Intent) {
        when (intent.action) {
            ACTION_ENGINE_CONFIRMED_ABSENT -> {
                val sequence = intent.getLongExtra("extra_awg_command_sequence", -1L)
                val expected = intent.getStringExtra("extra_awg_absence_expected_runtime_ticket")
                val wildcard = intent.getBooleanExtra("extra_awg_absence_wildcard", false)
                // Unanchored absence counts only for one named ticket; anchored absence only for
                // the ledger's issued command with that sequence, request id and ticket.
                if (sequence < 0L) {
                    if (!wildcard && expected != null) {
                        confirmAbsence(expected, false)
                        logEvent("AWG_ENGINE_CONFIRMED_ABSENT reason=peer_controller_unanchored")
                    } else {
                        logEvent("AWG_ENGINE_UNANCHORED_WILDCARD_IGNORED reason=peer_controller")
                    }
                } else {
                    val command = runCatching { commandLedger.currentIssued() }.getOrNull() ?: return
                    if (command.sequence == sequence &&
                        command.requestId == intent.getStringExtra("extra_awg_absence_anchor_request_id") &&
                        command.runtimeTicket == intent.getStringExtra("extra_awg_runtime_ticket")) {
                        confirmAbsenceForCommand(command, "peer_controller", expected, wildcard)
                    }
                }
            }
            ACTION_START_RESULT -> complete(pendingStart, intent, "extra_awg_start_request_id", "extra_awg_start_success", "extra_awg_start_error", "AWG engine rejected start")
            ACTION_STOP_RESULT -> complete(pendingStop, intent, "extra_awg_stop_request_id", "extra_awg_stop_success", "extra_awg_stop_error", "AWG engine rejected stop")
            ACTION_STATUS -> {
                val ticket = intent.getStringExtra("extra_awg_runtime_ticket") ?: return
                val sequence = intent.getLongExtra("extra_awg_command_sequence", -1L)
                val connected = intent.getBooleanExtra("extra_awg_connected", false)
                commandLedger.runIfTicketCurrent(sequence, ticket) {
                    stopFlag.set(connected)
                    runtimeTicket.set(if (connected) ticket else null)
                    if (connected) activeTicket.set(ticket) else activeTicket.updateAndGet { if (it == ticket) null else it }
                    intent.getStringExtra("extra_awg_event")?.let { logEvent(it) }
                    intent.getStringExtra("extra_awg_error")?.let { logEvent("AWG_RUNTIME_ERROR $it") }
                    pendingStartDeferred.getAndSet(null)?.complete(connected)
                    statusEvents.tryEmit(AwgStatus(connected, intent.getStringExtra("extra_awg_event")))
                    kotlin.Unit
                }
            }
        }
    }

    // Completes the pending command the result intent answers.
    private fun complete(
        slot: AtomicReference<PendingCommand?>,
        intent: Intent,
        requestKey: String,
        successKey: String,
        errorKey: String,
        rejected: String,
    ) {
        val requestId = intent.getStringExtra(requestKey) ?: return
        val pending = slot.get() ?: return
        if (!matchesRequest(intent, pending.command, requestId) || !slot.compareAndSet(pending, null)) return
        val value: Any = if (intent.getBooleanExtra(successKey, false)) {
            // A confirmed stop ends the runtime before its waiter resumes.
            if (pending.command.kind == TunnelAction.STOP) clearRuntime(pending.command.ticket)
            kotlin.Unit
        } else {
            j7.h_2(IllegalStateException(intent.getStringExtra(errorKey) ?: rejected))
        }
        pending.deferred.complete(j7.i_2(value))
    }

    private suspend fun awaitPending(pending: PendingCommand, timeoutMillis: Long, timeoutMessage: String): Result<Unit> {
        val value = withTimeoutOrNull(timeoutMillis) { pending.deferred.await() }
            ?: return Result.failure(IllegalStateException(timeoutMessage))
        val inner = (value as? j7.i_2)?.d ?: value
        val error = j7.i_2.a(inner)
        return if (error != null) Result.failure(error) else Result.success(Unit)
    }

    companion object {
        private const val SERVICE_CLASS = "com.example.commercial_vpn.vpn.AwgEngineService"
        private const val ACTION_START = "com.example.commercial_vpn.awg.ACTION_START"
        private const val ACTION_STOP = "com.example.commercial_vpn.awg.ACTION_STOP"
        private const val ACTION_RECOVER_STOP = "com.example.commercial_vpn.awg.ACTION_RECOVER_STOP"
        private const val ACTION_STATUS = "com.example.commercial_vpn.awg.ACTION_STATUS"
        private const val ACTION_QUERY_STATUS = "com.example.commercial_vpn.awg.ACTION_QUERY_STATUS"
        private const val ACTION_START_RESULT = "com.example.commercial_vpn.awg.ACTION_START_RESULT"
        private const val ACTION_STOP_RESULT = "com.example.commercial_vpn.awg.ACTION_STOP_RESULT"
        private const val ACTION_ENGINE_CONFIRMED_ABSENT = "com.example.commercial_vpn.awg.ACTION_ENGINE_CONFIRMED_ABSENT"

        /** The ticket of the AWG runtime this process last saw connected (shared by all controllers). */
        @JvmField val activeTicket = AtomicReference<String?>(null)

        @JvmField val sharedRuntime = AtomicReference<Any?>(null)

        @Volatile private var instance: AwgEngineController? = null

        @JvmStatic
        fun getInstance(context: Context): AwgEngineController = instance ?: synchronized(this) {
            instance ?: AwgEngineController(context.applicationContext, emptyMap()).also { instance = it }
        }

        /** A result intent answers command only if request id, sequence and runtime ticket all match. */
        @JvmStatic
        fun matchesRequest(intent: Intent, command: RuntimeCommand, requestId: String): Boolean =
            requestId == command.requestId &&
                intent.getLongExtra("extra_awg_command_sequence", -1L) == command.sequence &&
                intent.getStringExtra("extra_awg_runtime_ticket") == command.runtimeTicket
    }
}
