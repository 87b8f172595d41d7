// Stand-in for kotlinx.coroutines.channels.ChannelResult.Failed (the name l8.k the restored code uses): what trySend
// (l on l8.e_2, l8.q_2) gives back when the element was not sent; l8.j_2 (Closed) is one too.
@file:Suppress("UNCHECKED_CAST")

package l8

import kotlinx.coroutines.channels.SendChannel

open class k {
    companion object {
        private val failed = k()

        // trySend(value): Unit when sent, else the failed result as an l8.k (closed: an l8.j_2 with the cause).
        // ChannelResult is a value class whose failed states the restored code tests by type, so they are given as these.
        @JvmStatic
        fun trySend(channel: SendChannel<*>, value: Any?): Any? {
            val result = (channel as SendChannel<Any?>).trySend(value)
            return when {
                result.isClosed -> j_2(result.exceptionOrNull())
                result.isFailure -> failed
                else -> Unit
            }
        }
    }
}
