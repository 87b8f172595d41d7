// Stand-in for the kotlinx.coroutines.flow top-level functions (MutableStateFlow(), MutableSharedFlow(), stateIn, distinctUntilChanged,
// collectLatest, emitAll, first, NO_VALUE) under the name m8.q0_2 the restored code uses.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

object q0_2 {
    // SharedFlow's NO_VALUE marker
    @JvmField
    val a: Any = NO_VALUE

    // MutableStateFlow(value)
    @JvmStatic
    fun c(value: Any?): c1_2 = c1_2(value)

    // MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with the defaults mask (1, 2, 4)
    @JvmStatic
    fun b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: Any?, mask: Int): p0_2 {
        val overflow = if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND
            else onBufferOverflow as? BufferOverflow ?: BufferOverflow.valueOf(onBufferOverflow.toString())
        return p0_2(MutableSharedFlow(if (mask and 1 != 0) 0 else replay, if (mask and 2 != 0) 0 else extraBufferCapacity, overflow))
    }

    // stateIn(scope, started, initialValue)
    @JvmStatic
    fun p(flow: Flow<*>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): l0 =
        l0((flow as Flow<Any?>).stateIn(scope, started, initialValue))

    // distinctUntilChanged()
    @JvmStatic
    fun k(flow: Flow<Any?>): i_2 = i_2.of(flow.distinctUntilChanged())

    // collectLatest(action)
    @JvmStatic
    suspend fun i(flow: Flow<*>, action: Function2<*, *, *>) =
        flow.collectLatest(action as suspend (Any?) -> Unit)
    // collectLatest(action) with a Kotlin suspend block
    @JvmStatic
    @JvmName("iSuspend")
    suspend fun i(flow: Flow<*>, action: suspend (Any?) -> Any?) =
        flow.collectLatest { action(it) }

    // emitAll(channel)
    @JvmStatic
    suspend fun l(collector: FlowCollector<*>, channel: ReceiveChannel<*>, consume: Boolean) =
        (collector as FlowCollector<Any?>).emitAll(channel)

    // first(predicate)
    @JvmStatic
    suspend fun n(flow: Flow<*>, predicate: Function2<*, *, *>): Any? =
        flow.first(predicate as suspend (Any?) -> Boolean)
}
