/*
 * Runs a delayed timeout check on a VPN connection view model, and separately passes a value
 * through another owner's members. The private constructor stores an untyped owner, and each
 * invoke casts it to its own type, so only the invoke that matches the constructor used can work.
 * The no-argument invoke waits timeoutMs and stops if the session is no longer active. Otherwise,
 * for state ordinal 1 it confirms the tunnel, schedules a handshake retry or reports a handshake
 * timeout, and for ordinal 2 it reports a data-plane timeout.
 */
package app.vpn.connection

import androidx.lifecycle.viewModelScope
import com.pulseflow.vpn.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TunnelWatchdog private constructor(
    private val owner: Any,
    private val timeoutMs: Long,
    private val sessionId: Long,
) {

    constructor(timeoutMs: Long, task: VpnConnectionViewModel, sessionId: Long) : this(task, timeoutMs, sessionId)

    /**
     * Timeout and session id are zero here, so only the velocity invoke is meant for this owner.
     */
    constructor(scroller: w.c1_2) : this(scroller, 0L, 0L)

    suspend operator fun invoke() {
        val task = owner as VpnConnectionViewModel
        val probeTasks = task.retryDelays
        val context = task.appContext
        val uiState = task.uiState
        delay(timeoutMs)
        // Keeps a watchdog from an earlier session from acting on a newer one.
        if (!task.isSessionActive(sessionId)) return
        // Only the connection states with ordinals 1 and 2 react to the timeout.
        when (uiState.value.connectionState.ordinal) {
            1 -> {
                // A failed verification counts the same as an unconfirmed one.
                val confirmed = task.tunnel.verifyRuntime().getOrDefault(false)
                if (confirmed) {
                    task.log("VPN: tunnel/runtime подтвердился на границе timeout.")
                    task.onEvent(TunnelConfirmed)
                } else {
                    val snapshot = uiState.value.session
                    // With three retry delays, attempts 0, 1 and 2 may retry, and at 3 the code
                    // falls through to the timeout error.
                    if (snapshot != null && task.handshakeAttempts < probeTasks.size && task.canRetry()) {
                        task.watchdog = null
                        val expectedMarker = sessionId
                        // A mismatched pending retry returns with the watchdog already cleared and
                        // nothing scheduled.
                        val pendingConfig = task.pendingRetry.takeIf { pending ->
                            pending != null &&
                                pending.sessionId == expectedMarker &&
                                pending.generation == task.retryGeneration &&
                                task.isConfigUsable(pending.config) &&
                                snapshot.profileKey == pending.config?.key &&
                                snapshot.profileRevision == pending.config?.revision
                        } ?: return
                        // Cancels any earlier retry job so only one retry runs.
                        task.retryJob?.cancel()
                        val attempt = task.handshakeAttempts
                        val nextAttempt = attempt + 1
                        task.handshakeAttempts = nextAttempt
                        // The delay is indexed by the count before incrementing, so the first
                        // retry uses retryDelays[0].
                        val delayMsRetry = probeTasks[attempt].toLong()
                        task.retryJob = task.viewModelScope.launch {
                            task.handshakeRetryJob(expectedMarker, nextAttempt, delayMsRetry, snapshot, pendingConfig.attempt)
                        }
                    } else {
                        task.reportEvent(
                            "HANDSHAKE_TIMEOUT",
                            attempt = (task.handshakeAttempts + 1).toString()
                        )
                        task.log("VPN: handshake не установлен после ${task.handshakeAttempts + 1} попыток.")
                        val title = context.getString(R.string.vpn_handshake_timeout)
                        task.onEvent(ConnectionError(title, ConnectionErrorKind.HANDSHAKE_TIMEOUT))
                    }
                }
            }
            2 -> {
                task.log("DATAPLANE_PROBE_FAIL reason=timeout")
                val message = context.getString(R.string.vpn_dataplane_timeout)
                task.onEvent(TimeoutError(message, TimeoutPhase.CONNECT_TIME))
            }
        }
    }

    /**
     * Feeds the value through f.h, then b, then f.g, combining the intermediate results with
     * x2.o_2.d at each step.
     */
    suspend operator fun invoke(velocity: x2.o_2): x2.o_2 {
        val scroller = owner as w.c1_2
        val available = velocity.a
        val preConsumed = scroller.f.h(available)
        val remaining = x2.o_2.d(available, preConsumed.a)
        val left = scroller.b(remaining).a
        val postConsumed = scroller.f.g(x2.o_2.d(remaining, left), left)
        return x2.o_2(x2.o_2.d(available, x2.o_2.d(left, postConsumed.a)))
    }
}
