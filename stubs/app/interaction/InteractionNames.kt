// Stand-in for Compose's InteractionSource and collectIsFocusedAsState's effect (readable names app.interaction.InteractionFeed and KeyedFunctionState the restored Kotlin uses): the feed is x.k; the effect collects its interactions, of which the stand-in's modifiers emit none, so the state stays false.
package app.interaction

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collect

typealias InteractionFeed = x.k

class KeyedFunctionState(
    private val key: InteractionFeed,
    private val holder: r0.a1_2<Boolean>,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { key.a().collect { } }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
