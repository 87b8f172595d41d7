package app.auth3

import com.example.commercial_vpn.auth.AuthCapability
import com.example.commercial_vpn.auth.AuthEnrollment
import com.example.commercial_vpn.auth.DeviceAuthChallenge
import com.example.commercial_vpn.auth.DeviceAuthStart
import com.example.commercial_vpn.auth.PasswordlessResult
import java.util.Collections
import java.util.IdentityHashMap
import kotlinx.coroutines.sync.withLock
import provisioning.AccountState
import provisioning.DeviceIdentityKeys
import provisioning.EpochBinding
import provisioning.ProvisioningController
import provisioning.StaleEpochException

// What PasswordlessAuthManager asks of the account gate, the device keys and the API, under the
// names it gives them.

/** The bindings opened by sign-in attempts and not yet released. */
private val openBindings: MutableSet<EpochBinding> = Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap()))

/** Binds a sign-in attempt to the account as it stands now. */
suspend fun ProvisioningController.openBinding(): EpochBinding =
    mutex.withLock { EpochBinding(currentAccount(), generation) }.also { openBindings.add(it) }

/** Ends the attempt: its binding no longer lets a step begin. */
fun ProvisioningController.releaseBinding(binding: EpochBinding) {
    openBindings.remove(binding)
}

/** A step of the attempt begins only while its binding is open and the account has not moved on. */
suspend fun ProvisioningController.beginSession(binding: EpochBinding) {
    mutex.withLock {
        if (binding !in openBindings || binding.generation != generation) throw StaleEpochException()
    }
}

/** The binding of the session held now, or null while none is held. */
suspend fun ProvisioningController.currentBinding(): EpochBinding? =
    mutex.withLock { if (retainInactive && !teardownStarted) EpochBinding(currentAccount(), generation) else null }

/** The account's activation as the gate knows it. */
val ProvisioningController.activation: AccountActivation get() = AccountActivation(this)

class AccountActivation(private val controller: ProvisioningController) {
    /** Inactive once the VPN runtime was marked inactive; active while a session is held. */
    fun current(): AccountState = when {
        controller.inactivityFlow.value == true -> AccountState.EXPLICIT_INACTIVE
        controller.retainInactive -> AccountState.COMMITTED_ACTIVE
        else -> AccountState.PRISTINE_LEGACY
    }
}

/** The device's public key material as the enrollment a challenge is started with. */
fun DeviceIdentityKeys.createEnrollment(): AuthEnrollment {
    val keys = identitySnapshot
    return AuthEnrollment("ES256", keys.signingPublicKeySpki, keys.signingKeyFingerprint, "RSA-OAEP-256-MGF1-SHA1",
        keys.encryptionPublicKeySpki, keys.encryptionKeyFingerprint, keys.signingKeyHardwareBacked, keys.encryptionKeyHardwareBacked)
}

fun DeviceIdentityKeys.sign(transcript: ByteArray): ByteArray = signProof(transcript)

fun DeviceIdentityKeys.hasIdentity(): Boolean = hasIdentityKeys()

/** The server's challenge checked against what it was started with (ChallengeVerifier). */
fun verifyChallenge(
    payload: String,
    mask: Int,
    challengeId: String,
    installationId: String,
    purpose: String,
    signingFingerprint: String?,
    encryptionFingerprint: String?,
): ByteArray = ChallengeVerifier.`verifyChallenge$default`(payload, mask, challengeId, installationId, purpose, signingFingerprint, encryptionFingerprint)

suspend fun PasswordlessAuthApi.startDevice(start: DeviceAuthStart): DeviceAuthChallenge = startDeviceAuth(start)

/** A reauthentication capability is redeemed by the account restore (auth/passwordless/restore-account). */
suspend fun PasswordlessAuthApi.redeemCapability(capability: AuthCapability): PasswordlessResult = restoreAccount(capability)
