/*
 * Defers startVpnRuntime(profile) into a suspend lambda that the caller invokes later.
 */
package app.vpn.connection

import com.example.commercial_vpn.vpn.VpnProfile

internal fun VpnConnectionViewModel.startVpnRuntimeJob(profile: VpnProfile): suspend () -> Result<Unit> =
    { startVpnRuntime(profile) }
