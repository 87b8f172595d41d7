// Stand-in for the kotlinx.coroutines.flow top-level functions under the name app.async.q0_2 the restored code uses (see m8.q0_2).
@file:Suppress("UNCHECKED_CAST")

package app.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted

object q0_2 {
    // MutableStateFlow(value)
    @JvmStatic
    fun c(value: Any?): m8.c1_2 = m8.c1_2(value)

    // stateIn(scope, started, initialValue)
    @JvmStatic
    fun p(flow: Flow<*>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): l0 =
        l0(m8.q0_2.p(flow, scope, if (started is v0_2) started.a else started, initialValue).d)

    // distinctUntilChanged()
    @JvmStatic
    fun k(flow: Flow<*>): m8.i_2 = m8.q0_2.k(flow)

    // first(predicate)
    @JvmStatic
    suspend fun n(flow: Flow<*>, predicate: Function2<*, *, *>): Any? = m8.q0_2.n(flow, predicate)
}
