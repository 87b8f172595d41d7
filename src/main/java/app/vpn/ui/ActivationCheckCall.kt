package app.vpn.ui

import provisioning.ActivationCheck
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls the activation check as the suspend function of three arguments it is
 * (BusyStateUpdater.emitActivation): its p runs the check with the caller's continuation.
 */
internal suspend operator fun ActivationCheck.invoke(hasSession: Any?, hasCredential: Any?, revoked: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> p(hasSession, hasCredential, revoked, continuation) }
