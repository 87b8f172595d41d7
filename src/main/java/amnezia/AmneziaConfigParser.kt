package amnezia

import com.example.commercial_vpn.vpn.AwgRuntimeConfig

/** The awg-quick parser under the name the provisioning code imports it by: config.AmneziaConfigParser. */
object AmneziaConfigParser {
    fun parse(rawQuickConfig: String): AwgRuntimeConfig = config.AmneziaConfigParser.parse(rawQuickConfig)
}

/** Whether the config's peer sends PersistentKeepalive, as config.AmneziaConfigParser reads it. */
fun AwgRuntimeConfig.hasPersistentKeepalive(): Boolean = config.AmneziaConfigParser.hasPersistentKeepalive(this)
