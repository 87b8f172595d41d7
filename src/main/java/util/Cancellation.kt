package util

import kotlin.coroutines.cancellation.CancellationException

/** A caught cancellation goes on up; any other error is the caller's to handle. */
fun Throwable.rethrowIfCancellation() {
    if (this is CancellationException) throw this
}
