/*
 * Has the connect response's fields except protocol and xray, and only id and endpoint lack a null
 * default.
 */
package com.example.commercial_vpn.api

import u6.JsonName

data class VpnRecommendationServer(
    val id: Int,
    val endpoint: String,
    val port: Int? = null,
    @JsonName("transportType") val transportType: String? = null,
    @JsonName("configFormat") val configFormat: String? = null,
    @JsonName("awgProtocolVersion") val awgProtocolVersion: String? = null,
    val config: Any? = null,
)
