/*
 * Runs one of three jobs for a StatusViewModel inside a coroutine scope, chosen by variant:
 * collecting the repository's session flow, logging out, or refreshing status. Logout hands the
 * session context's dispatcher to TicketValidator, then sets the status state to ReconnectGate and
 * logs it. Refresh restarts the view model's refresh job when the resulting status is RetryPolicy.
 */
package app.session

import app.auth.ValueCollector
import androidx.lifecycle.viewModelScope
import com.example.commercial_vpn.vpn.TicketValidator
import app.vpn.monitor.RetryBackoffTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.async.y0_2

// Coroutine work run for StatusViewModel; the variant selects which one.
internal class SessionJob(
    private val owner: StatusViewModel,
    private val variant: Int,  // 0=collect sessions, 1=logout, else=refresh
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // collect suspends while the flow keeps emitting, so this variant returns only when
            // the flow completes or the scope is cancelled.
            0 -> owner.sessionRepository.sessionFlow.collect(ValueCollector(7, owner))
            1 -> {
                // The cast throws if the holder's instance is not a SessionContext, and then the
                // state change and log below do not run.
                TicketValidator.execute((owner.sessionHolder.instance as SessionContext).dispatcher, y0_2(2, null, 2))
                owner.statusState.value = ReconnectGate
                owner.logStatus("logout", owner.statusFlow.value)
            }
            else -> {
                // The refresh runs before the check, so the check sees the status this call leaves
                // behind.
                owner.refreshStatus()
                // Restart the refresh job while the status is RetryPolicy
                if (owner.statusFlow.value == RetryPolicy) {
                    // Cancelling first means the old job stops before its reference is overwritten
                    // by the new launch.
                    owner.refreshJob?.cancel()
                    owner.refreshJob = owner.viewModelScope.launch(block = RetryBackoffTask(owner, 2))
                }
            }
        }
    }
}
