package app.logging

import android.util.Log

/** The app's log of failures it recovers from (SessionViewModel's profile load and sign-out): type and message, never a token. */
object ErrorLogger {
    private const val TAG = "PulseFlow"

    fun log(error: Throwable) {
        Log.w(TAG, "error type=" + error.javaClass.simpleName + " message=" + error.message)
    }
}
