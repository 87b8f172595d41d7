/*
 * Holds one server node as an immutable data-class value with city and online state.
 */
package com.example.commercial_vpn.servers

/**
 * Host and port may be null here; fields without defaults must be passed explicitly.
 */
data class ServerNode(
    val id: Int,
    val name: String,
    val countryCode: String?,
    val city: String?,
    val transportType: String? = null,
    val configFormat: String? = null,
    val serverStatus: String?,
    val isConnectEligible: Boolean,
    val isInCooldown: Boolean,
    val latencyMs: Int?,
    val loadPercent: Int?,
    val loadState: String? = null,
    val qualityScore: Int?,
    val isRecommended: Boolean,
    val isOnline: Boolean,
    val host: String?,
    val port: Int?,
    val priority: Int? = null
)
