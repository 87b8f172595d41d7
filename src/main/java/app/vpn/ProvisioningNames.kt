package app.vpn

import com.example.commercial_vpn.vpn.VpnProfile
import kotlin.coroutines.Continuation
import provisioning.ProvisioningJob

// VpnSuspendBlock kind 16 (a provisioned connect) names vpn.tasks.VpnSuspendTask kind 9's
// provisioning types under these names.

typealias ProvisioningDependencies = ProvisioningJob

typealias ProvisioningRequest = provisioning.ProvisioningRequest

typealias ProvisioningSession = provisioning.ProvisioningSession

/**
 * What a provisioned connect runs once the usable bundle was loaded for its account: kind 1 hands
 * the session's profile to the connect action.
 */
class ProvisionedBlock(
    private val dependencies: ProvisioningJob,
    private val profile: VpnProfile,
    private val action: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = (action as suspend (VpnProfile) -> Any?)(profile)
}
