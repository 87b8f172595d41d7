/*
 * Runs the engine controller's stop-and-verify for one server and returns success, or any thrown
 * failure, as a Result.
 */
package com.example.commercial_vpn.vpn

internal class TunnelConnectCoroutine(
    private val switchId: Int,
    private val tunnelManager: AwgEngineController,
    private val serverName: String,
    private val timeoutMillis: Long
) {

    suspend operator fun invoke(): Result<Unit> {
        return runCatching { tunnelManager.stopAndVerify(serverName, timeoutMillis).getOrThrow() }.map { }
    }
}
