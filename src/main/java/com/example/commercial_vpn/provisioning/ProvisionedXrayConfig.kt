/*
 * Holds Xray connection settings received as flat fields and regroups them into the nested runtime
 * configuration. User identity, encryption and flow become a runtime user. Transport and security
 * fields become a runtime stream. Server, port, type and DNS stay at the top level.
 */
package com.example.commercial_vpn.provisioning

import com.example.commercial_vpn.vpn.XrayRuntimeConfig
import com.example.commercial_vpn.vpn.XrayRuntimeStream
import com.example.commercial_vpn.vpn.XrayRuntimeUser
import u6.b_2

data class ProvisionedXrayConfig(
    @field:b_2("type") val type: String,
    @field:b_2("server") val server: String,
    @field:b_2("port") val port: Int,
    @field:b_2("user_id") val userId: String,
    @field:b_2("encryption") val encryption: String,
    @field:b_2("flow") val flow: String?,
    @field:b_2("network") val network: String,
    @field:b_2("security") val security: String,
    @field:b_2("server_name") val serverName: String,
    @field:b_2("public_key") val publicKey: String,
    @field:b_2("short_id") val shortId: String,
    @field:b_2("fingerprint") val fingerprint: String,
    @field:b_2("alpn") val alpn: List<String>?,
    @field:b_2("spider_x") val spiderX: String?,
    @field:b_2("dns") val dns: List<String>?
) {
    /**
     * Every argument is positional, and many are Strings, so a change in a runtime class's
     * parameter order would mix values up without a compile error. Null flow, alpn, spiderX and
     * dns pass through as null, and the last argument is always null.
     */
    fun toRuntimeConfig(): XrayRuntimeConfig {
        return XrayRuntimeConfig(
            type,
            server,
            port,
            XrayRuntimeUser(
                userId,
                encryption,
                flow
            ),
            XrayRuntimeStream(
                network,
                security,
                serverName,
                publicKey,
                shortId,
                fingerprint,
                alpn,
                spiderX
            ),
            dns,
            null
        )
    }
}
