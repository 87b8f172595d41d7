/*
 * Only email is required, while id, username and both verification flags default to null.
 */
package com.example.commercial_vpn.auth

data class MeOut(
    val id: String? = null,
    val email: String,
    val username: String? = null,
    val email_verified: Boolean? = null,
    val is_verified: Boolean? = null
)
