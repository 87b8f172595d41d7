/*
 * Adapts runtime state to flow emissions: forwards a transport's status stream, or emits one
 * chosen state.
 */
package com.example.commercial_vpn.vpn

import com.example.commercial_vpn.vpn.AwgState as CoroutineElement
import com.example.commercial_vpn.vpn.AwgState.STOPPED as DefaultElement
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ParallelInvokeCoroutine {

    suspend fun collectStatus(scope: FlowCollector<Any?>, active: ActiveRuntimeState?) {
        // Without runtime state or a transport, an empty flow is forwarded and nothing is emitted.
        val status = active?.transport?.statusFlow ?: kotlinx.coroutines.flow.emptyFlow()
        scope.emitAll(status)
    }

    suspend fun launchElements(scope: FlowCollector<CoroutineElement>, elements: Array<CoroutineElement>) {
        // The first non-STOPPED element wins; an empty or all-STOPPED array emits STOPPED.
        val element = elements.firstOrNull { it != DefaultElement } ?: DefaultElement
        scope.emit(element)
    }
}
