// Stand-in for kotlinx.coroutines.CoroutineScope under the name app.coroutines.CoroutineScope2 the restored Kotlin code uses.
package app.coroutines

typealias CoroutineScope2 = kotlinx.coroutines.CoroutineScope
