/*
 * Forwards each TunnelEngineHost and AwgCommandSink call to the wrapped AwgEngineController.
 * Stopping runs through stopAwg, which cleans up the inactive runtime and then signals the engine,
 * and awaitStop, which waits for that cleanup.
 */
package com.example.commercial_vpn.vpn

import android.content.Intent
import android.net.VpnService
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.auth4.NetworkStateGate
import util.rethrowIfCancellation

internal class AwgVpnController(
    private val service: AwgEngineController
) : TunnelEngineHost, AwgCommandSink {
    override val statusSink: MutableStateFlow<AwgState> get() = _controllerStatusSink
    override val statusFlow: Flow<AwgStatus> get() = service.events
    override val vpnIntent: Intent? get() = VpnService.prepare(service.appContext)
    override suspend fun applyConfig(
        rootAccessGranted: Boolean,
        runtimeProfile: ConnectionConfigResult?
    ): Any? = service.startVpn(rootAccessGranted, runtimeProfile)
    override suspend fun awaitReady(): Any? = service.awaitStopAck()
    override suspend fun stopAwg(sessionId: String): Any? {
        // If cleanup fails, the method returns early without signaling the engine; a cancellation
        // is rethrown instead.
        val cleanup = service.cleanupInactiveRuntime(sessionId).getOrElse {
            it.rethrowIfCancellation()
            return Result.failure<Boolean>(it)
        }
        val command = cleanup.command
        // An engine already confirmed absent needs no broadcast, and the stop counts as enqueued.
        val stopEnqueued = if (cleanup.engineConfirmedAbsent) true else service.sendStopBroadcast(command).isSuccess
        if (!stopEnqueued) {
            // A failed stop signal is only logged, and runCatching keeps a logging exception from
            // aborting the stop.
            runCatching {
                Log.w("PulseFlowAwg", "AWG_INACTIVE_STOP_SIGNAL_FAILED durableCutoff=committed")
            }
        }
        // Success reports whether cleanup produced a cookie, not whether the stop signal was sent.
        return Result.success(command.cleanupCookie != null)
    }
    override suspend fun awaitStop(): Boolean = withContext(Dispatchers.IO) {
        service.awaitInactiveRuntimeCleanup()
    }
    override suspend fun awaitRestart(): Any? = service.awaitStartAck()
    override fun reportError(reason: String) {
        // Clears this controller's runtime and the shared runtime before it disables the network
        // gate.
        service.runtimeActive.set(false)
        service.activeRuntime.set(null)
        AwgEngineController.sharedRuntime.set(null)
        NetworkStateGate.setEnabled(false)
        service.logEvent("AWG_STATICS_RESET reason=$reason")
    }
}
