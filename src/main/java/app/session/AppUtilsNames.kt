package app.session

import app.vpn.util.VpnUtils

/**
 * AppUtils' name for VpnUtils' plan-code normalisation (trimmed, lowercase); a missing code stays
 * missing.
 */
internal fun VpnUtils.Companion.normalizeCode(code: String?): String? = code?.let { VpnUtils.normalizeKey(it) }
