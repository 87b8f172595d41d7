// Stand-in for the launched block { refresher.refresh() } (the readable name work.RefreshTask the restored code uses).
package work

import kotlin.coroutines.Continuation

class RefreshTask(private val refresher: Refresher, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = refresher.refresh()
}
