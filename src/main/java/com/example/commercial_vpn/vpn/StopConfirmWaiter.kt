package com.example.commercial_vpn.vpn

import app.vpn.jobs.VpnSuspendTask
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull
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
}
