// Stand-in for Compose's AndroidUiDispatcher frame side (the readable name app.auth.session.FrameCallbackDispatcher the restored code uses):
// one choreographer callback, posted once a batch, runs every frame awaiter that joined the batch.
package app.auth.session

import android.view.Choreographer

class FrameCallbackDispatcher(val choreographer: Choreographer) {
    val lock = Any()
    val pendingCallbacks: MutableList<Choreographer.FrameCallback> = ArrayList()
    var callbackScheduled = false

    val dispatchCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val batch = synchronized(lock) {
            val callbacks = ArrayList(pendingCallbacks)
            pendingCallbacks.clear()
            callbackScheduled = false
            callbacks
        }
        for (callback in batch) {
            callback.doFrame(frameTimeNanos)
        }
    }
}
