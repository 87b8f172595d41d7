/*
 * Keeps refreshing the server list while any node still lacks latency metrics. It first refreshes
 * once after each delay in the view model's follow-up schedule, then runs up to eight more
 * refreshes fifteen seconds apart. Each wait is followed by a fresh read of serversFlow, so a
 * refresh finishing elsewhere can end the poll early. The private extensions at the end let the
 * untyped flow values be read as ServerNode lists.
 */
package app.auth

import android.util.Log
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import com.example.commercial_vpn.servers.ServerNode
import kotlin.collections.any as anyServer
import kotlin.collections.count as countServers
import kotlin.collections.none as noServer

/**
 * Suspend function object whose invoke ignores its argument, runs pollMetrics for the view model
 * it was built with, and returns Unit once polling stops.
 */
internal class MetricsPollCoroutine(private val viewModel: ServersViewModel, completion: Continuation<Any?>?) : suspend (Any?) -> Any? {
    /** The block ServersViewModel.launchProbesFor launches: polls for the view model it was built with. */
    override suspend fun invoke(scope: Any?): Any? {
        pollMetrics(viewModel)
        return Unit
    }

    companion object {

    /**
     * With eight steady attempts, the second phase waits at most 8 × 15,000 ms = 120 s, plus the
     * time each refresh takes.
     */
    private const val METRICS_POLL_INTERVAL_MS = 15_000L
    /** После стольких steady-попыток опрос прекращается с METRICS_POLL_GIVE_UP. */
    private const val METRICS_POLL_MAX_STEADY_ATTEMPTS = 8

    suspend fun pollMetrics(vm: ServersViewModel) {
        // Рефреши по расписанию, пока у каких-то узлов нет метрик.
        for (delayMs in vm.followUpDelaysMs) {
            delay(delayMs)
            val current = vm.serversFlow.value
            // Returns from the whole function, so the steady phase is skipped too; a null or empty
            // list counts as having no pending node.
            if (current.none { ServersViewModel.needsLatencyProbe(it) }) return
            val initiator = "metrics_follow_up_${delayMs}ms"
            Log.d(
                "PulseFlowServersState",
                "SERVERS_STATE_REFRESH_START initiator=$initiator " +
                    "stateBefore=${ServersViewModel.describeState(vm.loadState.value)} " +
                    "cachedCount=${vm.serversFlow.value.size}",
            )
            // Awaited before the next delay starts, so the delays add up one after another and
            // never overlap.
            vm.repository.awaitRefresh(initiator)
        }

        var steadyAttempts = 0
        while (vm.serversFlow.value.any { ServersViewModel.needsLatencyProbe(it) } &&
            steadyAttempts < METRICS_POLL_MAX_STEADY_ATTEMPTS
        ) {
            delay(METRICS_POLL_INTERVAL_MS)
            val current = vm.serversFlow.value
            if (current.isEmpty()) return
            if (current.none { ServersViewModel.needsLatencyProbe(it) }) return
            // Counted before the refresh, so the log shows 1/8 to 8/8 and the loop stops after the
            // eighth refresh.
            steadyAttempts++
            Log.d(
                "PulseFlowServersState",
                "SERVERS_STATE_REFRESH_START initiator=metrics_follow_up_${METRICS_POLL_INTERVAL_MS}ms_steady " +
                    "attempt=$steadyAttempts/$METRICS_POLL_MAX_STEADY_ATTEMPTS " +
                    "stateBefore=${ServersViewModel.describeState(vm.loadState.value)} " +
                    "cachedCount=${vm.serversFlow.value.size}",
            )
            vm.repository.awaitRefresh("metrics_follow_up_${METRICS_POLL_INTERVAL_MS}ms_steady")
        }
        // Still true here only when the eighth steady refresh left nodes pending, so only that
        // case logs the give-up warning.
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
}

// ServersViewModel under the names pollMetrics reads: its Java flows hand out untyped values.

/** The follow-up schedule: the three delays ServersViewModel keeps beside the retry delays (2, 4, 8 s). */
@Suppress("UNCHECKED_CAST")
private val ServersViewModel.followUpDelaysMs: List<Long> get() = timeoutsMs as List<Long>

/**
 * Null becomes an empty list; a non-List value fails the cast, and element types are not checked
 * here.
 */
@Suppress("UNCHECKED_CAST")
private fun Any?.servers(): List<ServerNode> = (this as List<ServerNode>?).orEmpty()

/**
 * The kotlin.collections versions are imported under other names, so none, any and count resolve
 * to these Any? extensions.
 */
private inline fun Any?.none(predicate: (ServerNode) -> Boolean): Boolean = servers().noServer(predicate)

private inline fun Any?.any(predicate: (ServerNode) -> Boolean): Boolean = servers().anyServer(predicate)

private inline fun Any?.count(predicate: (ServerNode) -> Boolean): Int = servers().countServers(predicate)

private fun Any?.isEmpty(): Boolean = servers().isEmpty()

private val Any?.size: Int get() = servers().size

