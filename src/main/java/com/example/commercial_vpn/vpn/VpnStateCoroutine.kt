/*
 * Holds three suspending steps for stopping the AWG tunnel: a scoped stop, a live-session
 * invalidation that notifies and then drops the held session, and a provisioning recovery that
 * resets, may reconcile, always retries cleanup and throws any collected error.
 */
package com.example.commercial_vpn.vpn

import app.navigation.internal.MultiRoleHolder
import interaction.BackgroundLiveInvalidation
import interaction.ForegroundLiveInvalidation
import interaction.LiveSession
import interaction.ServiceInvalidationIntent
import interaction.SwitchActionDispatcher
import kotlinx.coroutines.coroutineScope
import provisioning.ProvisioningController
import provisioning.ProvisioningTrigger
import state.ParallelAnimateCoroutine

internal class VpnStateCoroutine {

    suspend fun <TIntent : Any> runStop(
        owner: MultiRoleHolder,
        pendingName: String?,
        action: () -> TIntent,
        foreground: Boolean
    ): AwgStopResult<TIntent> {
        // A pending name together with a foreground stop is rejected with IllegalStateException
        // before any stop work starts.
        check(pendingName == null || !foreground) { "AWG hard-stop scope is ambiguous" }
        // coroutineScope returns only after any children launched during the stop finish, and
        // rethrows their failure.
        return coroutineScope {
            owner.runAwgStop(pendingName, foreground, action)
        }
    }

    suspend fun runLive(
        owner: ParallelAnimateCoroutine<LiveSession?>,
        foreground: Boolean,
        handler: SwitchActionDispatcher?
    ) {
        owner.value?.let { live ->
            val event: ServiceInvalidationIntent = if (foreground) {
                ForegroundLiveInvalidation(live)
            } else {
                BackgroundLiveInvalidation(live)
            }
            handler?.dispatch(event)
            // The session is cleared even when no handler is given, so a repeat call finds null
            // and does nothing.
            owner.value = null
        }
    }

    suspend fun runRecovery(
        owner: ProvisioningController,
        foreground: Boolean,
        source: suspend () -> Boolean
    ): Boolean {
        val trigger = if (foreground) {
            ProvisioningTrigger.USER_FOREGROUND_RECOVERY
        } else {
            ProvisioningTrigger.BACKGROUND
        }
        val resetFailure = ProvisioningController.completeProvisioningReset(owner, trigger)
        var captured = ProvisioningController.combineErrors(resetFailure.transitionFailure, resetFailure.runtimeFailure)
        // The source only runs when the reset left no runtime failure; every error is folded into one.
        val reconcile = if (resetFailure.runtimeFailure == null) {
            runCatching { source() }.onFailure { error ->
                captured = ProvisioningController.combineErrors(captured, error)
            }
        } else {
            null
        }
        // Cleanup runs whether or not the reset or the source failed, and its error joins the same
        // captured value.
        captured = ProvisioningController.combineErrors(captured, owner.retryProvisioningCleanup())
        captured?.let { throw it }
        // With no captured error, this returns the Boolean the source produced.
        return checkNotNull(reconcile).getOrThrow()
    }
}
