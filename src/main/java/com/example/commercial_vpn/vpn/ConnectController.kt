/*
 * Fetches a connect configuration from the backend for a chosen server and turns it into a
 * ConnectionConfigResult for either XRay or AmneziaWG. The public entry points connect,
 * connectWithCapturedSession and connectWithNewSession all lead into requestConnectConfig. That
 * method runs an optional one-shot control-plane preflight, then sendWithRetry, then
 * handleResponse. sendWithRetry retries IOExceptions only while the per-attempt LatchFlag is
 * unset. handleResponse maps HTTP failures, resolves the transport from response fields, checks it
 * against the requested protocol and validates that transport's payload. The companion's shared IO
 * scope is not tied to any caller, so a slow preflight ping can outlive the call that started it.
 */
package com.example.commercial_vpn.vpn

import android.content.Context
import android.util.Log
import config.AmneziaConfigParser as AwgQuickConfigParser
import backend.ConnectConfigApi
import com.example.commercial_vpn.api.VpnConnectConfigResponse
import com.example.commercial_vpn.api.XrayClientConfigDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.CancellationException
import app.auth4.LatchFlag
import app.auth4.ProbeState as ProbeFunction
import net.validateXrayRuntime
import retrofit2.Response
import xray.XrayRemoteEndpoint
import java.util.UUID

/**
 * Контроллер сетевого пути подключения. Получает у бэкенда AWG- и XRay-конфигурации,
 * повторяет запрос при сетевых сбоях до отправки и параллельно запускает
 * предварительный опрос control plane.
 */
