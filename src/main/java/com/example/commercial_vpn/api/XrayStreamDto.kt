/*
 * Carries one Xray stream's network and security settings; alpn and spiderX are optional and
 * default to null.
 */
package com.example.commercial_vpn.api

import u6.b_2

data class XrayStreamDto(
    val network: String,
    val security: String,
    @b_2("serverName") val serverName: String,
    @b_2("publicKey") val publicKey: String,
    @b_2("shortId") val shortId: String,
    val fingerprint: String,
    val alpn: List<String>? = null,
    @b_2("spiderX") val spiderX: String? = null
)
