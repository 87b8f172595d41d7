// Stand-in for kotlinx.coroutines.flow.first() under the name app.async.first the restored Kotlin code uses.
package app.async

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first as firstOf

suspend fun <T> Flow<T>.first(): T = firstOf()
