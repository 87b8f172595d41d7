/*
 * Turns one provisioned route record into either a runnable connection profile or a lighter
 * descriptor. toConnectionProfile picks a branch by matching the protocol string exactly. The AWG
 * branch parses the quick-config text and works out a protocol version. The Xray branch converts
 * the nested Xray block. Both branches copy the same node and endpoint values, mark the profile as
 * offline-provisioned, and throw for any other protocol.
 */
package com.example.commercial_vpn.provisioning

import amnezia.AmneziaConfigParser
import com.example.commercial_vpn.vpn.AwgVersion
import com.example.commercial_vpn.vpn.AwgVersionParser
import com.example.commercial_vpn.vpn.ProvisioningMode
import com.example.commercial_vpn.vpn.VpnCoreType
import com.example.commercial_vpn.vpn.VpnProfile
import provisioning.ProvisionedRouteDescriptor
import app.cache.ServerSelectionMode
import u6.b_2

data class ProvisionedRoute(
    @field:b_2("route_id") val routeId: String,
    @field:b_2("node_id") val nodeId: Int,
    @field:b_2("display_name") val displayName: String,
    @field:b_2("country_code") val countryCode: String?,
    @field:b_2("city") val city: String?,
    @field:b_2("protocol") val protocol: String,
    @field:b_2("endpoint_host") val endpointHost: String,
    @field:b_2("endpoint_port") val endpointPort: Int,
    @field:b_2("awg_protocol_version") val awgProtocolVersion: String? = null,
    @field:b_2("awg_quick_config") val awgQuickConfig: String? = null,
    @field:b_2("xray") val xray: ProvisionedXrayConfig? = null
) {
    /**
     * The caller's selectionMode is copied unchanged into the profile. Missing protocol data makes
     * the call throw rather than return.
     */
    fun toConnectionProfile(selectionMode: ServerSelectionMode): VpnProfile? {
        return when (protocol) {
            PROTOCOL_AWG -> {
                // requireNotNull throws IllegalArgumentException, so a route whose protocol is
                // "amneziawg" must carry awgQuickConfig.
                val rawConfig = requireNotNull(awgQuickConfig)
                val parsedConfig = AmneziaConfigParser.parse(rawConfig)
                // The explicit awgProtocolVersion wins when AwgVersionParser returns non-null;
                // otherwise the version is detected from the parsed config. Both the raw text and
                // its parsed form are stored.
                VpnProfile(
                    nodeId = nodeId,
                    publicIp = endpointHost,
                    port = endpointPort,
                    selectionMode = selectionMode,
                    provisioningMode = ProvisioningMode.OFFLINE_PROVISIONING,
                    coreType = VpnCoreType.AMNEZIA_WG,
                    driver = "awg-quick",
                    profileFormat = "amneziawg",
                    awgVersion = AwgVersionParser.parseVersion(awgProtocolVersion)
                        ?: parsedConfig.detectVersion(),
                    configText = rawConfig,
                    parsedAwgConfig = parsedConfig
                )
            }

            PROTOCOL_XRAY -> {
                // The same rule holds here: an "xray" route without its xray block throws before
                // any profile is built.
                val xrayConfig = requireNotNull(xray)
                VpnProfile(
                    nodeId = nodeId,
                    publicIp = endpointHost,
                    port = endpointPort,
                    selectionMode = selectionMode,
                    provisioningMode = ProvisioningMode.OFFLINE_PROVISIONING,
                    coreType = VpnCoreType.XRAY,
                    driver = "xray-client-v1",
                    profileFormat = "xray",
                    xrayConfig = xrayConfig.toRuntimeConfig()
                )
            }

            else -> {
                // error throws IllegalStateException for any protocol other than the two
                // constants, including different letter case.
                error("Unsupported provisioned route protocol")
            }
        }
    }

    /**
     * Only identity, location, protocol and endpoint are passed on; routeId, version, config text
     * and the xray block are dropped. The arguments are positional, so their order must follow the
     * descriptor's constructor.
     */
    fun toDescriptor(): ProvisionedRouteDescriptor {
        return ProvisionedRouteDescriptor(
            nodeId,
            displayName,
            countryCode,
            city,
            protocol,
            endpointHost,
            endpointPort
        )
    }

    companion object {
        /**
         * The protocol field is compared by exact string equality against these values.
         */
        const val PROTOCOL_AWG = "amneziawg"
        const val PROTOCOL_XRAY = "xray"
    }
}
