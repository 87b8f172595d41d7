// Stand-in for Room's createFlow result (the name app.ui.util.QueryFlow the restored code uses): on each emission of the table
// observation flow the query block runs on the database and its result is emitted.
package app.ui.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueryFlow(
    private val flow: Flow<*>,
    private val database: room.Database,
    private val inTransaction: Boolean,
    private val block: (Any?) -> Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect { collector.emit(block(database)) }
    }
}
