// Stand-in for Room's InvalidationTracker sync block (the name app.core.InvalidationSyncBlock VpnSuspendBlock kind 10
// uses): the served Room syncs its own triggers, so no kind is modelled.
package app.core

import kotlin.coroutines.Continuation

class InvalidationSyncBlock(private val tracker: Any?, completion: Continuation<Any?>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = throw UnsupportedOperationException("InvalidationSyncBlock kind $kind")
}
