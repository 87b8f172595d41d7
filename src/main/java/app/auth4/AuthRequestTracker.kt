package app.auth4

import android.os.SystemClock

/**
 * Follows the auth calls' reachability: when the last call was answered, and the last failure with
 * how long its call took.
 */
object AuthRequestTracker {
    @Volatile
    var lastAnsweredAtMs: Long = 0L
        private set

    @Volatile
    var lastFailure: Throwable? = null
        private set

    @Volatile
    var lastFailureDurationMs: Long = 0L
        private set

    /** The start time of a call, to hand to onFailure. */
    fun start(): Long = SystemClock.elapsedRealtime()

    /** The server answered (an HTTP error is an answer too). */
    fun onSuccess() {
        lastAnsweredAtMs = System.currentTimeMillis()
        lastFailure = null
    }

    /** The call failed without an answer. */
    fun onFailure(error: Throwable, startedAt: Long) {
        lastFailure = error
        lastFailureDurationMs = SystemClock.elapsedRealtime() - startedAt
    }
}
