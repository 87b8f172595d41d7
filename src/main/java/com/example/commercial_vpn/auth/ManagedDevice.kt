/*
 * Describes one device with an optional name, string timestamps, a current flag and a state.
 */
package com.example.commercial_vpn.auth

data class ManagedDevice(
    val id: Long,
    val name: String?,
    val created_at: String,
    val last_seen_at: String,
    val is_current: Boolean,
    val state: String
)
