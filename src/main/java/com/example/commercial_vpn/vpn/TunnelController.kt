package com.example.commercial_vpn.vpn

/**
 * Both calls give a Result<VpnProfile>, boxed: they are declared Any? so that the Java callers
 * (VpnConnectionViewModel's frames) see them under their own names.
 */
interface TunnelController {
    suspend fun connect(connectionTarget: ConnectionTarget,
            connectConfigRequest: ConnectConfigRequest): Any?

    suspend fun disconnect(connectionTarget: ConnectionTarget): Any?
}
