/*
 * Sets a busy flag around a suspending result check and runs an action only on a true result. It
 * also forwards transformed values to flow collectors.
 */
package app.vpn.ui

import kotlinx.coroutines.flow.FlowCollector
import provisioning.ActivationCheck
import r0.s0_2
import vpn.tasks.l0

class BusyStateUpdater(
    private val action: () -> Unit,
    private val source: s0_2<Boolean>,
) {
    suspend fun update(pendingResult: l0) {
        source.value = true
        val result = try {
            pendingResult.c()
        } finally {
            source.value = false
        }
        if (result) action()
    }

    suspend fun emitTransformed(scope: FlowCollector<Any?>, transform: suspend (Any?) -> Any?, value: Any?) {
        scope.emit(transform(value))
    }

    suspend fun emitActivation(scope: FlowCollector<Any?>, check: ActivationCheck, args: Array<Any?>) {
        scope.emit(check(args[0], args[1], args[2]))
    }
}
