package com.example.commercial_vpn.vpn

import app.cache.ServerSelectionMode

/**
 * The connection profile a connect attempt hands to the runtime (the node, its protocol and its
 * runtime config). The home state carries it as connectionProfile; it holds the fields the code
 * reads.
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
    /** The lease of the provisioned route catalog the profile was built from (SuspendLambda's default kind sets it). */
    val catalogLease: provisioning.ProvisioningCatalogLease? = null,
) {
    val serverId: Int get() = nodeId
    val serverName: String get() = publicIp
    val mode: ServerSelectionMode? get() = selectionMode
    val transport: VpnCoreType? get() = coreType

    companion object {
        /**
         * The copy SuspendLambda's default kind calls: only the catalog lease is taken, the other
         * slots stay as the profile has them (their bits are set in mask; bit 18 is the lease's).
         */
        @JvmStatic
        fun copy(
            profile: VpnProfile, a: Any?, b: Boolean, c: Any?, d: Any?, e: Any?, f: Any?,
            catalogLease: provisioning.ProvisioningCatalogLease?, g: Any?, mask: Int,
        ): VpnProfile =
            if (mask and (1 shl 18) == 0) profile.copy(catalogLease = catalogLease) else profile
    }

    /** The server the profile was picked from; its config's endpoints stand in when the profile names none. */
    data class Server(val config: Config?) {
        data class Config(val endpoints: List<String>)
    }
}
