package amnezia

import com.example.commercial_vpn.vpn.AwgRuntimeConfig

/** The awg-quick parser under the name the provisioning code imports it by: config.AmneziaConfigParser. */
object AmneziaConfigParser {
    fun parse(rawQuickConfig: String): AwgRuntimeConfig = config.AmneziaConfigParser.parse(rawQuickConfig)
}
