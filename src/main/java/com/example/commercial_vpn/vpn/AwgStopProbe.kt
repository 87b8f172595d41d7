package com.example.commercial_vpn.vpn

/** Tells whether the :awg engine has stopped (VpnSuspendTask kind 12 polls it). */
interface AwgStopProbe {
    suspend fun isStopped(): Boolean
}
