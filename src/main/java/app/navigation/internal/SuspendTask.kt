/*
 * Runs one suspending job chosen by the constructor. The node form hands value to the node's
 * scroller under u.t0_2.Default, and the state form treats value as a delay in milliseconds.
 */
package app.navigation.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Mode 0 scrolls a node to a position; mode 1 cycles an int state through four steps forever.
class SuspendTask : suspend (CoroutineScope) -> Unit {
    val mode: Int
    val value: Int
    val target: Any

    constructor(value: Int, state: r0.x0_2) {
        mode = 1
        this.value = value
        target = state
    }

    constructor(node: ScrollNode, value: Int) {
        mode = 0
        target = node
        this.value = value
    }

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (mode) {
            0 -> {
                val scroller = (target as ScrollNode).scrollable.a
                scroller.d(u.t0_2.Default, z.p_2(scroller, value, null))
            }
            else -> {
                val state = target as r0.x0_2
                delay(value.toLong())
                while (true) {
                    // The modulo wraps 3 to 0. The loop exits only through cancellation thrown at
                    // delay.
                    state.i((state.h() + 1) % 4)
                    delay(value.toLong())
                }
            }
        }
    }
}
