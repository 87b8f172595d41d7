package app.vpn.connection

import com.example.commercial_vpn.vpn.AwgStatus

/**
 * The bound runtime's status reports for the running attempt (statusJob): once the session is
 * CONNECTED, a report of the tunnel down commits the session's generation and hands the session to
 * the reconnect supervisor (reconnectJob), one at a time. A disconnect cancels both and moves the
 * generation on, which ends the supervisor.
 */
fun VpnConnectionViewModel.watchRuntimeStatus(lease: provisioning.AccountLease?) {
    statusJob?.f(null)
    val watch: suspend (Any?) -> Any? = {
        tunnelRuntime.statusFlow.collect { status ->
            cachedRuntimeStatus = status
            val state = uiState.value
            val target = state.connectionTarget
            if (status is AwgStatus && !status.connected && state.phase == ConnectionState.CONNECTED &&
                target != null && lease != null && reconnectJob?.b() != true
            ) {
                log("RUNTIME_DOWN event=${status.event}")
                val generation = synchronized(generationGuard) { generationGuard.active = true; generationGuard.generation }
                reconnectJob = j8.w_2.x(scope, null, null, { _: Any? -> superviseReconnect(generation, target, lease) }, 3)
            }
        }
    }
    statusJob = j8.w_2.x(scope, null, null, watch, 3)
}
