/*
 * Holds an operation id, a numeric device id and an optional proof signature that defaults to
 * null.
 */
package com.example.commercial_vpn.auth

data class RevokeDeviceRequest(
    val operation_id: String,
    val device_id: Long,
    val proof_signature: String? = null,
)
