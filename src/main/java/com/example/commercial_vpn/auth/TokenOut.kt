/*
 * Pairs an access token with its type; the refresh token defaults to null.
 */
package com.example.commercial_vpn.auth

data class TokenOut(
    val access_token: String,
    val token_type: String,
    val refresh_token: String? = null,
)
