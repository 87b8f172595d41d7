// Stand-in for kotlinx.coroutines.channels.ChannelResult.Closed (the name l8.j_2 the restored code uses; a is the cause).
package l8

class j_2(@JvmField val a: Throwable?) : k() {
    override fun toString(): String = "Closed($a)"
}
