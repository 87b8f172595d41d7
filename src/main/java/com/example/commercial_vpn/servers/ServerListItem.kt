/*
 * Holds one server entry as an immutable data-class value.
 */
package com.example.commercial_vpn.servers

/**
 * Only id, name, host and port are required; omitted flags mean eligible, not in cooldown, not
 * recommended.
 */
data class ServerListItem(
    val id: Int,
    val name: String,
    val host: String,
    val port: Int,
    val transportType: String? = null,
    val configFormat: String? = null,
    val priority: Int? = null,
    val countryCode: String? = null,
    val serverStatus: String? = null,
    val isConnectEligible: Boolean = true,
    val isInCooldown: Boolean = false,
    val latencyMs: Int? = null,
    val loadPercent: Int? = null,
    val loadState: String? = null,
    val qualityScore: Int? = null,
    val isRecommended: Boolean = false
)
