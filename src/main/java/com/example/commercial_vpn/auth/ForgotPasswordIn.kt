/*
 * Wraps one email address as input for a forgotten-password request.
 */
package com.example.commercial_vpn.auth

data class ForgotPasswordIn(
    val email: String
)
