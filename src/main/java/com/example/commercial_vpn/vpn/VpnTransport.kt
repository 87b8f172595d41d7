package com.example.commercial_vpn.vpn

import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A tunnel engine as the connection side drives it: apply a profile (or stop with enabled false),
 * wait for the start or stop to be acknowledged, disconnect, and the engine's status.
 */
interface VpnTransport {
    fun reportError(message: String)

    suspend fun awaitStartAck(): Result<Unit>

    suspend fun applyConfig(enabled: Boolean, profile: ConnectionConfigResult): Result<Unit>

    suspend fun disconnect()

    suspend fun awaitReady(): Result<Unit>

    val statusSink: StateFlow<*>

    fun getVpnIntent(): Intent

    fun getStatusFlow(): Flow<*>
}

/** A transport that can publish a durable cutoff for a tunnel whose runtime is gone. */
interface InactiveCutoffPublisher {
    suspend fun publishInactiveCutoff(tunnelName: String): Result<Unit>
}

/** The status a transport reports before any engine is created: nothing runs. */
object IdleTransport {
    val status: StateFlow<Boolean> = MutableStateFlow(false)
}
