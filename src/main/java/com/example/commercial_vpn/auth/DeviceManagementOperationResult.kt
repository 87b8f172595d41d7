/*
 * Pairs a status string with the id of the operation it reports.
 */
package com.example.commercial_vpn.auth

data class DeviceManagementOperationResult(
    val status: String,
    val operation_id: String
)
