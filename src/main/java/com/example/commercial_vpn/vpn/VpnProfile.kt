package com.example.commercial_vpn.vpn

import app.cache.ServerSelectionMode

/**
 * The connection profile a connect attempt hands to the runtime (the node, its protocol and its
 * runtime config). The home state carries it as connectionProfile; its fields come in with the
 * code that reads them.
 */
data class VpnProfile(
    val nodeId: Int = 0,
    val publicIp: String = "",
    val port: Int? = null,
    val selectionMode: ServerSelectionMode? = null,
    val provisioningMode: ProvisioningMode? = null,
    val coreType: VpnCoreType? = null,
    val driver: String? = null,
    val profileFormat: String? = null,
    val awgVersion: AwgVersion? = null,
    val configText: String? = null,
    val parsedAwgConfig: AwgRuntimeConfig? = null,
    val xrayConfig: XrayRuntimeConfig? = null,
    val endpoints: List<String> = emptyList(),
    val server: Server? = null,
    val allowLan: Boolean = false,
    val runtimeKey: String = "",
    val runtimeGeneration: Long? = null,
) {
    val serverId: Int get() = nodeId
    val serverName: String get() = publicIp
    val mode: ServerSelectionMode? get() = selectionMode
    val transport: VpnCoreType? get() = coreType

    /** The server the profile was picked from; its config's endpoints stand in when the profile names none. */
    data class Server(val config: Config?) {
        data class Config(val endpoints: List<String>)
    }
}
