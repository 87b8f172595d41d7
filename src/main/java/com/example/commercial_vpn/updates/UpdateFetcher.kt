package com.example.commercial_vpn.updates

/**
 * The check that VectorDecayAnimation's update-check role runs at most once per throttle window
 * and shares with callers that join while it runs (Provisioner: the provisioning bundle refresh
 * through SuspendCallDispatcher).
 */
interface UpdateFetcher {
    suspend fun fetch(): Result<Any?>
}
