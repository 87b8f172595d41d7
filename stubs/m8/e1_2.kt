// Stand-in for kotlinx.coroutines.flow.internal.ThrowingCollector (the name m8.e1_2 the restored code uses; d is the exception).
package m8

import kotlinx.coroutines.flow.FlowCollector

class e1_2(@JvmField val d: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw d
    }
}
