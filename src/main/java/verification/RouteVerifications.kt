package verification

import com.example.commercial_vpn.vpn.DeadStatus
import com.example.commercial_vpn.vpn.ProbeObservation
import com.example.commercial_vpn.vpn.RouteVerification
import com.example.commercial_vpn.vpn.TunnelVerificationContext
import com.example.commercial_vpn.vpn.UnmeasurableStatus
import com.example.commercial_vpn.vpn.VerifiedEndpoint
import java.util.Locale

/**
 * The verdict of one tunnel verification, built from its probe observations. A target verified
 * over TLS from a tunnel address is a verified endpoint; traffic seen leaving from an address
 * outside the tunnel is dead; anything else cannot be measured, unless the fallback check says
 * the tunnel is down.
 */
object RouteVerifications {
    @JvmStatic
    fun build(
        context: TunnelVerificationContext,
        observations: List<*>,
        fallbackAlive: Boolean?,
        atElapsedMs: Long,
    ): RouteVerification {
        if (!context.verifierUidRoutedThroughTunnel) {
            return UnmeasurableStatus(atElapsedMs, "verifier_not_routed")
        }
        val expected = context.tunnelAddresses.mapNotNull { normalize(it) }.toSet()
        if (expected.isEmpty()) {
            return UnmeasurableStatus(atElapsedMs, "no_tunnel_addresses")
        }
        for (observation in observations.filterIsInstance<ProbeObservation>()) {
            val source = normalize(observation.localAddress) ?: continue
            if (source !in expected) {
                return DeadStatus(atElapsedMs, "source_outside_tunnel")
            }
            if (observation.authenticated) {
                return VerifiedEndpoint(observation.target, atElapsedMs, observation.localAddress)
            }
        }
        return when (fallbackAlive) {
            false -> DeadStatus(atElapsedMs, "probes_failed")
            else -> UnmeasurableStatus(atElapsedMs, "probes_inconclusive")
        }
    }

    /** The address without its prefix length or zone, lower case; null when nothing is left. */
    private fun normalize(address: String?): String? {
        val stripped = address?.trim()?.substringBefore('/')?.substringBefore('%')
        return if (stripped.isNullOrEmpty()) null else stripped.lowercase(Locale.ROOT)
    }
}
