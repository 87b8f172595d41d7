/*
 * Gson-mapped registration reply that returns the installation id and both key fingerprints, plus
 * the registration time kept as an unparsed string.
 */
package com.example.commercial_vpn.provisioning

import com.google.gson.annotations.SerializedName

data class DeviceProvisioningRegistrationResponse(
    @field:SerializedName("installation_id") val installationId: String,
    @field:SerializedName("signing_key_fingerprint_sha256") val signingKeyFingerprintSha256: String,
    @field:SerializedName("encryption_key_fingerprint_sha256") val encryptionKeyFingerprintSha256: String,
    @field:SerializedName("registered_at") val registeredAt: String,
)
