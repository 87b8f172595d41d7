// Stand-in for Flow.collect in the one-argument suspend form the Kotlin files of app.auth call it (flow.a(collector)):
// m8.i_2's own a takes the continuation as Java sees it.
package app.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
suspend fun Flow<*>.a(collector: m8.j_2): Any? {
    (this as Flow<Any?>).collect(collector as FlowCollector<Any?>)
    return Unit
}
