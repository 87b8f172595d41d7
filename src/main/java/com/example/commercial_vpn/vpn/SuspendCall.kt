package com.example.commercial_vpn.vpn

import continuations.ContinuationBase
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A call that takes the continuation frame it may suspend on. The Java implementers write that
 * form (invoke); a Kotlin implementer writes the suspend call, which invoke runs on the frame.
 */
interface SuspendCall {
    fun invoke(continuationBase: ContinuationBase): Any? =
        ::call.startCoroutineUninterceptedOrReturn(continuationBase)

    suspend fun call(): Any?
}
