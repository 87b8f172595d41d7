/*
 * Flags which authentication features are available. Every flag defaults to false except
 * legacy_password, which defaults to true. protocol_version defaults to 0 and both version strings
 * default to null.
 */
package com.example.commercial_vpn.auth

data class AuthMethods(
    val protocol_version: Int = 0,
    val email_otp: Boolean = false,
    val device_recovery: Boolean = false,
    val legacy_password: Boolean = true,
    val auto_register: Boolean = false,
    val terms_version: String? = null,
    val privacy_version: String? = null,
    val device_self_service: Boolean = false
)
