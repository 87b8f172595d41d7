package net

import com.example.commercial_vpn.vpn.XrayRuntimeConfig

/**
 * Checks that the runtime config holds every field XrayRuntimeAdapter.buildConfigJson writes into
 * the outbound: protocol, address and port, the user's id and encryption, the stream's network and
 * security, and for "reality" its server name, keys and fingerprint. Throws IllegalArgumentException
 * naming the first missing field.
 */
fun validateXrayRuntime(runtime: XrayRuntimeConfig) {
    require(runtime.type.isNotBlank()) { "XRay config has no type" }
    require(runtime.server.isNotBlank()) { "XRay config has no server" }
    require(runtime.port in 1..65535) { "XRay config has an invalid port" }
    require(runtime.user.id.isNotBlank()) { "XRay config has no user id" }
    require(runtime.user.encryption.isNotBlank()) { "XRay config has no encryption" }
    require(runtime.stream.network.isNotBlank()) { "XRay config has no network" }
    require(runtime.stream.security.isNotBlank()) { "XRay config has no security" }
    if (runtime.stream.security == "reality") {
        require(runtime.stream.serverName.isNotBlank()) { "XRay reality config has no serverName" }
        require(runtime.stream.publicKey.isNotBlank()) { "XRay reality config has no publicKey" }
        require(runtime.stream.shortId.isNotBlank()) { "XRay reality config has no shortId" }
        require(runtime.stream.fingerprint.isNotBlank()) { "XRay reality config has no fingerprint" }
    }
}
