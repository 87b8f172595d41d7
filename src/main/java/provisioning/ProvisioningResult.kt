package provisioning

import com.example.commercial_vpn.provisioning.ProvisioningBundlePayload

/** A bundle fetched, verified and stored by ProvisioningManager. */
class ProvisioningResult(val bundle: ProvisioningBundlePayload, val validity: AccountPhase) : java.io.Serializable
