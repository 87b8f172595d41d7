/*
 * Holds a user's string id, email and whether that email is verified.
 */
package com.example.commercial_vpn.auth

data class UserProfile(
    val id: String,
    val email: String,
    val emailVerified: Boolean,
)
