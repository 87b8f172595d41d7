package app.auth

import android.util.Log
import kotlinx.coroutines.delay

internal object MetricsPollCoroutine {

    private const val METRICS_POLL_INTERVAL_MS = 15_000L
    /** После стольких steady-попыток опрос прекращается с METRICS_POLL_GIVE_UP. */
    private const val METRICS_POLL_MAX_STEADY_ATTEMPTS = 8

    /**
     * Runs the scheduled follow-ups first, then at most 8 refreshes 15 s apart. It stops as soon
     * as no server needsLatencyProbe.
     */
    suspend fun pollMetrics(vm: ServersViewModel) {
        // Рефреши по расписанию, пока у каких-то узлов нет метрик.
        for (delayMs in vm.followUpDelaysMs) {
            delay(delayMs)
            val current = vm.serversFlow.value
            if (current.none { ServersViewModel.needsLatencyProbe(it) }) return
            val initiator = "metrics_follow_up_${delayMs}ms"
            Log.d(
                "PulseFlowServersState",
                "SERVERS_STATE_REFRESH_START initiator=$initiator " +
                    "stateBefore=${ServersViewModel.describeState(vm.uiState.value)} " +
                    "cachedCount=${vm.serversFlow.value.size}",
            )
            // The refresh result is ignored, and the next check reads serversFlow again.
            vm.repository.awaitRefresh(initiator)
        }

        var steadyAttempts = 0
        while (vm.serversFlow.value.any { ServersViewModel.needsLatencyProbe(it) } &&
            steadyAttempts < METRICS_POLL_MAX_STEADY_ATTEMPTS
        ) {
            // In the worst case the steady phase adds 8 × 15,000 ms = 120 s after the schedule.
            delay(METRICS_POLL_INTERVAL_MS)
            val current = vm.serversFlow.value
            // An empty list ends polling without the give-up log.
            if (current.isEmpty()) return
            if (current.none { ServersViewModel.needsLatencyProbe(it) }) return
            steadyAttempts++
            Log.d(
                "PulseFlowServersState",
                "SERVERS_STATE_REFRESH_START initiator=metrics_follow_up_${METRICS_POLL_INTERVAL_MS}ms_steady " +
                    "attempt=$steadyAttempts/$METRICS_POLL_MAX_STEADY_ATTEMPTS " +
                    "stateBefore=${ServersViewModel.describeState(vm.uiState.value)} " +
                    "cachedCount=${vm.serversFlow.value.size}",
            )
            vm.repository.awaitRefresh("metrics_follow_up_${METRICS_POLL_INTERVAL_MS}ms_steady")
        }
        // Reached after the limit of 8 attempts, or when the list empties before the loop check.
        // The warning is written only if nodes are still pending.
        if (vm.serversFlow.value.any { ServersViewModel.needsLatencyProbe(it) }) {
            Log.w(
                "PulseFlowServersState",
                "METRICS_POLL_GIVE_UP afterSteadyAttempts=$steadyAttempts " +
                    "pendingNodes=${vm.serversFlow.value.count { ServersViewModel.needsLatencyProbe(it) }} " +
                    "(метрики догоняет следующий рефреш: on_resume/ручной/коннект)",
            )
        }
    }
}
