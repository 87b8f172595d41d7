package app.worker

import androidx.work.CoroutineWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * CoroutineWorker.doWork under the name WorkerSuspendLambda (the worker's start body) calls it by,
 * in the form of a call that passes its own frame: the worker's result, or the suspension marker.
 */
internal fun CoroutineWorker.c(continuation: Continuation<Any?>): Any? =
    suspend { doWork() }.startCoroutineUninterceptedOrReturn(continuation)
