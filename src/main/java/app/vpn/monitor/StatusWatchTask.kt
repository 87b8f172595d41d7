/*
 * Turns a VpnStatusViewModel's link state into flows. start collects a deduplicated snapshot
 * stream through mapping collectors until the scope ends. poll samples statusProvider every 500 ms
 * and emits each sample into the given collector.
 */
package app.vpn.monitor

import app.auth.ServerFlowMapper
import app.cache.FlowEmitter
import app.cache.HostStatePriorityProvider
import app.vpn.monitor.HomeStateSource as SnapshotReader
import app.vpn.monitor.ServerSelectLambda as StateTransform
import com.example.commercial_vpn.vpn.LinkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import r0.d_2
import kotlin.coroutines.coroutineContext

class StatusWatchTask(
    private val owner: VpnStatusViewModel,
) {
    suspend fun start(scope: CoroutineScope) {
        FlowEmitter(d_2.V(SnapshotReader(owner, 1)).distinctUntilChanged(), 7, StateTransform(3, null, 0))
            .collect(ServerFlowMapper(HostStatePriorityProvider(scope, 2, owner), 9))
    }

    suspend fun poll(holder: FlowCollector<LinkState>) {
        // Loops until the coroutine is cancelled; delay is also a cancellation point, so the loop
        // stops within 500 ms of cancellation.
        while (coroutineContext.isActive) {
            holder.emit(owner.statusProvider())
            delay(500)
        }
    }
}
