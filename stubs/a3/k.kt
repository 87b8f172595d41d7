// Stand-in for the merged suspend block the restored code calls a3.k: kind 21 is the home screen's clock, the producer
// that VpnUtils.connectionStatusSection hands to produceState (the same body as app.vpn.jobs.VpnSuspendTask kind 21).
package a3

import app.vpn.monitor.HomeUiState
import kotlinx.coroutines.delay

class k(private val captured: Any?, completion: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    /** Kind 25: WorkManager's network-constraint timeout block over (controller, producer); the served WorkManager tracks constraints. */
    constructor(controller: Any?, producer: Any?, completion: Any?, kind: Int) : this(controller, completion, kind)

    override suspend fun invoke(receiver: Any?) {
        if (kind != 21) throw UnsupportedOperationException("a3.k kind $kind")
        @Suppress("UNCHECKED_CAST")
        val clock = receiver as r0.MutableState<Any?>
        // Without a session there is nothing to measure, so no time is published.
        if ((captured as HomeUiState).session == null) return Unit
        while (true) {
            clock.value = System.currentTimeMillis()
            delay(1000L)
        }
    }
}
