package vpn.tasks

import provisioning.InactiveTransitionResult

// VpnSuspendTask kind 10 reads the sync's outcome under these names: a failed transition is a
// warning, a failed runtime stop the failure that skips the follow-up action.

internal val InactiveTransitionResult.warning: Throwable? get() = transitionFailure

internal val InactiveTransitionResult.failure: Throwable? get() = runtimeFailure
