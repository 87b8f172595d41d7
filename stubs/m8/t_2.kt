// Stand-in for the collector of dropWhile(predicate) (the name m8.t_2 the restored code uses: matched flag, downstream, predicate).
@file:Suppress("UNCHECKED_CAST")

package m8

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class t_2(private val matched: Ref.BooleanRef, private val downstream: FlowCollector<*>, private val predicate: Function2<*, *, *>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val collector = downstream as FlowCollector<Any?>
        if (matched.element) {
            collector.emit(value)
        } else if (!(predicate as suspend (Any?) -> Boolean)(value)) {
            matched.element = true
            collector.emit(value)
        }
    }
}
