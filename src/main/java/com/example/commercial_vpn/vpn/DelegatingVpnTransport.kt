/*
 * Wraps a VpnTransport that is built on first use and forwards each VpnTransport call to it. The
 * factory runs once, when a forwarded member first needs the transport. The lambda in
 * delegateFactory calls factory itself rather than reading the cached transport, so each call of
 * it builds a new one. Publishing an inactive cutoff works only when the built transport also
 * implements InactiveCutoffPublisher. The FromFrame methods take nullable arguments and return
 * each Result boxed as Any?.
 */
package com.example.commercial_vpn.vpn

import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class DelegatingVpnTransport(
    val factory: () -> VpnTransport,
) : VpnTransport, InactiveCutoffPublisher {

    /**
     * Built on first access. Kotlin's default lazy mode is synchronized, so concurrent first calls
     * still run factory only once.
     */
    private val transport by lazy { factory() }

    /** The factory as the Function0 app.auth.DispatchTask kind 5 calls (a() = invoke). */
    @JvmField
    val delegateFactory: y7.a_2 = y7.a_2 { factory() }

    override fun reportError(message: String) {
        transport.reportError(message)
    }

    override suspend fun awaitStartAck(): Result<Unit> =
        transport.awaitStartAck()

    override suspend fun applyConfig(enabled: Boolean, profile: ConnectionConfigResult): Result<Unit> {
        return transport.applyConfig(enabled, profile)
    }

    override suspend fun disconnect() {
        return transport.disconnect()
    }

    /**
     * If the built transport lacks InactiveCutoffPublisher, this returns a failed Result instead
     * of throwing, so callers see the error in the same way as a publish failure.
     */
    override suspend fun publishInactiveCutoff(tunnelName: String): Result<Unit> {
        val publisher = transport as? InactiveCutoffPublisher
            ?: return Result.failure(IllegalStateException("AWG transport cannot publish an inactive-runtime cutoff"))
        return publisher.publishInactiveCutoff(tunnelName)
    }

    /*
     * The Result members under the names their Java frames re-enter them by (an override takes no
     * JvmName): EngineStateContinuation, ReconnectContinuation, ReadContinuation, ProfileContinuation.
     */
    @JvmName("awaitEngineState")
    suspend fun publishInactiveCutoffFromFrame(tunnelName: String?): Any? = publishInactiveCutoff(tunnelName!!)

    /**
     * The !! throws NullPointerException on a null profile before the transport is reached, and
     * the same holds for a null tunnelName above.
     */
    @JvmName("applyConfig")
    suspend fun applyConfigFromFrame(enabled: Boolean, profile: ConnectionConfigResult?): Any? = applyConfig(enabled, profile!!)

    @JvmName("readTransport")
    suspend fun awaitStartAckFromFrame(): Any? = awaitStartAck()

    @JvmName("loadProfile")
    suspend fun awaitReadyFromFrame(): Any? = awaitReady()

    override suspend fun awaitReady(): Result<Unit> {
        return transport.awaitReady()
    }

    override val statusSink: StateFlow<*>
        get() = IdleTransport.status

    override fun getVpnIntent(): Intent = transport.getVpnIntent()

    override fun getStatusFlow(): Flow<*> = transport.getStatusFlow()
}
