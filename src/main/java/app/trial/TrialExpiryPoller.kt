/*
 * Keeps expiryState at the trial's remaining seconds: it clears the state unless the normalized
 * key is "trial", the trial state is active and a token is present. It then republishes
 * secondsUntil of the token each second, until that is null or non-positive.
 */
package app.trial

import app.vpn.util.VpnUtils
import kotlinx.coroutines.delay

class TrialExpiryPoller(
    private val keyState: r0.s0_2<String?>,
    private val trialState: r0.s0_2<String?>,
    private val tokenState: r0.s0_2<String?>,
    private val expiryState: r0.s0_2<Long?>
) {
    suspend operator fun invoke() {
        val active = VpnUtils.normalizeKey(keyState.value) == "trial"
            && VpnUtils.isActiveSubscription(trialState.value)
        if (!active) {
            expiryState.value = null
            return
        }
        if (tokenState.value.isNullOrBlank()) {
            expiryState.value = null
            return
        }
        // Publishes the remaining time once per second until it runs out.
        while (true) {
            // The token is read on every pass, so a changed token counts from the next tick.
            val remaining = VpnUtils.secondsUntil(tokenState.value)
            expiryState.value = remaining
            if (remaining == null || remaining <= 0L) return
            delay(1000L)
        }
    }
}
