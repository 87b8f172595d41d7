// Stand-in for Room's table observation flow block (the readable name tracking.ObserveTables the restored code uses): emits the observed
// tables' names once (the initial state; the stand-in registry reports no later invalidations).
package tracking

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class ObserveTables(
    private val registry: room.Database.Registry,
    private val tableIds: IntArray,
    private val tableNames: Array<String>,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(tableNames.toSet())
    }
}
