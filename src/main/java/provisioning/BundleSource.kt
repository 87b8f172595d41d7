package provisioning

/** Registers this installation's keys for the account (challenge, signed proof, register) before a bundle is fetched. */
interface BundleSource {
    suspend fun register(): Result<Unit>
}
