// Stand-in for the flow that combine(flows) { array -> ... } builds (the name m8.g0_2 the restored code uses).
@file:Suppress("UNCHECKED_CAST")

package m8

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class g0_2(private val flows: Array<Flow<*>>, private val transform: Function2<*, *, *>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val block = transform as suspend (Array<Any?>) -> Any?
        combine((flows as Array<Flow<Any?>>).asList()) { values -> block(values) }.collect(collector)
    }
}
