package com.example.commercial_vpn.vpn

/**
 * The AWG session runtime as a host drives it: its three frames (Reconnect, Read, Profile) have the
 * shape of an engine host's applyConfig/awaitReady/awaitRestart (AwgVpnController's and
 * XrayVpnController's frames), and RuntimeController holds those three. Each hands the call to the
 * runtime; the JvmName gives the names the Java frames re-enter.
 */
class ReconnectController(@JvmField val runtime: RuntimeController) {

    /** Starts the runtime for profile (recreate stops the running one first); a null profile stops it. */
    @JvmName("applyConfig")
    suspend fun applyConfig(recreate: Boolean, profile: VpnProfile?): Result<Unit> = runtime.applyConfig(recreate, profile)

    /** Waits for a stop in flight to be answered. */
    @JvmName("readTransport")
    suspend fun readTransport(): Result<Unit> = runtime.awaitReady()

    /** Waits for the engine's first status after a start: success when connected. */
    @JvmName("loadProfile")
    suspend fun loadProfile(): Result<Unit> = runtime.awaitRestart()
}
