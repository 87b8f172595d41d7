package xray

import com.example.commercial_vpn.api.XrayClientConfigDto
import com.example.commercial_vpn.vpn.XrayRuntimeConfig
import com.example.commercial_vpn.vpn.XrayRuntimeStream
import com.example.commercial_vpn.vpn.XrayRuntimeUser

/** The backend's XRay client config as the runtime takes it. */
object XrayRemoteEndpoint {
    fun toRuntimeConfig(dto: XrayClientConfigDto): XrayRuntimeConfig =
        XrayRuntimeConfig(
            dto.type,
            dto.server,
            dto.port,
            XrayRuntimeUser(dto.user.id, dto.user.encryption, dto.user.flow),
            XrayRuntimeStream(
                dto.stream.network,
                dto.stream.security,
                dto.stream.serverName,
                dto.stream.publicKey,
                dto.stream.shortId,
                dto.stream.fingerprint,
                dto.stream.alpn,
                dto.stream.spiderX,
            ),
            dto.dns,
            null,
        )
}
