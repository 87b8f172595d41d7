/*
 * Adapts one of several sources, chosen by kind, into a Flow; delegate is cast only inside
 * collect, so a wrong type fails when the flow is collected.
 */
package com.example.commercial_vpn.vpn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import app.auth.ServerFlowMapper as MappingCollector

// kind selects the source: mapped state flow, combined flows, mapped flow, single value or flow block
class DelegatingFlow<T>(private val kind: Int, private val delegate: Any?) : Flow<T> {
    /**
     * This is the builder-block form, stored under kind 4 so that it reaches the else branch.
     */
    constructor(block: suspend (FlowCollector<T>) -> Unit) : this(4, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            0 -> (delegate as StateFlow<*>).collect(MappingCollector(collector as FlowCollector<Any?>, 7))
            1 -> {
                val flows = delegate as Array<Flow<Any?>>
                // Emits a list of each flow's latest value whenever any flow changes, once all of
                // them have emitted at least once.
                combine(*flows) { values -> values.toList() as T }.collect(collector)
            }
            2 -> (delegate as Flow<*>).collect(MappingCollector(collector as FlowCollector<Any?>, 8))
            3 -> collector.emit(delegate as T)
            else -> flow(delegate as suspend (FlowCollector<T>) -> Unit).collect(collector)
        }
    }
}
