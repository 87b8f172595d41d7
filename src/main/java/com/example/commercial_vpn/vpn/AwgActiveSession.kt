/*
 * Holds one session's details as an immutable value; only server, host, port, protocol and connect
 * time have no defaults.
 */
package com.example.commercial_vpn.vpn

data class AwgActiveSession(
    val serverId: Int,
    val host: String,
    val port: Int?,
    val protocol: String,
    val connectedAtMs: Long,
    val tunnelAddresses: List<String>? = null,
    val alreTiaMode: String? = null,
    val verifierUidRoutedThroughTunnel: Boolean = false,
    val accountBinding: String? = null,
    val commitState: String? = null,
    val runtimeGeneration: Long? = null,
    val anchorId: String? = null,
)
