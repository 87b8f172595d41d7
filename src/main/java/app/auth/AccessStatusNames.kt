package app.auth

import app.session.SubscriptionStatus
import app.session.TrialState

/**
 * AccessStatus under the parameter names ServerFlowMapper's mode 10 passes by name (AccessStatus is
 * a Java class, whose constructor takes no named arguments).
 */
internal fun AccessStatus(
    isAuthenticated: Boolean,
    state: SubscriptionStatus,
    trialState: TrialState,
    planName: String?,
    expiresAt: String?,
    manageUrl: String?,
    planCode: String?,
    rawStatus: String?,
    trialRemainingDays: Long?,
    maxDevices: Int?,
    devicesUsed: Int?,
    maxServersPerDevice: Int?,
    serversUsedOnDevice: Int?,
): app.session.AccessStatus = app.session.AccessStatus(
    isAuthenticated, state, trialState, planName, expiresAt, manageUrl, planCode, rawStatus,
    trialRemainingDays, maxDevices, devicesUsed, maxServersPerDevice, serversUsedOnDevice,
)
