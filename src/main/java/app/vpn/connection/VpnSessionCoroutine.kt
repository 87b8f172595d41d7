/*
 * Holds two private coroutine helpers for the VPN session. One runs a runtime teardown under the
 * view model's connect mutex, and it logs the result instead of throwing. The other registers the
 * device through a challenge-response exchange: it gets a challenge for the local identity, signs
 * it, sends the registration request, and checks that the echoed identifiers match the local ones.
 */
package app.vpn.connection

import app.auth4.DefaultRetryPolicy
import com.example.commercial_vpn.provisioning.DeviceProvisioningRegistrationRequest
import com.example.commercial_vpn.provisioning.DeviceProvisioningRegistrationResponse
import com.example.commercial_vpn.provisioning.ProvisioningChallengeRequest
import com.example.commercial_vpn.vpn.VpnProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import provisioning.ChallengeDecoder
import java.util.Base64

private suspend fun VpnConnectionViewModel.runRuntimeCleanup(
    profile: VpnProfile,
    reason: String,
) {
    // Holding connectMutex keeps this teardown from overlapping a connect that takes the same
    // lock. A failure, including the 10 s timeout, only writes a log line and never reaches the
    // caller.
    connectMutex.withLock {
        log("VPN: запускаю runtime cleanup ($reason).")
        awaitTeardown(profile, timeoutMs = 10_000L).fold(
            onSuccess = { log("VPN: runtime cleanup completed ($reason).") },
            onFailure = { e ->
                log("VPN: runtime cleanup failed ($reason): ${e.message ?: "unknown error"}")
            },
        )
    }
}

/**
 * runCatching turns every thrown error, including the check failures below, into a Result.failure
 * for the caller.
 */
private suspend fun ChallengeDecoder.registerDevice(): Result<DeviceProvisioningRegistrationResponse> = runCatching {
    // When cache() returns false, the function fails before any network request is made.
    if (!cache()) {
        error("Offline provisioning is disabled")
    }

    val identity = fallbackService.runOnIo()
    val challenge = primaryService.requestChallenge(
        ProvisioningChallengeRequest(identity.installationId),
        DefaultRetryPolicy,
    )
    val challengeBytes = decodeChallenge(challenge.challenge)
    // Signing runs on the IO dispatcher, and the raw signature is then sent as URL-safe Base64
    // without padding.
    val signature = withContext(Dispatchers.IO) {
        fallbackService.signChallenge(challengeBytes)
    }
    val response = primaryService.registerDevice(
        DeviceProvisioningRegistrationRequest(
            challengeId = challenge.challengeId,
            challenge = challenge.challenge,
            challengeSignature = Base64.getUrlEncoder().withoutPadding().encodeToString(signature),
            installationId = identity.installationId,
            signingAlgorithm = identity.signingAlgorithm,
            signingPublicKeySpki = identity.signingPublicKeySpki,
            signingKeyFingerprintSha256 = identity.signingKeyFingerprintSha256,
            encryptionAlgorithm = identity.encryptionAlgorithm,
            encryptionPublicKeySpki = identity.encryptionPublicKeySpki,
            encryptionKeyFingerprintSha256 = identity.encryptionKeyFingerprintSha256,
            signingKeyHardwareBacked = identity.signingKeyHardwareBacked,
            encryptionKeyHardwareBacked = identity.encryptionKeyHardwareBacked,
        ),
        DefaultRetryPolicy,
    )
    // The server's echo of the installation ID and both key fingerprints must match the local
    // identity. Any mismatch throws IllegalStateException, and the response is discarded as a
    // failure.
    check(response.installationId == identity.installationId) { "Provisioning registration installation mismatch" }
    check(response.signingKeyFingerprintSha256 == identity.signingKeyFingerprintSha256) {
        "Provisioning registration key mismatch"
    }
    check(response.encryptionKeyFingerprintSha256 == identity.encryptionKeyFingerprintSha256) {
        "Provisioning registration key mismatch"
    }
    response
}
