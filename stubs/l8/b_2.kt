// Stand-in for kotlinx.coroutines.channels.BufferedChannel.BufferedChannelIterator (the name l8.b_2 the restored code uses:
// built on a channel; b is hasNext, c is next).
package l8

import kotlinx.coroutines.channels.ReceiveChannel

class b_2(channel: ReceiveChannel<*>) {
    private val iterator = channel.iterator()

    suspend fun b(): Any = iterator.hasNext()

    fun c(): Any? = iterator.next()
}
