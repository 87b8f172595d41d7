package com.example.commercial_vpn.vpn

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Waits for a runtime stop confirmation and releases the held permit once it succeeds, fails explicitly, or times out.
 */
class XrayStopAwaiter(
    private val timeoutMs: Long,
    private val holdSessionLock: Semaphore,
    private val stopBlock: CompletableDeferred<Result<Unit>>,
) {
    @JvmName("awaitStop") // the name its Java frame (MaintenanceStopContinuation) re-enters it by
    suspend fun awaitStopConfirmation(): Result<Unit> {
        try {
            // Timeout yields a failed Result, not an exception; stopBlock's failure passes
            // through.
            return withTimeoutOrNull(timeoutMs) { stopBlock.await() }
                ?: Result.failure(IllegalStateException("XRay stop confirmation timeout"))
        } finally {
            // Runs on every exit, cancellation included, releasing the caller's permit.
            holdSessionLock.release()
        }
    }
}
