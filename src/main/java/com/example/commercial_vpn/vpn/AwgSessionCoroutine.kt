/*
 * Builds suspend blocks that do their work only when a caller runs them in its scope. The
 * hard-stop block checks the scope arguments, records the reason in the ledger, stops the engine
 * and tags the result with ledger contention. The write block takes a version from the
 * coordinator, writes the data, and can refresh the cache. It returns that version through the
 * Ref. The resolve block lets concurrent callers with the same key share one mutex-guarded
 * request.
 */
package com.example.commercial_vpn.vpn

import android.util.Log
import datastore.CachedData
import datastore.PersistentStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import runtime.InFlightRequest
import runtime.ResolvedRuntime
import runtime.RuntimeResolver
import storage.WriteScope
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

// Hard-stops the AWG engine outside of cancellation and reports ledger contention.
internal fun AwgEngineController.hardStopBlock(
    scope: String?,
    ownsAllScopes: Boolean,
    reason: String?,
    onStopped: () -> Unit,
): suspend CoroutineScope.() -> Result<HardStopResult> =
    block@{
        // A specific scope combined with ownsAllScopes throws instead of returning a failed
        // Result.
        if (scope != null && ownsAllScopes) {
            error("AWG hard-stop scope is ambiguous")
        }
        if (reason != null) {
            // If the reason cannot be recorded, the block returns that failure before the engine
            // is touched.
            val failure = runCatching { ledger.record(reason) }.exceptionOrNull()
            if (failure != null) {
                return@block Result.failure(failure)
            }
        }
        val outcome = engine.hardStop(scope, onStopped, ownsAllScopes)
        outcome.failure?.let {
            Log.w("ExampleVpnAwg", "AWG_ENGINE_HARD_STOP_FAILED code=${failureCode(it)}")
        }
        val stopped = outcome.result.getOrNull()
        // Contention is reported even when the stop failed, in which case stopped is null.
        if (outcome.ledgerContention) {
            reportStop(stopped, "ledger_contention", scope, ownsAllScopes)
        }
        outcome.result.map { HardStopResult(it, outcome.ledgerContention) }
    }

// Persists new data under a freshly allocated version and optionally refreshes the cache.
internal fun <T> PersistentStore<T>.writeBlock(
    newVersion: Ref.IntRef,
    newData: T,
    updateCache: Boolean,
): suspend WriteScope<T>.() -> Unit =
    {
        newVersion.element = coordinator().nextVersion()
        writeData(newData)
        if (updateCache) {
            // Null data is cached with hash 0, under the version just written.
            cache.update(CachedData(newData?.hashCode() ?: 0, newVersion.element, newData))
        }
    }

// Shares one in-flight resolution per key; later callers await the first caller's result.
internal fun RuntimeResolver.sharedResolveBlock(
    label: String,
): suspend CoroutineScope.() -> Result<ResolvedRuntime> =
    block@{
        val key =
            try {
                // Cancellation is rethrown so it never turns into a failed Result.
                keySource.currentKey()
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (error: Exception) {
                return@block Result.failure(error)
            }
        val (request, started) =
            mutex.withLock {
                // Only a request for the same key is joined. For a new key, a fresh request
                // replaces the tracked one.
                val current = inFlight?.takeIf { it.key == key }
                if (current != null) {
                    current to false
                } else {
                    InFlightRequest(key).also { inFlight = it } to true
                }
            }
        if (!started) {
            // If the starter was cancelled, await throws that cancellation here.
            return@block request.result.await()
        }
        try {
            val result = resolve(label, key)
            request.result.complete(result)
            result
        } catch (cancelled: CancellationException) {
            request.result.cancel(cancelled)
            throw cancelled
        } finally {
            // NonCancellable lets the cleanup take the mutex while the caller is being cancelled.
            withContext(NonCancellable) {
                mutex.withLock {
                    // The identity check keeps this request from clearing a newer one.
                    if (inFlight === request) {
                        inFlight = null
                    }
                }
            }
        }
    }
