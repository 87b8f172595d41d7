/*
 * Coroutine helpers for the pulse flow: an email-entry dispatch, a connection-bundle load wrapped
 * in Result, and an engine start or stop that logs failures. The two helpers returning Result
 * rethrow CancellationException, so cancellation propagates instead of becoming a failure value.
 */
package com.example.commercial_vpn.vpn

import android.util.Log
import app.auth2.EmailAuthStage
import app.auth2.EmailAuthUiState
import app.runtime.ListenerDispatcher
import java.util.concurrent.CancellationException
import provisioning.ProvisioningBindingException
import provisioning.ProvisioningLoader
import provisioning.TokenFailureReason

internal suspend fun ListenerDispatcher.dispatchEmailEntry(
    ui: EmailAuthUiState,
    wasAtEntry: Boolean,
) {
    // Dispatches null only when the stage was entry before and is still entry now.
    if (wasAtEntry && ui.stage == EmailAuthStage.EMAIL_ENTRY) {
        dispatch(null)
    }
}

internal suspend fun ProvisioningLoader.loadBundleResult(
    retryWithPrefetchedPab: Boolean,
): Result<ConnectionConfigResult> = try {
    val session = gateway.checkSessionValid()
    val bundle = try {
        loadUsable(session)
    } catch (error: ProvisioningBindingException) {
        // A single retry is allowed, and only for MISSING_PAB when the caller permits it. It
        // prefetches and then reloads with the same session, and a second failure becomes
        // Result.failure.
        if (!retryWithPrefetchedPab || error.reason != TokenFailureReason.MISSING_PAB) {
            throw error
        }
        prefetchRemotePab()
        loadUsable(session)
    }
    Result.success(createBundleResult(session, bundle))
} catch (error: CancellationException) {
    throw error
} catch (error: Exception) {
    Result.failure(error)
}

internal suspend fun AwgEngineController.startOrStopPulse(
    shouldStart: Boolean,
    profile: VpnProfile?,
): Result<Unit> {
    try {
        if (shouldStart) {
            // Start and stop both pass the same 10_000L timeout.
            startEngine(profile, 10_000L).getOrThrow()
        } else {
            stopAndVerify(profile?.runtimeTicket, 10_000L).getOrThrow()
        }
        return Result.success(Unit)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        // Only a failed start resets stopFlag. Logs record just the error category code, not the
        // error itself.
        if (shouldStart) stopFlag.set(false)
        val code = VpnLogRedactor.errorCategory(error)
        Log.e("PulseFlowAwg", "VPN_RUNTIME_FAILURE code=$code")
        logEvent("VPN_RUNTIME_FAILURE code=$code")
        return Result.failure(error)
    }
}
