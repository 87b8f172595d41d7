package app.cache

import app.vpn.connection.ConnectionState
import app.vpn.monitor.RetryBackoffTask
import app.vpn.monitor.VpnStatusViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * A collector that launches work in a scope, chosen by kind. Kind 2 takes VpnStatusViewModel's
 * (previous, current) phase pairs: when a connection falls back to DISCONNECTED, the exit info is
 * fetched once the link is down (RetryBackoffTask mode 0).
 */
class HostStatePriorityProvider(
    private val scope: CoroutineScope,
    private val kind: Int,
    private val owner: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val window = value as j7.g
                val previous = window.d as ConnectionState?
                if (previous != null && previous != ConnectionState.DISCONNECTED && window.e == ConnectionState.DISCONNECTED) {
                    scope.launch { RetryBackoffTask(0, owner as VpnStatusViewModel).run() }
                }
            }
            else -> error("HostStatePriorityProvider kind $kind is not written")
        }
    }
}
