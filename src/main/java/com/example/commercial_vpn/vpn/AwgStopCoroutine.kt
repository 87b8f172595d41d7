/*
 * Runs a caller-supplied stop on the IO dispatcher while the hard-stop fallback runs concurrently
 * in the same scope. It then halts the fallback and returns both the stop's result and the
 * fallback's outcome.
 */
package com.example.commercial_vpn.vpn

import app.navigation.internal.MultiRoleHolder
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun <T> MultiRoleHolder.runAwgStop(
    runtimeTicket: String?,
    administrative: Boolean,
    stopAndSettle: () -> T,
): AwgStopResult<T> = coroutineScope {
    val stopRequested = AtomicBoolean(false)
    val stopSucceeded = AtomicBoolean(false)
    val lastError = AtomicReference<Throwable?>(null)
    val hardStopFallback = launch(Dispatchers.IO) {
        hardStopAwg(
            this@runAwgStop, stopRequested, stopSucceeded, runtimeTicket, administrative, lastError
        )
    }
    // Failures of stopAndSettle are caught into its Result. This catch sees only errors from
    // withContext itself, and it still stops and joins the fallback before rethrowing.
    val value = try {
        withContext(Dispatchers.IO) { runCatching { stopAndSettle() } }
    } catch (error: Throwable) {
        stopRequested.set(true)
        hardStopFallback.cancelAndJoin()
        throw error
    }
    // The flag is set before cancelAndJoin so that a pending retry exits. The join makes
    // stopSucceeded and lastError final before they are read.
    stopRequested.set(true)
    hardStopFallback.cancelAndJoin()
    AwgStopResult(value, stopSucceeded.get(), lastError.get())
}

internal data class AwgStopResult<T>(
    val value: Result<T>,
    val hardStopSucceeded: Boolean,
    val hardStopError: Throwable?,
)
