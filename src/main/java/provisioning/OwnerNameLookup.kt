package provisioning

/**
 * Names the account a throttled check runs for (VectorDecayAnimation's update-check role keys its
 * flights by it); null when there is none, and the check is skipped.
 */
interface OwnerNameLookup {
    suspend fun lookup(): ProvisioningAccountSnapshot?
}
