/*
 * Pairs an operation id with the proof signature sent to activate a device.
 */
package com.example.commercial_vpn.auth

data class ActivateDeviceRequest(
    val operation_id: String,
    val proof_signature: String
)
