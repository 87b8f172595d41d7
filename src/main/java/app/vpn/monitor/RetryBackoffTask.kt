/*
 * Runs one delayed or repeated step, picked by mode, and casts target to the type that mode
 * expects, so a mismatched target throws ClassCastException. The steps are: waiting for the link
 * to go inactive, a fixed-delay profile refresh, and retrying while offline with a growing
 * backoff.
 */
package app.vpn.monitor

import app.auth3.SessionViewModel
import app.session.OfflineCapableState
import app.session.StatusViewModel
import com.example.commercial_vpn.vpn.LinkState
import i0.y_2
import j1.c_2
import kotlinx.coroutines.delay
import animation.b_2
import w1.j_2
import w1.x_2

class RetryBackoffTask(
    private val mode: Int,
    private val target: Any,
    private val delayMillis: Long = 0L,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                val owner = target as VpnStatusViewModel
                val status = owner.statusProvider
                var attempts = 0
                // attempts counts elapsed milliseconds, not loops, so 20 polls of 300 ms reach the
                // 6,000 ms cap.
                while (status() != LinkState.INACTIVE && attempts < 6_000) {
                    delay(300)
                    attempts += 300
                }
                // The link is checked again because the loop also ends when the time cap is
                // reached.
                if (status() == LinkState.INACTIVE) {
                    owner.fetchAndReport()
                }
            }
            1 -> {
                val connection = target as b_2
                connection.c(c_2(delayMillis), y_2.d)
            }
            2 -> {
                val owner = target as StatusViewModel
                var currentBackoff = 15_000L
                while (owner.statusState.value == OfflineCapableState.OFFLINE) {
                    delay(currentBackoff)
                    owner.refreshStatus()
                    // Doubling from 15 s gives waits of 15, 30, 60 and 120 s, then 120 s for every
                    // later round.
                    currentBackoff = (currentBackoff * 2).coerceAtMost(120_000L)
                }
            }
            3 -> {
                delay(5000)
                (target as SessionViewModel).refreshProfile(delayMillis, "ui_deadline")
            }
            else -> {
                delay(delayMillis - 1)
                delay(1)
                (target as x_2).f?.resumeWith(Result.failure(j_2(delayMillis)))
            }
        }
    }
}
