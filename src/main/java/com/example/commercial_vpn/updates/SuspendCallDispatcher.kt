/*
 * Runs one suspend call chosen by caseIndex against target, casting target to the type that case
 * needs, so a target of another type throws ClassCastException. fetch exposes the same dispatch as
 * an UpdateFetcher by casting invoke's result to Result.
 */
package com.example.commercial_vpn.updates

import androidx.work.Operation
import androidx.work.await
import app.vpn.connection.VpnConnectionViewModel
import provisioning.ProvisioningManager
import session.SessionRunner
import app.cache.AppSettingsStore
import ticket.TicketHolder
import app.trial.TunnelStates
import kotlin.coroutines.Continuation

internal class SuspendCallDispatcher(
    private val target: Any?,
    completion: Continuation<Unit>?,
    private val caseIndex: Int
) : UpdateFetcher {
    /** Case 4 over a suspend block, as VpnConnectJob wraps its dataplane proof supplier. */
    constructor(block: suspend () -> Any?) : this(block, null, 4)

    // VectorDecayAnimation's update-check role runs the provisioning bundle refresh (the else case)
    // through this.
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetch(): Result<Any?> = invoke() as Result<Any?>

    suspend operator fun invoke(): Any? {
        // Cases 0, 1 and 4 wait and return Unit, cases 2, 3 and 5 return the callee's value, and
        // the else case returns the bundle Result mapped to Unit.
        return when (caseIndex) {
            0 -> {
                (target as Operation).await()
                Unit
            }
            1 -> {
                TunnelStates.connectAndWait(target as AppSettingsStore)
                Unit
            }
            2 -> (target as VpnConnectionViewModel).userDisconnect(10000L)
            3 -> (target as TicketHolder).awaitResult()
            4 -> {
                @Suppress("UNCHECKED_CAST")
                (target as suspend () -> Result<Any?>).invoke().getOrThrow()
                Unit
            }
            5 -> (target as SessionRunner).run()
            else -> (target as ProvisioningManager).provisionBundle(null).map { Unit }
        }
    }
}