internal class ConnectController(
    context: Context,
    private val api: ConnectConfigApi
) : TunnelController {

    /**
     * Holds the log tag, a process-wide coroutine scope and log helpers shared by every controller
     * instance.
     */
    companion object {
        private const val TAG = "PulseFlowXray"

        /**
         * SupervisorJob stops one failed child, such as a preflight ping, from cancelling the
         * scope or its other children; nothing here cancels the scope itself.
         */
        private val dispatcher = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        // Logging failures are ignored.
        private fun logDebug(message: String) {
            try {
                Log.d(TAG, message)
            } catch (_: Throwable) {
            }
        }

        private fun logWarn(message: String) {
            // Uses the same catch-all as logDebug, so a warning that cannot be written never
            // interrupts the connect path.
            try {
                Log.w(TAG, message)
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Suspending ping used by runControlPlanePreflight; its Boolean only chooses between the "ok"
     * and "failed" outcomes in the log.
     */
    private val vpnCheckCoroutine: suspend () -> Boolean = { ControlPlaneProbe.ping(context) }
    private val ioDispatcher = dispatcher
    /**
     * Upper bound in milliseconds that runControlPlanePreflight waits for the ping; it limits the
     * wait, not the ping itself.
     */
    private val controlPlaneCapMs: Long = 3500L

    /**
     * Delays before the first and second pre-send retries; the list size of two caps sendWithRetry
     * at three attempts in total.
     */
    private val retryBackoffsMs = listOf(750L, 1750L)
    /**
     * Backoff wait as a suspend function; because it is a plain delay, cancelling the caller also
     * cancels the wait.
     */
    private val reconnectGate: suspend (Long) -> Unit = { delay(it) }
    /**
     * Warm-up run by requestConnectConfig only when there is no access token; its Boolean result
     * is ignored.
     */
    private val probeChecker: suspend () -> Boolean = { ControlPlaneProbe.warmUp(context) }

    /**
     * Reports which parsed XRay runtime fields are set without writing their values; e.g. a port
     * of 0 or 70000 logs portValid=false.
     */
    private fun logXrayRuntime(runtime: XrayRuntimeConfig) {
        val sensitivePresenceLog = buildString {
            append("XRAY_PARSED_MODEL ")
            append("xrayRuntime={typePresent=").append(!runtime.type.isBlank())
            append(", serverPresent=").append(!runtime.server.isBlank())
            append(", portValid=").append(runtime.port in 1..65535)
            append(", userIdPresent=").append(!runtime.user.id.isBlank())
            append(", encryptionPresent=").append(!runtime.user.encryption.isBlank())
            append(", flowPresent=").append(!runtime.user.flow.isNullOrBlank())
            append(", networkPresent=").append(!runtime.stream.network.isBlank())
            append(", securityPresent=").append(!runtime.stream.security.isBlank())
            append(", serverNamePresent=").append(!runtime.stream.serverName.isBlank())
            append(", publicKeyPresent=").append(!runtime.stream.publicKey.isBlank())
            append(", shortIdPresent=").append(!runtime.stream.shortId.isBlank())
            append(", fingerprintPresent=").append(!runtime.stream.fingerprint.isBlank())
            // A null alpn or dns list is counted as 0 instead of failing.
            append(", alpnCount=").append((runtime.stream.alpn ?: emptyList()).size)
            append(", spiderPresent=").append(!runtime.stream.spiderX.isNullOrBlank())
            append(", dnsCount=").append((runtime.dns ?: emptyList()).size)
            append("}")
        }
        logDebug(sensitivePresenceLog)
    }

    /**
     * Gives the same presence report as logXrayRuntime, but for the backend DTO before conversion.
     * It is prefixed with the envelope's protocol, transportType and configFormat, and null fields
     * print as the text "null".
     */
    private fun logRawXrayResponse(response: VpnConnectConfigResponse, sensitive: XrayClientConfigDto) {
        val protocol = response.protocol ?: "null"
        val runtime = response.transportType ?: "null"
        val configFormat = response.configFormat ?: "null"
        val sensitivePresenceLog = "RAW_XRAY_BACKEND_RESPONSE protocol=$protocol transportType=$runtime configFormat=$configFormat " +
            buildString {
                append("xray={")
                append("typePresent=").append(!sensitive.type.isBlank())
                append(", serverPresent=").append(!sensitive.server.isBlank())
                append(", portValid=").append(sensitive.port in 1..65535)
                append(", userIdPresent=").append(!sensitive.user.id.isBlank())
                append(", encryptionPresent=").append(!sensitive.user.encryption.isBlank())
                append(", flowPresent=").append(!sensitive.user.flow.isNullOrBlank())
                append(", networkPresent=").append(!sensitive.stream.network.isBlank())
                append(", securityPresent=").append(!sensitive.stream.security.isBlank())
                append(", serverNamePresent=").append(!sensitive.stream.serverName.isBlank())
                append(", publicKeyPresent=").append(!sensitive.stream.publicKey.isBlank())
                append(", shortIdPresent=").append(!sensitive.stream.shortId.isBlank())
                append(", fingerprintPresent=").append(!sensitive.stream.fingerprint.isBlank())
                append(", alpnCount=").append((sensitive.stream.alpn ?: emptyList()).size)
                append(", spiderPresent=").append(!sensitive.stream.spiderX.isNullOrBlank())
                append(", dnsCount=").append((sensitive.dns ?: emptyList()).size)
                append("}")
            }
        logDebug(sensitivePresenceLog)
    }

    /**
     * Pairs the chosen runtime with a reason tag naming the response field that decided it; the
     * tag appears in the CONNECT_CONFIG_RESPONSE log.
     */
    private data class TransportResolution(
        val protocol: TransportProtocol,
        val reason: String
    )

    /**
     * Keeps the envelope host and port next to the first peer endpoint that disagrees with them,
     * for the mismatch check in handleResponse.
     */
    private data class EndpointPeerMatch(
        val envelopeHost: String,
        val envelopePort: Int,
        val innerEndpoint: EndpointPeer
    )

    /** Returns the first peer endpoint that differs from the envelope endpoint, if any. */
    private fun findEndpointPeer(
        endpoint: String,
        port: Int?,
        parsedConfig: AwgConfig
    ): EndpointPeerMatch? {
        /**
         * Without an envelope port there is nothing to compare, so no mismatch is reported even
         * when peers carry endpoints.
         */
        if (port == null) return null
        /**
         * Peers without an Endpoint are dropped, so a config whose peers all lack endpoints never
         * mismatches.
         */
        val peerEndpoints = parsedConfig.peers.mapNotNull { it.endpoint }
        /**
         * Host compares case-insensitively and port exactly; e.g. envelope port 100 against a peer
         * with the same host in other letter case and port 100 passes, while port 101 makes that
         * peer the returned mismatch.
         */
        val innerEndpoint = peerEndpoints.find { it.port != port || !it.host.equals(endpoint, ignoreCase = true) }
        return if (innerEndpoint != null) EndpointPeerMatch(endpoint, port, innerEndpoint) else null
    }

    /**
     * Checks fields in a fixed order and the first hit wins. An xray object, protocol xray,
     * transportType xray or configFormat xray-client-v1 all select XRAY before any AWG hint is
     * read. For example, protocol "xray" with configFormat "awg-quick" resolves to XRAY. Returns
     * null when no rule matches.
     */
    private fun resolveTransport(response: VpnConnectConfigResponse): TransportResolution? {
        if (response.xray != null) {
            return TransportResolution(TransportProtocol.XRAY, "xray_config_present")
        }
        // A null protocol makes this equals call false, so a missing field falls through to the
        // next rule instead of throwing.
        if (response.protocol.equals("xray", ignoreCase = true)) {
            return TransportResolution(TransportProtocol.XRAY, "protocol=xray")
        }
        if (response.transportType.equals("xray", ignoreCase = true)) {
            return TransportResolution(TransportProtocol.XRAY, "transportType=xray")
        }
        if (response.configFormat.equals("xray-client-v1", ignoreCase = true)) {
            return TransportResolution(TransportProtocol.XRAY, "configFormat=xray-client-v1")
        }
        if (response.configFormat.equals("awg-quick", ignoreCase = true)) {
            return TransportResolution(TransportProtocol.AMNEZIA_WG, "configFormat=awg-quick")
        }
        // This is a substring match, so any transportType containing amneziawg in any letter case
        // qualifies, unlike the exact matches above.
        if (response.transportType?.contains("amneziawg", ignoreCase = true) == true) {
            return TransportResolution(TransportProtocol.AMNEZIA_WG, "transportType=${response.transportType}")
        }
        // Only a non-blank String payload counts; a config of another type, or a blank one, leaves
        // the transport unresolved.
        val config = response.config as? String
        if (config != null && !config.isBlank()) {
            return TransportResolution(TransportProtocol.AMNEZIA_WG, "config_payload_present")
        }
        return null
    }

    override suspend fun connect(server: ServerEntry, request: ConnectRequest): Result<ConnectionConfigResult> {
        // A blank token is treated as absent, which in requestConnectConfig also triggers the
        // warm-up probe.
        val accessToken = request.capturedAccessToken
            ?.takeIf { !it.isBlank() }
        val clientRequestId = request.requestId
        return requestConnectConfig(server, accessToken, clientRequestId)
    }

    /**
     * connect as its Java frame (ConnectContinuation) re-enters it: the override's own unmangled
     * name is a synthetic bridge, which Java does not see.
     */
    @JvmName("connect")
    suspend fun connectFromFrame(server: Any?, request: Any?): Any? =
        connect(server as ServerEntry, request as ConnectRequest)

    override suspend fun disconnect(server: ServerEntry): Result<ConnectionConfigResult> {
        // Always fails without contacting the backend, so callers get a failed Result rather than
        // an exception.
        return Result.failure(IllegalStateException("Verified offline profile is unavailable"))
    }

    /**
     * Returns the first Response obtained, whatever its HTTP status. Only IOExceptions are
     * retried; any other exception reaches requestConnectConfig unchanged.
     */
    suspend fun sendWithRetry(
        server: ServerEntry,
        requestedProtocol: String?,
        accessToken: String?,
        clientRequestId: String?
    ): Response<VpnConnectConfigResponse> {
        // Index into retryBackoffsMs, which is also the number of retries already made.
        var retryIndex = 0
        var lastFailureException: java.io.IOException? = null
        var lastFailurePhase: SendPhase = SendPhase.PRE_SEND

        while (true) {
            // A fresh LatchFlag for each attempt means its flag reading describes only the attempt
            // that just failed.
            val sendState = LatchFlag()
            try {
                // Sends the token as a Bearer value, or null when there is no token; the same
                // clientRequestId is reused on every attempt.
                return api.fetchConnectConfig(accessToken?.let { "Bearer $it" }, clientRequestId, server.serverId, requestedProtocol, sendState)
            } catch (ioException: java.io.IOException) {
                lastFailureException = ioException
                // A set flag classes the failure as POST_SEND, and the next check never retries
                // that phase.
                lastFailurePhase = if (sendState.flag.get()) SendPhase.POST_SEND else SendPhase.PRE_SEND

                // Stops on a POST_SEND failure or once both backoffs are used; e.g. three pre-send
                // IOExceptions wait 750 ms, then 1750 ms, then give up.
                if (lastFailurePhase == SendPhase.POST_SEND || retryIndex >= retryBackoffsMs.size) {
                    break
                }

                val backoffMs = retryBackoffsMs[retryIndex]
                retryIndex += 1
                logWarn("CONNECT_CONFIG_RETRY phase=pre_send serverId=${server.serverId} retry=$retryIndex backoffMs=$backoffMs")
                reconnectGate(backoffMs)
            }
        }

        // Reached only through the break, so the exception holds the last IOException together
        // with its phase and the request id.
        throw ConnectAttemptException(lastFailurePhase, lastFailureException, clientRequestId)
    }

    @JvmName("connectWithCapturedSession")
    suspend fun connectWithCapturedSession(server: ServerEntry, accessToken: String): Result<ConnectionConfigResult> {
        // A blank captured token fails at once, with no preflight or network call; connect instead
        // turns a blank token into a token-less request.
        if (accessToken.isBlank()) {
            return Result.failure(IllegalStateException("Captured auth session is missing"))
        }
        // Each call makes a new request id, so separate calls are separate requests, while retries
        // inside sendWithRetry share this id.
        val clientRequestId = UUID.randomUUID().toString()
        return requestConnectConfig(server, accessToken, clientRequestId)
    }

    @JvmName("connectWithNewSession")
    suspend fun connectWithNewSession(server: ServerEntry): Result<ConnectionConfigResult> {
        val clientRequestId = UUID.randomUUID().toString()
        // The null token means requestConnectConfig runs the warm-up probe before sending.
        return requestConnectConfig(server, null, clientRequestId)
    }

    @JvmName("requestConnectConfig")
    suspend fun requestConnectConfig(
        server: ServerEntry,
        accessToken: String?,
        clientRequestId: String?
    ): Result<ConnectionConfigResult> {
        // Turns every failure except cancellation into a Result. ConnectAttemptException passes
        // through as is. Any other exception, including parser or validator errors from
        // handleResponse, becomes an IllegalStateException with the original as cause.
        return try {
            // Runs before the warm-up and the request, and only does work when the shared probe
            // flag was set.
            runControlPlanePreflight(server)
            if (accessToken == null) {
                probeChecker()
            }
            // Normalises the server's protocol; e.g. " XRay " becomes "xray". Null or blank
            // becomes null, which is sent as no requested protocol and means handleResponse skips
            // the mismatch check.
            val requestedProtocol = server.protocol
                ?.trim()
                ?.lowercase()
                ?.takeUnless { it.isBlank() }

            if (requestedProtocol == null) {
                logWarn("CONNECT_CONFIG_REQUEST_WITHOUT_PROTOCOL_TRUTH serverId=${server.serverId}")
            }
            logDebug(
                "CONNECT_CONFIG_REQUEST serverId=${server.serverId} " +
                    "requestedProtocol=${requestedProtocol ?: "default"} " +
                    "targetPresent=${!server.host.isBlank()} " +
                    "portPresent=${server.port != null}"
            )
            handleResponse(sendWithRetry(server, requestedProtocol, accessToken, clientRequestId), server, requestedProtocol)
        } catch (cancellation: CancellationException) {
            // Rethrown so cancellation is not turned into a failed Result; this catch must come
            // first because CancellationException is itself an Exception.
            throw cancellation
        } catch (throwable: Exception) {
            if (throwable is ConnectAttemptException) {
                Result.failure(throwable)
            } else {
                // An exception without a message gets the generic fallback text.
                val message = throwable.message ?: "Не удалось получить VPN-конфигурацию"
                Result.failure(IllegalStateException(message, throwable))
            }
        }
    }

    /**
     * Applies HTTP status mapping, transport resolution, the requested-versus-resolved check and
     * per-transport payload checks, in that order. Each rejection returns a failure; exceptions
     * from parsing or validation propagate to requestConnectConfig.
     */
    private fun handleResponse(
        response: Response<VpnConnectConfigResponse>,
        server: ServerEntry,
        requestedProtocol: String?
    ): Result<ConnectionConfigResult> {
        if (!response.isSuccessful) {
            // Only 503 becomes ServiceUnavailableException, so callers can tell it apart; 404 and
            // all other non-success codes become IllegalStateException, with the code in the
            // message.
            return when (val code = response.code()) {
                503 -> Result.failure(ServiceUnavailableException("Выбранный сервер сейчас недоступен"))
                404 -> Result.failure(IllegalStateException("Выбранный сервер не найден"))
                else -> Result.failure(IllegalStateException("Не удалось получить VPN-конфигурацию: HTTP $code"))
            }
        }
        // A successful status with no body reuses the 503 text, but as an IllegalStateException.
        val body = response.body() ?: return Result.failure(IllegalStateException("Выбранный сервер сейчас недоступен"))
        val transport = resolveTransport(body)
        logDebug(
            "CONNECT_CONFIG_RESPONSE serverId=${body.id} " +
                "requestedProtocol=${requestedProtocol ?: "default"} " +
                "responseProtocol=${body.protocol ?: "null"} " +
                "transportType=${body.transportType ?: "null"} " +
                "configFormat=${body.configFormat ?: "null"} " +
                "awgProtocolVersion=${body.awgProtocolVersion ?: "null"} " +
                "resolvedRuntime=${transport?.protocol?.name ?: "UNRESOLVED"} " +
                "reason=${transport?.reason ?: "unsupported_truth"}"
        )

        // Only xray, amneziawg and awg map to a transport; any other requested value skips the
        // mismatch check.
        val requestedTransport = when (requestedProtocol?.lowercase()) {
            "xray" -> TransportProtocol.XRAY
            "amneziawg", "awg" -> TransportProtocol.AMNEZIA_WG
            else -> null
        }
        // This check runs before the null-transport check, and it needs a resolved transport, so
        // an unresolved response fails below with the unsupported-truth message.
        if (requestedTransport != null && transport != null && requestedTransport != transport.protocol) {
            logWarn(
                "CONNECT_CONFIG_PROTOCOL_MISMATCH requested=${requestedTransport.name} " +
                    "resolved=${transport.protocol.name} serverId=${body.id}"
            )
            return Result.failure(IllegalStateException("Backend вернул конфиг другого протокола: requested=$requestedProtocol resolved=${transport.protocol.name}"))
        }

        if (transport == null) {
            return Result.failure(IllegalStateException("Backend не вернул поддерживаемый transport truth"))
        }

        return when (transport.protocol) {
            TransportProtocol.XRAY -> {
                // Resolution can pick XRAY from protocol, transportType or configFormat alone, so
                // the xray object may still be missing here.
                val xray = body.xray ?: return Result.failure(IllegalStateException("Backend не вернул XRay-конфиг"))
                logRawXrayResponse(body, xray)
                val runtime = XrayRemoteEndpoint.toRuntimeConfig(xray)
                // Its return value is unused, so it can stop this path only by throwing, which
                // requestConnectConfig turns into a failed Result.
                validateXrayRuntime(runtime)
                logXrayRuntime(runtime)
                Result.success(
                    ConnectionConfigResult(
                        body.id,
                        body.endpoint,
                        body.port,
                        server.mode,
                        ProvisioningMode.BACKEND,
                        transport.protocol,
                        body.configFormat,
                        body.transportType,
                        xrayConfig = runtime
                    )
                )
            }
            else -> {
                // Checked before the format, so a missing payload is reported even when
                // configFormat is also wrong.
                val config = (body.config as? String)
                    ?.takeUnless { it.isBlank() }
                    ?: return Result.failure(IllegalStateException("Backend не вернул готовый AWG-конфиг"))
                // Unlike resolveTransport, this compare is exact and case-sensitive. A response
                // resolved through transportType or the payload alone fails here unless
                // configFormat is exactly awg-quick.
                if (body.configFormat != "awg-quick") {
                    return Result.failure(IllegalStateException("Приложение пока поддерживает только AWG quick config"))
                }
                // Logs the UTF-8 byte size of the payload, never its text.
                logDebug(
                    "AWG_CONFIG_RECEIVED serverId=${body.id} bytes=${config.toByteArray().size} " +
                        "transportType=${body.transportType ?: "null"} " +
                        "configFormat=${body.configFormat}"
                )
                logDebug("AWG_CONFIG_NORMALIZATION_BEGIN serverId=${body.id}")
                val parsedConfig = AwgQuickConfigParser.parse(config)
                val protocolVersionStr = body.awgProtocolVersion
                // A declared version must parse, while a null or blank declaration is allowed and
                // the version is then taken from the parsed config.
                val version = AwgVersionParser.parseVersion(protocolVersionStr)
                if (!protocolVersionStr.isNullOrBlank() && version == null) {
                    return Result.failure(IllegalStateException("Backend объявил неподдерживаемую версию AWG: $protocolVersionStr"))
                }
                // When a version is declared, it must equal the version the config itself shows,
                // so past this point the two always agree.
                if (version != null && version != parsedConfig.detectVersion()) {
                    return Result.failure(IllegalStateException("AWG version mismatch: declared=${version.label} config=${parsedConfig.detectVersion().label}"))
                }
                val detectedVersion = version ?: parsedConfig.detectVersion()
                // Compares the envelope endpoint and port with every peer Endpoint; any
                // disagreeing peer fails the whole response.
                val endpointMatch = findEndpointPeer(body.endpoint, body.port, parsedConfig)
                if (endpointMatch != null) {
                    // Logs only presence flags, not the hosts themselves.
                    logWarn(
                        "AWG_ENDPOINT_MISMATCH serverId=${body.id} " +
                            "envelopePresent=${!endpointMatch.envelopeHost.isBlank()} " +
                            "innerPresent=${!endpointMatch.innerEndpoint.raw.isBlank()}"
                    )
                    return Result.failure(IllegalStateException("Backend envelope endpoint does not match AWG peer Endpoint"))
                }
                logDebug(
                    "AWG_CONFIG_NORMALIZATION_DONE " +
                        "serverId=${body.id} " +
                        "peers=${parsedConfig.peers.size} " +
                        "addresses=${parsedConfig.interfaceConfig.addresses.size} " +
                        "dns=${parsedConfig.interfaceConfig.dns.size} " +
                        "envelopeEndpointPresent=${!body.endpoint.isBlank()} " +
                        "innerEndpointPresent=${parsedConfig.peers.any { it.endpoint != null }} " +
                        "hasExtensions=${parsedConfig.interfaceConfig.extensions != null} " +
                        "awgVersion=${detectedVersion.label}"
                )
                // The AWG result carries the detected version, the raw config text and the parsed
                // config, while the XRay result carries the runtime instead.
                Result.success(
                    ConnectionConfigResult(
                        body.id,
                        body.endpoint,
                        body.port,
                        server.mode,
                        ProvisioningMode.BACKEND,
                        transport.protocol,
                        body.configFormat,
                        body.transportType,
                        detectedVersion,
                        config,
                        parsedConfig
                    )
                )
            }
        }
    }

    /**
     * Reads and clears the shared probeInFlight flag in one step, so only a call that finds it set
     * runs the ping. The ping result never changes the connect outcome, only the log.
     */
    suspend fun runControlPlanePreflight(server: ServerEntry) {
        val shouldProbe = ProbeFunction.probeInFlight.getAndSet(false)
        if (!shouldProbe) {
            return
        }

        // A clock read that throws falls back to 0, so elapsedMs is then a raw timestamp or a
        // negative number rather than a duration.
        val startedAtElapsedMs = try {
            android.os.SystemClock.elapsedRealtime()
        } catch (_: Throwable) {
            0L
        }
        logDebug("CONTROL_PLANE_PREFLIGHT_START serverId=${server.serverId} capMs=$controlPlaneCapMs")

        // The ping runs in the shared scope and keeps going if the cap expires first.
        val ping = ioDispatcher.async { vpnCheckCoroutine() }
        // Returns null when the cap expires, which is the cap_exceeded case; e.g. a ping needing
        // 4000 ms yields null after 3500 ms.
        val completed = withTimeoutOrNull(controlPlaneCapMs) {
            ping.await()
        }

        val elapsedMs = (try {
            android.os.SystemClock.elapsedRealtime()
        } catch (_: Throwable) {
            0L
        }) - startedAtElapsedMs

        // true, false and null cover every Boolean? value, so the when needs no else branch.
        val outcome = when (completed) {
            true -> "ok"
            false -> "failed"
            null -> "cap_exceeded"
        }
        // True exactly when the cap expired before the ping finished.
        val pingDetached = completed == null

        logDebug(
            "CONTROL_PLANE_PREFLIGHT_DONE serverId=${server.serverId} " +
                "outcome=$outcome " +
                "elapsedMs=$elapsedMs " +
                "pingDetached=$pingDetached"
        )
    }
}
