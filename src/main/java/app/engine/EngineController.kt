package app.engine

import com.example.commercial_vpn.vpn.XrayRuntimeConfig

/**
 * The Xray engine's controller as WrappedAdapter's engine kind calls it: start, connect to an
 * endpoint, refresh, and the runtime its stop goes through.
 */
interface EngineController {
    val runtime: Any?

    suspend fun start(): Any?

    suspend fun connect(endpoint: XrayRuntimeConfig): Any?

    suspend fun refresh(): Any?
}
