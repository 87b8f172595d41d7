// Builds an l8.e_2 (the BufferedChannel that Channel(capacity) makes), for new code that keeps one where the restored code calls l8.e_2's members.
package l8

import kotlinx.coroutines.channels.Channel

object Channels {
    @JvmStatic
    fun create(capacity: Int): e_2 = object : e_2, Channel<Any> by Channel(capacity) {}
}
