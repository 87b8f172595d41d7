/*
 * Exposes an XrayCoreController as a TunnelEngineHost: applyConfig starts or stops the tunnel
 * depending on root access and the profile, while awaitStop and reportError do nothing.
 */
package com.example.commercial_vpn.vpn

import android.content.Intent
import holder.ValueHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import xray.XrayCoreController

class XrayVpnController(private val xrayService: XrayCoreController) : TunnelEngineHost {
    override val statusSink: MutableStateFlow<AwgState> get() = _controllerStatusSink
    override val statusFlow: Flow<AwgStatus>
        get() = ((xrayService.runtimeHolder as ValueHolder).value as XrayEventsProvider).events
    /**
     * This engine never asks for a VpnService permission intent.
     */
    override val vpnIntent: Intent? get() = null
    override suspend fun applyConfig(
        rootAccessGranted: Boolean,
        runtimeProfile: ConnectionConfigResult?
    ): Any? {
        if (!rootAccessGranted) {
            return xrayService.stopTunnel()
        }
        // A null profile also fails here, so runtimeProfile is known to be non-null below.
        if (runtimeProfile?.transport != TransportProtocol.XRAY) {
            return Result.failure<Unit>(IllegalStateException("XRay transport получил неподдерживаемый профиль"))
        }
        val config = runtimeProfile.xrayConfig
            ?: return Result.failure<Unit>(IllegalStateException("XRay runtime profile не содержит конфигурацию"))
        return xrayService.startTunnel(config)
    }
    override suspend fun awaitReady(): Any? = xrayService.awaitStarted()
    override suspend fun awaitStop(): Boolean = false
    override suspend fun awaitRestart(): Any? = xrayService.awaitRestartCompletion()
    override fun reportError(reason: String) = Unit
}
