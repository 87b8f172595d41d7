package app.support

import app.session.Utils
import app.vpn.util.VpnUtils

// WrappedAdapter names two VpnUtils helpers by other names; these join them.

/** The protocol family of a server node ("xray", "amneziawg" or null): VpnUtils.protocolOf. */
fun VpnUtils.Companion.protocolFamily(transport: String?, configFormat: String?): String? =
    VpnUtils.protocolOf(transport, configFormat)

/** Compose's Size(width, height): both floats' bits in one long, width high (Utils.packFloats). */
fun VpnUtils.Companion.packSize(width: Float, height: Float): Long = Utils.packFloats(width, height)
