/*
 * Drives one reconnect cycle for a connection target. It first arms a dataplane watchdog, then
 * loops through the shared backoff schedule, and for each attempt waits for a usable network,
 * sleeps the scheduled delay and calls awaitConnected. The attempt counter lives on the view
 * model, so it carries over between calls. Each await is followed by a generation check, so a
 * newer connection generation silently ends an older supervisor.
 */
package app.vpn.connection

import app.auth4.ControlPlaneRouting
import com.example.commercial_vpn.vpn.ConnectionTarget
import com.pulseflow.vpn.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import provisioning.AccountLease

/**
 * Returns with no result: it ends on success, on exhaustion (after handing over to the fallback
 * path and raising a failure event), or quietly when the generation goes stale.
 */
internal suspend fun VpnConnectionViewModel.superviseReconnect(
    generation: Long,
    target: ConnectionTarget,
    accountLease: AccountLease,
) {
    if (!generationGuard.isActiveFor(generation)) return
    log("RECONNECT_SUPERVISOR_START target=${target.serverId} generation=$generation")

    markReconnecting(appContext.getString(R.string.main_reconnecting_subtitle))
    watchDataplane(reconnectWatchdogMs = 10_000L)
    if (!generationGuard.isActiveFor(generation)) return

    while (true) {
        // The counter doubles as the schedule index, so exhaustion happens once every entry has
        // been used: with a four-entry schedule, the fifth pass lands here with reconnectAttempts
        // equal to 4.
        if (reconnectAttempts >= BackoffSchedule.reconnectBackoffsMs.size) {
            if (!generationGuard.isActiveFor(generation)) return
            log("RECONNECT_EXHAUSTED after=${BackoffSchedule.reconnectBackoffsMs.size}")
            uiState.value = uiState.value.copy(
                isRecovering = false,
            )
            recordNodeNetwork(
                serverId = target.serverId,
                eventType = "reconnect_exhausted",
                accountLease = accountLease,
            )
            // This passes the guard's current generation, not the supervisor's own parameter,
            // although the check just above keeps the two in step here.
            scheduleFallback(
                activeTarget = target,
                generation = generationGuard.generation,
            )

            handleEvent(
                ReconnectFailedEvent(
                    appContext.getString(R.string.reconnect_failed),
                    FailureReason.RECONNECT_EXHAUSTED,
                )
            )
            return
        }
        if (!generationGuard.isActiveFor(generation)) return

        // Wait for a usable uplink before spending a reconnect attempt.
        while (!ControlPlaneRouting.hasUsableNetwork(appContext)) {
            // Network polling does not touch the counter, so an offline period of any length never
            // uses up backoff entries.
            if (!generationGuard.isActiveFor(generation)) return
            markReconnecting(appContext.getString(R.string.reconnect_waiting_network))
            log("RECONNECT_WAIT_UPLINK attempt=$reconnectAttempts")
            delay(3_000L)
            if (!currentCoroutineContext().isActive) return
        }

        // The counter is read before it is incremented, so index 0 gives the first delay while the
        // logs show attempt=1.
        val delayMs = BackoffSchedule.reconnectBackoffsMs[reconnectAttempts++]
        markReconnecting(appContext.getString(R.string.main_reconnecting_subtitle))
        log("RECONNECT_BACKOFF attempt=$reconnectAttempts/${BackoffSchedule.reconnectBackoffsMs.size} delayMs=$delayMs")
        delay(delayMs)

        if (!generationGuard.isActiveFor(generation)) return
        log("RECONNECT_ATTEMPT attempt=$reconnectAttempts target=${target.serverId}")
        recordAttemptEvent(
            eventType = "RECONNECT_ATTEMPT",
            generation = generation,
            serverId = target.serverId,
            attempt = reconnectAttempts.toString(),
        )
        // Any result other than CONNECTED counts as a failed attempt and loops back to the next
        // backoff entry.
        val outcome = awaitConnected(target, generation, accountLease)
        if (outcome == ConnectionState.CONNECTED) {
            log("RECONNECT_SUCCESS attempt=$reconnectAttempts")
            return
        }
        log("RECONNECT_ATTEMPT_FAILED attempt=$reconnectAttempts outcome=$outcome")
        // Re-arms the watchdog before the next pass so the dataplane is watched again between
        // attempts.
        watchDataplane(reconnectWatchdogMs = 10_000L)
    }
}
