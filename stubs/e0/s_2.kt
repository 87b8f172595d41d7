// Stand-in for the merged Compose suspend block the restored code calls e0.s_2 (kind 4: the nested scope of
// VpnSuspendBlock kind 2; kind 5: the frame loop ScreenActionCoroutine runs; kind 8: the scroll of VpnSuspendBlock
// kind 14). The stand-in composer draws no frames and scrolls nothing, so no kind is modelled.
package e0

import kotlin.coroutines.Continuation

class s_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(first, second, third, null, completion, kind)

    override suspend fun invoke(receiver: Any?): Any? = throw UnsupportedOperationException("e0.s_2 kind $kind")
}
