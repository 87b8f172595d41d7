package vpn.tasks

import provisioning.InactiveTransitionResult

// VpnSuspendTask kind 10 reads the sync's outcome under these names: a failed transition is a
// warning, a failed runtime stop the failure that skips the follow-up action.

internal val InactiveTransitionResult.warning: Throwable? get() = transitionFailure

internal val InactiveTransitionResult.failure: Throwable? get() = runtimeFailure

/** Kind 4 emits through the obfuscated collector as a suspending call. */
internal suspend fun m8.j_2.l(value: Any?) = emit(value)
