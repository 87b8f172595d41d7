package provisioning

/**
 * Provisioning work bound to the account gate (vpn.tasks.VpnSuspendTask kind 9): the controller it
 * runs under, the loader that gives the usable bundle, and the callback told of that bundle.
 */
class ProvisioningJob(
    val controller: ProvisioningController,
    val verifier: ProvisioningLoader,
    val onProgress: suspend (VerifiedProvisioningBundle) -> Unit,
)

/** The account a provisioning job runs for, and the profile it was requested for. */
class ProvisioningRequest(val account: ProvisioningAccountSnapshot, val profileId: String)

/** The account selected for a provisioning job: the request it runs for. */
class AccountSelection(val snapshot: ProvisioningRequest)

/** The session a provisioned connect runs for: the profile it connects. */
class ProvisioningSession(val profile: com.example.commercial_vpn.vpn.VpnProfile)

/** The trigger of a background sync (VpnSuspendTask kind 10): the reset's trigger. */
typealias SyncTrigger = ProvisioningTrigger
