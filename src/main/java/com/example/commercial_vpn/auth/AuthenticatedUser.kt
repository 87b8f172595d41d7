/*
 * Carries a user's numeric id, email and email-verification flag.
 */
package com.example.commercial_vpn.auth

data class AuthenticatedUser(
    val id: Long,
    val email: String,
    val email_verified: Boolean
)
