package com.example.commercial_vpn.vpn

/**
 * The tunnels leased for the running VPN generation (VpnGenerationTracker). reset, in a full
 * teardown (app.main.VpnSuspendBlock kind 19), moves to a new generation, so every lease taken
 * before it goes stale.
 */
object TunnelRegistry {
    @JvmStatic
    fun reset() {
        VpnGenerationTracker.INSTANCE.advanceGeneration()
    }
}
