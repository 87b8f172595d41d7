/*
 * Runs one scheduled retry of the initial handshake for a connect attempt. It logs the retry,
 * tears down the old tunnel, waits the given delay, restarts the runtime and then waits for it to
 * be ready. After each suspending step it checks that the attempt is still current and the phase
 * is still CONNECTING, and returns silently if not. Failures become a ConnectError event, while a
 * runtime that is not ready hands off to the dataplane probe watch.
 */
package app.vpn.connection

import app.ui.util.describeThrowable
import com.example.commercial_vpn.vpn.VpnProfile
import com.pulseflow.vpn.R
import kotlinx.coroutines.delay

internal suspend fun VpnConnectionViewModel.handshakeRetryJob(
    connectAttemptId: Long,
    retryNumber: Int,
    retryDelayMs: Long,
    profile: VpnProfile,
    launchAttempt: AccountBoundAttempt,
) {
    // The denominator is the size of initialHandshakeRetryDelaysMs, so retry 2 with a three-entry
    // list logs as 2/3.
    log(
        "HANDSHAKE_RETRY_SCHEDULED " +
            "attemptId=$connectAttemptId retry=$retryNumber/${initialHandshakeRetryDelaysMs.size} " +
            "delayMs=$retryDelayMs",
    )
    recordAttemptEvent("HANDSHAKE_RETRY_SCHEDULED", connectAttemptId, message = "$retryNumber/${initialHandshakeRetryDelaysMs.size}")
    // The old tunnel is torn down before the delay, with 10,000 ms passed as the limit, so the
    // restart below begins from a stopped runtime.
    val teardown = awaitTeardown(profile, 10_000L)
    // A newer attempt or a disconnect may have changed state during the suspension, and this check
    // repeats after every await so a stale retry emits no events.
    if (!isCurrentAttempt(connectAttemptId) || uiState.value.phase != ConnectionState.CONNECTING) {
        return
    }
    // A teardown failure ends this retry with RUNTIME_START_FAILED, and this function schedules no
    // further retry.
    if (teardown.isFailure) {
        describeThrowable(teardown.exceptionOrNull())
        recordAttemptEvent("HANDSHAKE_RETRY_RESULT", connectAttemptId, message = "teardown_failed")
        val userMessage = connectErrorMessage(teardown.exceptionOrNull()?.message)
        handleEvent(
            ConnectionEvent.ConnectError(
                userMessage,
                FailureReason.RUNTIME_START_FAILED,
            ),
        )
        return
    }

    delay(retryDelayMs)
    if (!isCurrentAttempt(connectAttemptId) || uiState.value.phase != ConnectionState.CONNECTING) {
        return
    }

    // The reason tag carries the retry number, for example initial_handshake_retry_1.
    tunnelRuntime.markAttemptReason("initial_handshake_retry_$retryNumber")
    log("HANDSHAKE_RETRY_START attemptId=$connectAttemptId retry=$retryNumber/${initialHandshakeRetryDelaysMs.size}")
    recordAttemptEvent("HANDSHAKE_RETRY_START", connectAttemptId, message = "$retryNumber")
    val runtimeStart = startTunnelRuntime(
        account = launchAttempt.account,
        profile = profile,
    )
    if (!isCurrentAttempt(connectAttemptId) || uiState.value.phase != ConnectionState.CONNECTING) {
        return
    }
    if (runtimeStart.isFailure) {
        describeThrowable(runtimeStart.exceptionOrNull())
        recordAttemptEvent("HANDSHAKE_RETRY_RESULT", connectAttemptId, message = "runtime_error")
        val userMessage = connectErrorMessage(runtimeStart.exceptionOrNull()?.message)
        handleEvent(
            ConnectionEvent.ConnectError(
                userMessage,
                FailureReason.RUNTIME_START_FAILED,
            ),
        )
        return
    }

    // A failed wait counts the same as not ready, through getOrDefault(false).
    val runtimeReady = tunnelRuntime.awaitVpnRuntimeReadyOrFailure().getOrDefault(false)
    if (!isCurrentAttempt(connectAttemptId) || uiState.value.phase != ConnectionState.CONNECTING) {
        return
    }
    // A runtime that is not ready is not treated as an error here: the UI stays in progress with
    // the checking-handshake title, and the probe watch decides the outcome.
    if (runtimeReady) {
        log("HANDSHAKE_RETRY_RESULT attemptId=$connectAttemptId retry=$retryNumber result=connected")
        recordAttemptEvent("HANDSHAKE_RETRY_RESULT", connectAttemptId, message = "connected")
        handleEvent(ConnectionEvent.Connected)
    } else {
        log("HANDSHAKE_RETRY_RESULT attemptId=$connectAttemptId retry=$retryNumber result=waiting")
        recordAttemptEvent("HANDSHAKE_RETRY_RESULT", connectAttemptId, message = "waiting")
        uiState.value = uiState.value.copy(
            isConnectInProgress = true,
            statusTitle = app.getString(R.string.vpn_status_checking_handshake),
            statusDetail = null,
        )
        startDataplaneProbeWatch(connectAttemptId)
    }
}
