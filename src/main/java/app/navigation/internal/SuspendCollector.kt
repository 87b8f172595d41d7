package app.navigation.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SuspendCollector : d1.o_2 {
    var completed = false
    var pending: Continuation<Unit>? = null

    // Waits until resumed, then resumes the caller that was waiting before this one.
    suspend fun h() {
        if (completed) return

        val toResume = pending
        suspendCoroutine<Unit> { cont ->
            pending = cont
        }

        toResume?.resume(Unit)
    }
}
