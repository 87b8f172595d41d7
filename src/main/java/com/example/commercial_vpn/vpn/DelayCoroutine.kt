/*
 * Wraps a fixed millisecond delay as a suspending callable object.
 */
package com.example.commercial_vpn.vpn

internal class DelayCoroutine(
    private val switchId: Int,
    private val delayMillis: Long
) {
    suspend operator fun invoke() {
        kotlinx.coroutines.delay(delayMillis)
    }
}
