// Stand-in for the flow that combine(flows) { array -> ... } builds (the name m8.g0_2 the restored code uses).
@file:Suppress("UNCHECKED_CAST")

package m8

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class g0_2(private val flows: Array<Flow<*>>, private val transform: Function2<*, *, *>) : Flow<Any?> {
    /** combine(f1, ..., f5) { a, b, c, d, e -> ... }: the five values handed to [transform] one by one. */
    constructor(flows: Array<Flow<*>>, transform: Function6<*, *, *, *, *, *, *>) : this(flows, ofFive(transform))

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val block = transform as suspend (Array<Any?>) -> Any?
        combine((flows as Array<Flow<Any?>>).asList()) { values -> block(values) }.collect(collector)
    }

    private companion object {
        fun ofFive(transform: Function6<*, *, *, *, *, *, *>): Function2<*, *, *> {
            // The restored lambdas cast their continuation to the restored names: handed over adapted.
            val six = transform as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
            val block: suspend (Array<Any?>) -> Any? = { values ->
                suspendCoroutineUninterceptedOrReturn { continuation ->
                    six.invoke(values[0], values[1], values[2], values[3], values[4], o7.c_2.adapt(transform, continuation))
                }
            }
            return block as Function2<*, *, *>
        }
    }
}
