// Stand-in for Compose's withFrameNanos frame callback (the readable name app.auth.session.FrameAwaiter the restored code uses): on the frame
// it resumes the waiting coroutine with onFrame's result (or its failure).
package app.auth.session

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

class FrameAwaiter<R>(
    private val continuation: CancellableContinuation<R>,
    private val clock: Any,
    private val onFrame: (Long) -> R
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}
