/*
 * Counts occupied device slots against an optional limit and lists the devices alongside
 * activation flags.
 */
package com.example.commercial_vpn.auth

data class DeviceManagementSummary(
    val limit: Int?,
    val occupied: Int,
    val current_installation_id: String?,
    val can_activate: Boolean,
    val devices: List<ManagedDevice>,
    val read_only: Boolean? = null,
    val can_revoke: Boolean? = null
)
