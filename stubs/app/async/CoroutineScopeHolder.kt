// Stand-in for kotlinx.coroutines.flow.FlowCollector under the name app.async.CoroutineScopeHolder the restored Kotlin code uses.
package app.async

typealias CoroutineScopeHolder = kotlinx.coroutines.flow.FlowCollector<Any?>
