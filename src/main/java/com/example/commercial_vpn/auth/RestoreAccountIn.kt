/*
 * Pairs an email and a password as input for restoring an account.
 */
package com.example.commercial_vpn.auth

data class RestoreAccountIn(
    val email: String,
    val password: String
)
