package com.example.commercial_vpn.auth

/**
 * Only the two algorithm names default; keys, fingerprints and hardware flags are required.
 */
data class AuthEnrollment(
    val signing_algorithm: String = "ES256",
    val signing_public_key_spki: String,
    val signing_key_fingerprint_sha256: String,
    val encryption_algorithm: String = "RSA-OAEP-256-MGF1-SHA1",
    val encryption_public_key_spki: String,
    val encryption_key_fingerprint_sha256: String,
    val signing_key_hardware_backed: Boolean,
    val encryption_key_hardware_backed: Boolean
) {
    /**
     * Empty, but lets extension functions be declared on AuthEnrollment.Companion.
     */
    companion object
}
