package provisioning

import app.auth4.DefaultRetryPolicy
import app.provisioning.ProvisioningClient
import com.example.commercial_vpn.provisioning.DeviceProvisioningRegistrationRequest
import com.example.commercial_vpn.provisioning.ProvisioningChallengeRequest
import com.example.commercial_vpn.provisioning.ProvisioningChallengeResponse
import java.util.Base64
import kotlin.coroutines.cancellation.CancellationException

/**
 * Registers this installation's keys for the signed-in account before a bundle is fetched: asks
 * for a provisioning challenge, signs it with the device's signing key and registers both public
 * keys with that proof. [api] is the service client (ProvisioningClient over ProvisioningApi), and
 * [device] the installation's one: its first is the installation ID source, its second the
 * DeviceIdentityKeys (ProvisioningClient kind 11, as Provisioner builds it).
 */
class ChallengeDecoder(val api: ProvisioningClient, val device: ProvisioningClient) : BundleSource {

    @Suppress("UNCHECKED_CAST")
    suspend fun installationId(): String = (device.first as suspend () -> String)()

    val keys: DeviceIdentityKeys get() = device.second as DeviceIdentityKeys

    /** The registration material: the installation ID and both public keys with their fingerprints. */
    suspend fun material(): DeviceRegistrationMaterial = device.n()

    @JvmName("requestChallenge")
    suspend fun requestChallenge(): Result<ProvisioningChallengeResponse> = capture {
        api.requestChallenge(ProvisioningChallengeRequest(installationId()), DefaultRetryPolicy)
    }

    /**
     * The registration must echo this installation and both key fingerprints; anything else is
     * refused as a response for another device.
     */
    override suspend fun register(): Result<Unit> {
        val challenge = requestChallenge().getOrElse { return Result.failure(it) }
        return capture { submit(challenge) }
    }

    private suspend fun submit(challenge: ProvisioningChallengeResponse) {
        val material = material()
        val proof = keys.signProof(Base64.getUrlDecoder().decode(challenge.challenge))
        val request = DeviceProvisioningRegistrationRequest(
            challenge.challengeId, challenge.challenge, Base64.getUrlEncoder().withoutPadding().encodeToString(proof),
            material.installationId, material.signingAlgorithm, material.signingPublicKeySpki,
            material.signingKeyFingerprint, material.encryptionAlgorithm, material.encryptionPublicKeySpki,
            material.encryptionKeyFingerprint, material.signingKeyHardwareBacked, material.encryptionKeyHardwareBacked,
        )
        val registered = api.registerDevice(request, DefaultRetryPolicy)
        check(registered.installationId == material.installationId
            && registered.signingKeyFingerprintSha256 == material.signingKeyFingerprint
            && registered.encryptionKeyFingerprintSha256 == material.encryptionKeyFingerprint) {
            "Provisioning registration response does not match this installation"
        }
    }

    private inline fun <T> capture(block: () -> T): Result<T> = try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
