/*
 * Gson-mapped request body that registers an installation by sending a challenge, its id and a
 * signature over it. It also carries two public keys, one for signing and one for encryption. Each
 * key comes with an algorithm name, an SPKI string, a SHA-256 fingerprint and a hardware-backed
 * flag.
 */
package com.example.commercial_vpn.provisioning

import com.google.gson.annotations.SerializedName

data class DeviceProvisioningRegistrationRequest(
    @field:SerializedName("challenge_id") val challengeId: String,
    @field:SerializedName("challenge") val challenge: String,
    @field:SerializedName("challenge_signature") val challengeSignature: String,
    @field:SerializedName("installation_id") val installationId: String,
    @field:SerializedName("signing_algorithm") val signingAlgorithm: String,
    @field:SerializedName("signing_public_key_spki") val signingPublicKeySpki: String,
    @field:SerializedName("signing_key_fingerprint_sha256") val signingKeyFingerprintSha256: String,
    @field:SerializedName("encryption_algorithm") val encryptionAlgorithm: String,
    @field:SerializedName("encryption_public_key_spki") val encryptionPublicKeySpki: String,
    @field:SerializedName("encryption_key_fingerprint_sha256") val encryptionKeyFingerprintSha256: String,
    @field:SerializedName("signing_key_hardware_backed") val signingKeyHardwareBacked: Boolean,
    @field:SerializedName("encryption_key_hardware_backed") val encryptionKeyHardwareBacked: Boolean,
)
