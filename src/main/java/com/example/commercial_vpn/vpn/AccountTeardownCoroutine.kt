package com.example.commercial_vpn.vpn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

/**
 * The account-teardown sequence as one coroutine:
 *  - the stop confirmation and the stop call both start at once; their
 *    failures are merged into [cause].
 *  - while the VPN network stays ACTIVE it is polled every 100 ms until the
 *    owner's timeout has passed.
 *  - a network still ACTIVE is a failure; an UNKNOWN state is a failure only
 *    when the owner asks for it.
 *  - with no failure so far and a present AWG session, that session is
 *    stopped and its owner must be cleared.
 */
private suspend fun CoroutineScope.accountTeardown(
        cause: Throwable?,
        owner: VpnStartupCoordinator,
        marker: EmptyMarker,
        stopAwaiter: XrayStopAwaiter,
        suspendCall: SuspendCall
): Result<Unit> {
    var failure: Throwable? = cause
    // Both jobs start undispatched, so each runs up to its first suspension right here; the stop
    // call begins while the confirmation wait is already in place.
    val stopConfirmation =
            async(start = CoroutineStart.UNDISPATCHED) {
                stopAwaiter.awaitStopConfirmation().exceptionOrNull()
            }
    val xrayStop =
            async(start = CoroutineStart.UNDISPATCHED) {
                try {
                    suspendCall()
                    null
                } catch (stopFailure: Throwable) {
                    stopFailure
                }
            }
    run {
        // Each result is a Throwable or null. Both are awaited before either is merged, so neither
        // failure is lost.
        val stopConfirmationFailure = stopConfirmation.await()
        val xrayStopFailure = xrayStop.await()

        if (stopConfirmationFailure != null) {
            failure =
                VpnStartupCoordinator.mergeFailure(
                    failure,
                    stopConfirmationFailure
                )
        }
        if (xrayStopFailure != null) {
            failure =
                VpnStartupCoordinator.mergeFailure(
                    failure,
                    xrayStopFailure
                )
        }
        // A failure from either stop step skips the polling and the AWG stop. The incoming cause
        // alone does not skip them.
        if (xrayStopFailure != null || stopConfirmationFailure != null) {
            return@run
        }

        val deadline =
            owner.stateNow() + owner.timeoutMillis

        var terminalState = XrayStateCheck.UNKNOWN

        while (true) {
            // A state check that throws counts as UNKNOWN.
            terminalState =
                runCatching { owner.stateChecker() }
                    .getOrDefault(XrayStateCheck.UNKNOWN)

            // The state is checked at least once, even with a zero timeout. With a 1000 ms timeout
            // there are about ten checks.
            if (
                terminalState != XrayStateCheck.ACTIVE ||
                    owner.stateNow() >= deadline
            ) {
                break
            }

            owner.sleep(100L)
        }

        if (terminalState == XrayStateCheck.ACTIVE) {
            failure =
                VpnStartupCoordinator.mergeFailure(
                    failure,
                    IllegalStateException(
                        "PulseFlow VPN network did not quiesce"
                    )
                )
        } else if (terminalState == XrayStateCheck.UNKNOWN && owner.isAndroid11OrNewer) {
            failure =
                VpnStartupCoordinator.mergeFailure(
                    failure,
                    IllegalStateException(
                        "PulseFlow VPN ownership could not be confirmed"
                    )
                )
        }

        val stoppingFailure = failure

        // Any failure, including the incoming cause, leaves the AWG session running.
        if (stoppingFailure != null) {
            return@run
        }

        if (marker !is PresentSession) {
            return@run
        }

        try {
            val cleared =
                owner.awgSessionManager.stopSession(
                    marker.session
                )

            // A false result from stopSession becomes a failure and is merged like a thrown one.
            if (!cleared) {
                throw IllegalStateException(
                    "AWG durable owner changed while account teardown was completing"
                )
            }
        } catch (stopFailure: Throwable) {
            failure =
                VpnStartupCoordinator.mergeFailure(
                    failure,
                    stopFailure
                )
        }

        }
        return failure?.let { Result.failure<Unit>(it) } ?: Result.success(Unit)
}
