/*
 * Describes a device's two enrollment keys, one for signing and one for encryption. Each key has a
 * public key string, a SHA-256 fingerprint string and a flag for whether it is hardware backed.
 * The algorithm names default to ES256 and RSA-OAEP-256-MGF1-SHA1. A secondary constructor applies
 * those same defaults from a bit mask rather than from Kotlin default arguments.
 */
package com.example.commercial_vpn.auth

/**
 * When a mask bit is clear, the matching algorithm argument must be non-null, or the !! throws
 * NullPointerException. The marker argument is never read. For example, mask 9 sets bits 0 and 3,
 * so both default names replace whatever strings were passed.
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
     * The defaults form Java callers (EnrollmentContinuation) use: bit 0 of mask takes the signing
     * algorithm's default, bit 3 the encryption algorithm's.
     */
    constructor(
        signing_algorithm: String?,
        signing_public_key_spki: String,
        signing_key_fingerprint_sha256: String,
        encryption_algorithm: String?,
        encryption_public_key_spki: String,
        encryption_key_fingerprint_sha256: String,
        signing_key_hardware_backed: Boolean,
        encryption_key_hardware_backed: Boolean,
        mask: Int,
        marker: Any?,
    ) : this(
        if (mask and 1 != 0) "ES256" else signing_algorithm!!,
        signing_public_key_spki,
        signing_key_fingerprint_sha256,
        if (mask and 8 != 0) "RSA-OAEP-256-MGF1-SHA1" else encryption_algorithm!!,
        encryption_public_key_spki,
        encryption_key_fingerprint_sha256,
        signing_key_hardware_backed,
        encryption_key_hardware_backed,
    )

    /**
     * Declares an empty companion object, so the class has no members of its own under it.
     */
    companion object
}
