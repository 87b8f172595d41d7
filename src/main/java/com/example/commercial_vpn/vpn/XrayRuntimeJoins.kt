package com.example.commercial_vpn.vpn

import app.vpn.connection.unboxResult
import diag.ComparisonUtil
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Semaphore
import net.validateXrayRuntime

// PersistController (the Kotlin body of XrayVpnService's companion) names the tree's classes by
// other names; these join them.

/** A ledger command as PersistController names it. */
typealias LedgerEntry = RuntimeCommand

/** The service's commands (StartCommand, StopCommand) as PersistController names their type. */
typealias XrayRuntimeCommand = ProbeMarker

/** The runtime config an Xray start carries, as PersistController and WrappedAdapter name it. */
typealias XrayRemoteEndpoint = XrayRuntimeConfig

/** requestStop's awaiter as PersistController names it. */
typealias StopAwaiter = XrayStopAwaiter

/**
 * The awaiter requestStop hands out: it waits up to [timeoutMs] for [confirmation] (completed
 * with the stop's Result) and runs [release] once the wait ends, however it ends.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun StopAwaiter(timeoutMs: Long, release: () -> Unit, confirmation: j8.l_2): XrayStopAwaiter =
    XrayStopAwaiter(timeoutMs, ReleaseAction(release), confirmation as CompletableDeferred<Result<Unit>>)

suspend fun XrayStopAwaiter.await(): Result<Unit> = awaitStopConfirmation()

/** XrayStopAwaiter releases a held permit when its wait ends; here the release is an action. */
private class ReleaseAction(private val action: () -> Unit) : Semaphore {
    override val availablePermits: Int get() = 0

    override suspend fun acquire() = throw UnsupportedOperationException("release only")

    override fun tryAcquire(): Boolean = false

    override fun release() = action()
}

val XrayRuntimeConfig.runtimeTicket: String? get() = runtimeCommandTicket

/** A copy with [dns] in place of this config's DNS list; the ticket is kept. */
fun XrayRuntimeConfig.copy(dns: List<String>?): XrayRuntimeConfig =
    XrayRuntimeConfig.copyWith(this, dns, null, 0x40)

/** The redacted one-line description the diagnostics log (presence flags and counts only). */
fun XrayRuntimeConfig.describe(label: String): String = ComparisonUtil.describe(this, label)

/**
 * Rejects a config the runtime cannot start: ConnectController's check of the outbound's fields
 * (validateXrayRuntime), and no DNS server (PersistController validates after replacing the DNS list).
 */
fun XrayRuntimeConfig.validate() {
    validateXrayRuntime(this)
    require(!dns.isNullOrEmpty()) { "XRay config has no DNS server" }
}

/** TunnelRuntime's start as PersistController calls it. */
fun TunnelRuntime.start(config: XrayRuntimeConfig, fd: Int): Result<Unit> = startTunnel(config, fd).toKotlinResult()

/** TunnelRuntime's stop (the Java side's getStatus) as PersistController calls it. */
fun TunnelRuntime.stop(): Result<Unit> = status.toKotlinResult()

/**
 * A result from the restored Java code (a j7.i_2 box, a j7.h_2 or kotlin failure, or the bare
 * value) as a Kotlin Result; the Java Unit stand-in comes back as kotlin.Unit.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.toKotlinResult(): Result<T> {
    val value = if (this is j7.i_2) d else this
    val error = j7.i_2.a(value)
    // The Java side's Unit (j7.m_2) is kotlin.Unit to the Kotlin callers.
    return if (error != null) Result.failure(error) else Result.success((if (value is j7.m_2) Unit else value) as T)
}

/** A Kotlin Result as the Java code tests it: the value, or a j7.h_2 failure box. */
fun Result<*>.toJavaResult(): Any? = unboxResult(this)
