package app.main

import com.example.commercial_vpn.vpn.VpnProfile
import provisioning.ProvisioningController
import provisioning.ProvisioningJob
import provisioning.ProvisioningRequest
import provisioning.VerifiedProvisioningBundle

// VpnSuspendBlock kind 16 calls ProvisioningJob (VpnSuspendTask kind 9's dependencies) and the
// controller under these names.

internal val ProvisioningJob.connectionManager: ProvisioningController get() = controller

internal val ProvisioningJob.store get() = verifier

internal val ProvisioningJob.onProvisioned get() = onProgress

internal suspend fun <T> ProvisioningController.runProvisioned(
    request: ProvisioningRequest,
    onProvisioned: suspend (VerifiedProvisioningBundle) -> Unit,
    loadUsable: suspend (Boolean) -> VerifiedProvisioningBundle,
    block: suspend () -> T,
): T = runProvisioning(request, onProvisioned, loadUsable, block)

/** The profile's id as a provisioning request names it: its runtime key. */
internal val VpnProfile.id: String get() = runtimeKey

// Kind 19 (the full teardown) drops the session's network watch. The controller registers no
// network callback of its own, so there is none to remove.
internal val ProvisioningController.networkMonitor: NoNetworkWatch get() = NoNetworkWatch

internal val ProvisioningController.networkCallback: Any? get() = null

internal object NoNetworkWatch {
    fun unregister(callback: Any?) {
        check(callback == null) { "No network callback is registered by the provisioning controller" }
    }
}
