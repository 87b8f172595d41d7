package com.example.commercial_vpn.vpn

import com.example.commercial_vpn.vpn.StopConfirmation as VpnSuspendTask
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.tasks.DispatchTask

internal class StopConfirmWaiter(
    private val timeoutMillis: Long,
    private val resource: DispatchTask,
    private val scope: Deferred<*>,
    private val confirmer: ChainedDispatchStep
) : SuspendCall {
    override suspend fun call(): Result<Unit> {
        try {
            // On timeout the wait is cancelled and a failure result is returned instead of
            // throwing.
            return withTimeoutOrNull(timeoutMillis) {
                VpnSuspendTask(scope, confirmer).invoke()
            } ?: Result.failure(IllegalStateException("AWG stop confirmation timeout"))
        } finally {
            // Released on success, timeout, failure or cancellation alike.
            resource.release()
        }
    }

    /** The call on a frame of the other continuation base, as its Java frame (ServiceResumeContinuation) re-enters it. */
    fun invoke(frame: q7.ContinuationImpl): Any? = ::call.startCoroutineUninterceptedOrReturn(frame)
}

// The kind 9 task's run (clearing the pending stop slot) under the name the waiter gives it.
private fun DispatchTask.release() = a()

/**
 * The wait inside StopConfirmWaiter's timeout: the link is checked once after the STOP went out
 * (ChainedDispatchStep kind 0: an inactive link broadcasts the engine's absence, which answers the
 * stop), then the stop's answer is awaited.
 */
internal class StopConfirmation(private val answer: Deferred<*>, private val confirmer: ChainedDispatchStep) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(): Result<Unit> {
        (confirmer as suspend () -> Any?).invoke()
        return answer.await().toKotlinResult()
    }
}
