/*
 * Carries one connect configuration in which only id and endpoint are required, while the port,
 * protocol, transport, format, version, raw config and Xray settings default to null.
 */
package com.example.commercial_vpn.api

import u6.JsonName

data class VpnConnectConfigResponse(
    val id: Int,
    val endpoint: String,
    val port: Int? = null,
    val protocol: String? = null,
    @JsonName("transportType") val transportType: String? = null,
    @JsonName("configFormat") val configFormat: String? = null,
    @JsonName("awgProtocolVersion") val awgProtocolVersion: String? = null,
    val config: Any? = null,
    val xray: XrayClientConfigDto? = null,
)
