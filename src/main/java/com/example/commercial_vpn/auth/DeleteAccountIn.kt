/*
 * Wraps one password string as input for deleting an account.
 */
package com.example.commercial_vpn.auth

data class DeleteAccountIn(
    val password: String
)
