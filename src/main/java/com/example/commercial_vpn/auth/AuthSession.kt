/*
 * Holds session tokens and an optional expiry instant.
 */
package com.example.commercial_vpn.auth

import java.time.Instant

data class AuthSession(
    val accessToken: String,
    val refreshToken: String?,
    val expiresAt: Instant?
) {
    fun isExpired(now: Instant = Instant.now()): Boolean {
        // A null expiry never counts as expired, and an expiry equal to now does.
        return expiresAt?.let { !it.isAfter(now) } ?: false
    }
}
