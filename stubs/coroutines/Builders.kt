// Stand-in for kotlinx.coroutines' launch (the readable name coroutines.Builders the restored code uses): j8.w_2's launch.
package coroutines

import kotlin.coroutines.CoroutineContext

object Builders {
    // launch(scope, context, start, block) with the defaults mask of launch$default (1: context, 2: start).
    @JvmStatic
    fun launch(scope: Scope, context: CoroutineContext?, start: j8.u_2?, block: suspend (Any?) -> Any?, mask: Int): j8.l1_2 =
        j8.w_2.x(scope, context, start, block, mask)
}
