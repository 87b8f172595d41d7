/*
 * Suspends a caller until the next frame and then hands that frame's time to onFrame, in one of
 * two modes chosen by caseId. Mode 0 waits on an Android Choreographer: when the
 * FrameCallbackDispatcher drives that same Choreographer, the waiter joins the dispatcher's list
 * so that one posted callback serves all of them; otherwise it posts its own FrameAwaiter. Mode 1
 * first waits until a latch's flag is set, then passes the request on to the upstream clock. Both
 * waits are cancellable, and each registers a cancellation handler built from the same callback or
 * continuation it queued.
 */
package app.auth.session

import android.view.Choreographer
import java.util.ArrayList
import kotlinx.coroutines.suspendCancellableCoroutine

class ChoreographerFrameClock private constructor(
    val caseId: Int,
    val upstream: Any,
    val frameState: Any
) : r0.o0_2 {

    /**
     * Mode 0: frames come straight from this Choreographer, coordinated through the given
     * dispatcher.
     */
    constructor(upstream: Choreographer, frameState: FrameCallbackDispatcher) : this(0, upstream, frameState)

    /**
     * Mode 1: starts with a fresh p4.j_2 latch, so every request waits until that latch's flag a
     * is set.
     */
    constructor(upstream: r0.o0_2) : this(1, upstream, p4.j_2())

    @Suppress("UNCHECKED_CAST")
    override suspend fun <R> n(onFrame: (Long) -> R): R {
        when (caseId) {
            0 -> {
                val dispatcher = frameState as FrameCallbackDispatcher
                val choreographer = upstream as Choreographer
                return suspendCancellableCoroutine { continuation ->
                    val callback = FrameAwaiter(continuation, this, onFrame)
                    // Sharing is only valid when the dispatcher posts to this exact Choreographer;
                    // a different one would run the shared callback on another frame source.
                    if (dispatcher.choreographer == choreographer) {
                        // share the dispatcher's single frame callback
                        synchronized(dispatcher.lock) {
                            dispatcher.pendingCallbacks.add(callback)
                            // The flag is checked and set under the lock, so when several waiters
                            // arrive in the same frame only the first posts dispatchCallback and
                            // the rest just join pendingCallbacks.
                            if (!dispatcher.callbackScheduled) {
                                dispatcher.callbackScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                            }
                        }
                        continuation.invokeOnCancellation(a0.r0_2(dispatcher, 6, callback))
                    } else {
                        // No shared dispatcher fits here, so this waiter posts its own callback
                        // and needs no lock.
                        choreographer.postFrameCallback(callback)
                        continuation.invokeOnCancellation(a0.r0_2(this, 7, callback))
                    }
                }
            }

            else -> {
                val latch = frameState as p4.j_2
                // Field a is read under the lock held on b, the same lock that guards the waiter
                // list c below, so a waiter cannot miss the flag being set between this check and
                // its enqueue.
                val open = synchronized(latch.b) { latch.a }
                if (!open) {
                    // wait until the latch is opened before asking for a frame
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(latch.b) {
                            (latch.c as ArrayList<Any?>).add(continuation)
                        }
                        continuation.invokeOnCancellation(p0.u_2(latch, 4, continuation))
                    }
                }
                // The latch is open at this point, either from the start or after the wait above
                // resumed.
                return (upstream as r0.o0_2).n(onFrame)
            }
        }
    }
}
