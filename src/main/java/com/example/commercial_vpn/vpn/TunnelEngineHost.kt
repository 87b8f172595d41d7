package com.example.commercial_vpn.vpn

import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Suspend members may return the suspend marker instead of a value. The ones that give a Result
 * are declared Any? so that the Java frames reach them under these names.
 */
interface TunnelEngineHost {
    suspend fun applyConfig(recreate: Boolean, vpnProfile: VpnProfile?): Any?

    suspend fun awaitReady(): Any?

    suspend fun awaitRestart(): Any?

    suspend fun awaitStop(): Any?

    val statusSink: StateFlow<*>

    val statusFlow: Flow<AwgStatus>

    val vpnIntent: Intent?

    fun reportError(message: String)
}
