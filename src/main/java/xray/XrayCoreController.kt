package xray

import com.example.commercial_vpn.vpn.XrayRuntimeConfig
import holder.ValueHolder

/**
 * The Xray core as its engine host (XrayVpnController) drives it: the tunnel started for a runtime
 * config and stopped, each awaited; runtimeHolder holds the core's XrayEventsProvider.
 */
interface XrayCoreController {
    val runtimeHolder: ValueHolder

    suspend fun startTunnel(config: XrayRuntimeConfig): Result<Unit>

    suspend fun stopTunnel(): Result<Unit>

    suspend fun awaitStarted(): Result<Unit>

    suspend fun awaitRestartCompletion(): Result<Unit>
}
