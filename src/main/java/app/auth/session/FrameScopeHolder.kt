/*
 * Runs a frame-collection scope for a view and never returns normally. The pendingCallbacks slot
 * is shared with the block that collectFrames starts, and coroutine work is delegated to receiver.
 */
package app.auth.session

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class FrameScopeHolder(
    val view: View,
    val frameController: r2.d0_2,
    val receiver: CoroutineScope
) : CoroutineScope by receiver {

    /**
     * Starts empty and is handed by reference to the scope block, which reads and replaces it.
     */
    val pendingCallbacks = AtomicReference<Any?>(null)

    suspend fun collectFrames(callback: g0.u_2): Nothing {
        val requestHandler = a0.r0_2(callback, 4, this)
        val resetAction = a3.k(this, null, 13)
        // A request handler, the shared slot and a reset action feed the scope block.
        coroutineScope(b6.c_2(requestHandler, pendingCallbacks, resetAction, null))
        // the scope above never completes normally
        throw b5.c_2(0)
    }
}
