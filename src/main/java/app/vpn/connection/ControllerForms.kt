@file:JvmName("ControllerForms")

package app.vpn.connection

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import com.example.commercial_vpn.vpn.AwgState
import com.example.commercial_vpn.vpn.AwgRuntimeConfig
import com.example.commercial_vpn.vpn.AwgStatus
import com.example.commercial_vpn.vpn.DataplaneProbes
import com.example.commercial_vpn.vpn.ProvisioningMode
import com.example.commercial_vpn.vpn.ConnectionTarget
import com.example.commercial_vpn.vpn.SendPhase
import com.example.commercial_vpn.vpn.TunnelVerificationContext
import app.cache.AwgSettings
import com.example.commercial_vpn.vpn.VpnCoreType
import com.example.commercial_vpn.vpn.VpnProfile
import com.example.commercial_vpn.vpn.XrayRuntimeConfig
import com.example.commercial_vpn.vpn.toJavaResult
import com.pulseflow.vpn.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.session.DefaultValueSupplier
import com.example.commercial_vpn.vpn.SharedValueFactory
import com.example.commercial_vpn.vpn.Socks5Prober
import java.util.concurrent.TimeoutException
import provisioning.AccountLease
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The controller as its Kotlin parts (HandshakeRetryJob, ReconnectSupervisorCoroutine,
// VpnControlJob, VpnStatusPoller, ...) call it: the same state and steps VpnConnectionViewModel holds.

/** The events the Kotlin parts hand the controller, as the classes the controller reads. */
object ConnectionEvent {
    fun Failed(userMessage: String?, reason: FailureReason): ConnectFailure = ConnectionError(userMessage, reason)

    fun ConnectError(userMessage: String?, reason: FailureReason): ConnectFailure = ConnectionError(userMessage, reason)

    fun BackendUnavailable(server: ConnectionTarget): IdentityAction = ConfigUnavailable(server)

    fun ConfigTransportFailure(server: ConnectionTarget, phase: SendPhase, detail: String?): IdentityAction =
        app.vpn.connection.ConfigTransportFailure(server, phase, detail)

    /** The runtime came up; the dataplane check follows. */
    val ConnectedSignal: TunnelConfirmed get() = TunnelConfirmed
    val Connected: TunnelConfirmed get() = TunnelConfirmed

    /** The runtime is down after a teardown. */
    object Disconnected
}

/** The runtime reported the tunnel up. */
object TunnelConfirmed

typealias ConnectionErrorKind = FailureReason
typealias ReconnectFailedEvent = ConnectionError
typealias TimeoutError = DataplaneFailed
typealias TimeoutPhase = DataplaneFailureSource

/** The reconnect supervisor's waits between attempts: RetryPolicy's doubling backoffs. */
object BackoffSchedule {
    @Suppress("UNCHECKED_CAST")
    val reconnectBackoffsMs: List<Long> get() = RetryPolicy.retryBackoffs as List<Long>
}

/**
 * Moves the state on for one event: a failure ends the attempt as ERROR with its reason, the
 * runtime's confirmation moves CONNECTING on to the dataplane check, a finished teardown leaves
 * DISCONNECTED with the runtime quiescent.
 */
fun VpnConnectionViewModel.onEvent(event: Any) {
    when (event) {
        is ConnectionError -> fail(ReasonFailure(event.reason), event.message)
        is ConfigUnavailable -> fail(ConnectionFailure.Node, null)
        // A request that never left may go to another node; after it left the outcome is unknown.
        is ConfigTransportFailure -> fail(
            if (event.phase == SendPhase.PRE_SEND) ConnectionFailure.Node else ReasonFailure(FailureReason.CONFIG_FETCH_FAILED),
            null,
        )
        is DataplaneFailed -> fail(DataplaneFailure(event.source), event.message)
        TunnelConfirmed -> {
            val state = uiState.value
            if (state.phase == ConnectionState.CONNECTING) {
                recordAttemptEvent("TUNNEL_UP", currentAttemptId, clock.now(), null, null)
                uiState.value = state.copy(phase = ConnectionState.TUNNEL_UP_BUT_UNVERIFIED, isConnectInProgress = true)
                startTunnelVerification()
            }
        }
        ConnectionEvent.Disconnected -> uiState.value = uiState.value.copy(
            phase = ConnectionState.DISCONNECTED,
            isConnectInProgress = false,
            isDisconnectInProgress = false,
            isRuntimeQuiescent = true,
            connectedAtEpochMs = null,
        )
        else -> throw IllegalArgumentException("unknown connection event $event")
    }
}

fun VpnConnectionViewModel.handleEvent(event: Any) = onEvent(event)

/**
 * A copy with the given fields changed; isConnecting, statusMessage, statusDetail and
 * lastFailureReason are other names for isConnectInProgress, statusTitle, statusSubtitle and
 * connectionFailure.
 */
fun VpnUiState.copy(
    phase: ConnectionState = this.phase,
    isConnectInProgress: Boolean = this.isConnectInProgress,
    isDisconnectInProgress: Boolean = this.isDisconnectInProgress,
    isRuntimeQuiescent: Boolean = this.isRuntimeQuiescent,
    sessionSeconds: Long = this.sessionSeconds,
    connectedAtEpochMs: Long? = this.connectedAtEpochMs,
    errorMessage: String? = this.errorMessage,
    connectionFailure: ConnectionFailure? = this.connectionFailure,
    isRecovering: Boolean = this.isRecovering,
    statusTitle: String? = this.statusTitle,
    statusSubtitle: String? = this.statusSubtitle,
    connectionTarget: ConnectionTarget? = this.connectionTarget,
    connectionProfile: VpnProfile? = this.connectionProfile,
    activeRuntimeProtocol: VpnCoreType? = this.activeRuntimeProtocol,
    verdict: VerificationState? = this.verdict,
    vpnPermissionIntent: Intent? = this.vpnPermissionIntent,
    isConnecting: Boolean = isConnectInProgress,
    statusMessage: String? = statusTitle,
    statusDetail: String? = statusSubtitle,
    lastFailureReason: ConnectionFailure? = connectionFailure,
): VpnUiState = VpnUiState(
    phase, isConnecting, isDisconnectInProgress, isRuntimeQuiescent, sessionSeconds, connectedAtEpochMs,
    errorMessage, lastFailureReason, isRecovering, statusMessage, statusDetail, connectionTarget,
    connectionProfile, activeRuntimeProtocol, verdict, vpnPermissionIntent,
)

val VpnUiState.connectionState: ConnectionState get() = phase
val VpnUiState.profile: VpnProfile? get() = connectionProfile

val VpnConnectionViewModel.scope: CoroutineScope get() = viewModelScope

/** The lock that serialises connect and teardown. */
val VpnConnectionViewModel.connectMutex: kotlinx.coroutines.sync.Mutex get() = teardownMutex
val VpnConnectionViewModel.appContext: Context get() = app

fun VpnConnectionViewModel.appendConnectionLog(line: String) = log(line)

/** True while epoch is still the running attempt's generation and nothing moved it on. */
fun VpnConnectionViewModel.isCurrentAttempt(epoch: Long): Boolean =
    currentGeneration == epoch && generationGuard.generation == epoch

/** One attempt event of the attempt epoch; the runtime, attempt and message go into its detail. */
fun VpnConnectionViewModel.recordAttemptEvent(
    event: String,
    attemptEpoch: Long,
    serverId: Int? = null,
    runtime: String? = null,
    message: String? = null,
) = recordAttemptEvent(event, attemptEpoch.toString(), clock.now(), serverId?.toString(), listOfNotNull(runtime?.let { "runtime=$it" }, message).joinToString(" ").ifEmpty { null })

fun VpnConnectionViewModel.recordAttemptEvent(eventType: String, generation: Long, serverId: Int, attempt: String) =
    recordAttemptEvent(eventType, generation.toString(), clock.now(), serverId.toString(), "attempt=$attempt")

/** The text the user sees for a failed connect; the technical detail goes to the log only. */
fun VpnConnectionViewModel.connectErrorMessage(detail: String?): String = app.getString(R.string.conn_err_runtime_start_failed)

fun VpnConnectionViewModel.noKeepaliveMessage(): String = app.getString(R.string.conn_err_node_config_defect)

/** The initial handshake's retry waits: RetryPolicy's quick delays. */
@Suppress("UNCHECKED_CAST")
val VpnConnectionViewModel.initialHandshakeRetryDelaysMs: List<Long> get() = RetryPolicy.quickRetryDelays as List<Long>

/** The lease the attempt was started under. */
val AccountBoundAttempt.account: AccountLease? get() = lease

/**
 * awaitTeardown as a Kotlin suspend call: success once the runtime is down, else the timeout
 * failure. A profile's teardown (handshake retry, runtime cleanup, logout) stops its runtime first,
 * since the phase stays where it is; without one, it waits for a running disconnect.
 */
suspend fun VpnConnectionViewModel.awaitTeardown(profile: VpnProfile?, timeoutMs: Long): Result<Unit> {
    if (profile != null) {
        return withTimeoutOrNull(timeoutMs) { tunnelRuntime.stopRuntime() } ?: Result.failure(IllegalStateException("teardown timeout"))
    }
    return suspendCoroutineUninterceptedOrReturn<Any?> { awaitTeardown(profile, timeoutMs, VpnConnectionViewModel.CallerFrame(it)) }
        .toJavaOutcome()
}

fun VpnConnectionViewModel.checkAccountLease(lease: AccountLease?): Boolean = isLeaseCurrent(lease)

/** Starts the runtime for profile under the attempt's lease. */
suspend fun VpnConnectionViewModel.startTunnelRuntime(account: AccountLease?, profile: VpnProfile): Result<Unit> {
    tunnelRuntime.pendingRetry = currentAttempt?.let {
        PendingHandshakeRetry(currentGeneration ?: -1L, generationGuard.generation, profile, it)
    }
    watchRuntimeStatus(account)
    return tunnelRuntime.startRuntime(profile, account?.account?.toString(), account?.vpnGeneration ?: generationGuard.generation)
}

/** startTunnelRuntime for the Java frames: the Result as they read it (the value or a j7.h_2 failure box). */
@JvmName("startTunnelRuntimeBoxed")
suspend fun VpnConnectionViewModel.startTunnelRuntimeBoxed(account: AccountLease?, profile: VpnProfile): Any? =
    startTunnelRuntime(account, profile).toJavaResult()

/** stopRuntime for the Java frames: Unit, or a j7.h_2 failure box. */
@JvmName("stopTunnelRuntimeBoxed")
suspend fun VpnConnectionViewModel.stopTunnelRuntimeBoxed(): Any? = tunnelRuntime.stopRuntime().toJavaResult()

/**
 * The profile as the runtime starts it: an Xray config gets the runtime ticket its start and stop
 * commands carry (the AWG engine controller issues its own).
 */
fun VpnConnectionViewModel.prepareRuntimeProfile(profile: VpnProfile): VpnProfile {
    val xray = profile.xrayConfig
    if (xray == null || xray.runtimeCommandTicket != null) return profile
    return profile.copy(xrayConfig = XrayRuntimeConfig.copyWith(xray, null, java.util.UUID.randomUUID().toString(), 0x20))
}

/** restoreState as a Kotlin suspend call. */
suspend fun VpnConnectionViewModel.restoreState(lease: AccountLease?, profile: VpnProfile): Result<Unit> =
    suspendCoroutineUninterceptedOrReturn<Any?> { restoreState(lease, profile, VpnConnectionViewModel.CallerFrame(it)) }
        .toJavaOutcome()

/** The retry the watchdog may launch for the running attempt. */
val VpnConnectionViewModel.pendingRetry: PendingHandshakeRetry? get() = tunnelRuntime.pendingRetry

suspend fun VpnConnectionViewModel.startVpnRuntime(profile: VpnProfile): Result<Unit> =
    startTunnelRuntime(accountLease, profile)

val VpnConnectionViewModel.isRuntimeBound: Boolean get() = tunnelRuntime.active.value != null

fun VpnConnectionViewModel.unbindRuntime() = tunnelRuntime.unbind()

/** Cancels the attempt's watchers and its scheduled handshake retry. */
fun VpnConnectionViewModel.cancelConnectJobs() {
    cancelJobs()
    retryJob?.cancel()
    retryJob = null
}

fun VpnConnectionViewModel.finishConnectAttempt(reason: String) {
    log("CONNECT_ATTEMPT_FINISHED reason=$reason")
    currentAttemptId = null
    currentAttempt = null
    handshakeAttempts = 0
}

suspend fun VpnConnectionViewModel.disconnectInternal(): Any? =
    suspendCoroutineUninterceptedOrReturn { disconnect("internal", VpnConnectionViewModel.CallerFrame(it)) }

/** The state moves to RECONNECTING with the given subtitle; recovery is on. */
fun VpnConnectionViewModel.markReconnecting(subtitle: String) {
    uiState.value = uiState.value.copy(
        phase = ConnectionState.RECONNECTING,
        isRecovering = true,
        statusSubtitle = subtitle,
    )
}

/** Waits up to reconnectWatchdogMs for the dataplane to be verified (CONNECTED) again. */
suspend fun VpnConnectionViewModel.watchDataplane(reconnectWatchdogMs: Long): Boolean =
    suspendCoroutineUninterceptedOrReturn<Any?> { watchDataplane(reconnectWatchdogMs, VpnConnectionViewModel.CallerFrame(it)) } as Boolean

/**
 * Starts the attempt's watchdog (TunnelWatchdog): once the connect timeout passes, a still current
 * attempt that is still CONNECTING has its runtime checked, then its handshake retried or timed
 * out; one whose tunnel is up but unverified ends as a dataplane failure at connect time.
 */
fun VpnConnectionViewModel.startDataplaneProbeWatch(attemptEpoch: Long) {
    watchdog?.cancel()
    val check = TunnelWatchdog(VpnConnectionViewModel.CONNECT_TIMEOUT_MS, this, attemptEpoch)
    watchdog = scope.launch { check() }
}

fun VpnConnectionViewModel.scheduleDataplaneProbe(attemptEpoch: Long) = startDataplaneProbeWatch(attemptEpoch)

/** Remembers what happened to the node on this network, for the fallback that follows. */
fun VpnConnectionViewModel.recordNodeNetwork(serverId: Int, eventType: String, accountLease: AccountLease) {
    if (!isLeaseCurrent(accountLease)) return
    @Suppress("UNCHECKED_CAST")
    (pendingNetworkMemory as MutableMap<Any?, Any?>)[serverId] = eventType
    log("NODE_NETWORK_EVENT server=$serverId event=$eventType")
}

/** Asks for a fallback node to replace activeTarget; a newer request replaces this one. */
fun VpnConnectionViewModel.scheduleFallback(activeTarget: ConnectionTarget, generation: Long) {
    pendingRestore = FallbackRequest(activeTarget, generation, clock.now())
    log("FALLBACK_SCHEDULED target=${activeTarget.serverId} generation=$generation")
}

/**
 * One reconnect attempt: connect again to target under the lease, then the phase it ended in
 * (CONNECTED when the runtime came back).
 */
suspend fun VpnConnectionViewModel.awaitConnected(target: ConnectionTarget, generation: Long, accountLease: AccountLease): ConnectionState {
    suspendCoroutineUninterceptedOrReturn<Any?> { connect(target, generation, accountLease, VpnConnectionViewModel.CallerFrame(it)) }
    return uiState.value.phase
}

/**
 * Re-reads whether the system runs a VPN: the runtime counts as quiescent once no VPN network is
 * left.
 */
fun VpnConnectionViewModel.checkSystemVpnState() {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    val vpnUp = connectivity?.allNetworks.orEmpty().any {
        connectivity?.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
    }
    val state = uiState.value
    if (state.isRuntimeQuiescent == vpnUp) {
        log("VPN_SYSTEM_STATE vpn=$vpnUp phase=${state.phase}")
        uiState.value = state.copy(isRuntimeQuiescent = !vpnUp)
    }
}

/** The runtime's status event: an AWG engine that reports the tunnel up confirms a connecting attempt. */
fun VpnConnectionViewModel.hydrateFromRuntimeStatus(status: Any?) {
    if (status is AwgStatus && status.connected) {
        onEvent(TunnelConfirmed)
    }
}

/** The runtime's status sink: a stopped engine leaves the runtime quiescent. */
fun VpnConnectionViewModel.hydrateFromStatusSink(status: Any?) {
    if (status is AwgState) {
        uiState.value = uiState.value.copy(isRuntimeQuiescent = status == AwgState.STOPPED)
    }
}

/**
 * Keeps the generation the runtime belongs to and the profiles of the user's tunnel in the
 * app's preferences, so a restart sees what the last session ran.
 */
fun VpnConnectionViewModel.persistRuntimeState() {
    app.getSharedPreferences(RUNTIME_STATE_PREFS, Context.MODE_PRIVATE).edit()
        .putLong("generation", currentGeneration ?: 0L)
        .putString("profile", selectedTunnelProfile?.runtimeKey)
        .putString("immutable_profile", immutableProfile?.runtimeKey)
        .apply()
}

private const val RUNTIME_STATE_PREFS = "vpn_runtime_state"


/** The watchdog's handshake retry waits: the initial handshake's. */
val VpnConnectionViewModel.retryDelays: List<Long> get() = initialHandshakeRetryDelaysMs

fun VpnConnectionViewModel.isSessionActive(sessionId: Long): Boolean = isCurrentAttempt(sessionId)

/** The runtime side of tunnelRuntime, as the watchdog and the connect attempt name it. */
val VpnConnectionViewModel.tunnel: RuntimeGateway get() = tunnelRuntime
val VpnConnectionViewModel.tunnelController: RuntimeGateway get() = tunnelRuntime

/** Whether the bound runtime is up; a failure when it did not answer. */
suspend fun RuntimeGateway.verifyRuntime(): Result<Boolean> = awaitVpnRuntimeReadyOrFailure()

/** The profile the attempt runs. */
val VpnUiState.session: VpnProfile? get() = connectionProfile
val VpnProfile.profileKey: String get() = runtimeKey
val VpnProfile.profileRevision: Long? get() = runtimeGeneration
val VpnProfile.key: String get() = runtimeKey
val VpnProfile.revision: Long? get() = runtimeGeneration

/** A profile the runtime can start: it names its core type. */
fun VpnConnectionViewModel.isConfigUsable(config: VpnProfile?): Boolean = config?.coreType != null

/** A handshake retry may be scheduled while the attempt connects and none is running. */
fun VpnConnectionViewModel.canRetry(): Boolean =
    uiState.value.phase == ConnectionState.CONNECTING && retryJob?.isActive != true

/** The generation a pending retry must still belong to. */
val VpnConnectionViewModel.retryGeneration: Long get() = generationGuard.generation

fun VpnConnectionViewModel.reportEvent(event: String, attempt: String) =
    recordAttemptEvent(event, currentAttemptId, clock.now(), null, "attempt=$attempt")

typealias ServerEntry = ConnectionTarget

/** The node as the connect log names it. */
fun ConnectionTarget.logSummary(): String = "server=$serverId protocol=${protocol ?: "auto"}"

val ConnectionTarget.id: Int get() = serverId

/** The app log the connect attempt writes to: Android's log, each line redacted as the connection log is. */
object AppLog {
    fun d(tag: String, message: String, error: Throwable? = null) {
        android.util.Log.d(tag, com.example.commercial_vpn.vpn.VpnLogRedactor.redact(message), error)
    }

    fun w(tag: String, message: String, error: Throwable? = null) {
        android.util.Log.w(tag, com.example.commercial_vpn.vpn.VpnLogRedactor.redact(message), error)
    }

    fun e(tag: String, message: String, error: Throwable? = null) {
        android.util.Log.e(tag, com.example.commercial_vpn.vpn.VpnLogRedactor.redact(message), error)
    }
}

/**
 * The account's lease for a connect asked for now: the account snapshot the provisioning gate holds
 * the session for, and the VPN generation (VpnGenerationTracker); none while no session is held.
 */
fun VpnConnectionViewModel.takeAccountLease(): AccountLease? {
    val gate = provisioning.ProvisioningStateHolder.INSTANCE.getState(app).accountGate
    if (!gate.retainInactive || gate.teardownStarted) return null
    return AccountLease(gate.currentAccount(), com.example.commercial_vpn.vpn.VpnGenerationTracker.generation.get())
}

/** Commits the lease the attempt now runs under. */
fun VpnConnectionViewModel.setAccountLease(lease: AccountLease?) {
    accountLease = lease
}

val VpnConnectionViewModel.context: Context get() = app

// The profile and the lease as the connect attempt (ConnectAttempt.kt) names them.
val VpnProfile.runtime: VpnCoreType? get() = coreType

/** Where the profile came from: the control plane unless the profile says otherwise. */
val VpnProfile.source: ProvisioningMode get() = provisioningMode ?: ProvisioningMode.BACKEND
val VpnProfile.transportSource: String? get() = profileFormat
val VpnProfile.awgConfig: AwgRuntimeConfig? get() = parsedAwgConfig
fun VpnProfile.profileEndpoint(): String = publicIp
fun VpnProfile.profilePort(): Int? = port

/** This version's lease pins no region: the empty code, which its connect request does not carry. */
val AccountLease.regionCode: String? get() = ""

/** This version's lease holds no plan title or token validity, and its profile no field for them. */
val AccountLease.planTitle: String? get() = null
val AccountLease.validFor: Long? get() = null

fun VpnProfile.copy(accountPlanTitle: String?, accountTokenValid: Long?): VpnProfile = this

/**
 * The dataplane check of a tunnel that is up, for the attempt that owns it: verifyTunnel in the
 * controller's scope, one at a time.
 */
fun VpnConnectionViewModel.startTunnelVerification() {
    val attemptId = currentAttemptId ?: return
    val profile = uiState.value.connectionProfile
    verifyWatchJob?.f(null)
    val block: suspend (Any?) -> Any? = {
        suspendCoroutineUninterceptedOrReturn<Any?> { VpnConnectionViewModel.verifyTunnel(this, attemptId, profile, VpnConnectionViewModel.CallerFrame(it)) }
    }
    verifyWatchJob = j8.w_2.x(scope, null, null, block, 3)
}

/**
 * The tunnel verifier's fallback (AuthFlowCoroutine 8), when none of its targets verified over TLS.
 * Whether the tunnel carries traffic: an Xray tunnel by DataplaneProbeCoroutine through the running
 * runtime's SOCKS inbound (Socks5Prober.probe; the probe targets in turn, within the connect timeout), an
 * AWG tunnel by the engine reporting its handshake in that time. Null when it does, else the failure.
 */
@JvmName("probeDataplane")
suspend fun VpnConnectionViewModel.probeDataplane(profile: VpnProfile?): Throwable? {
    if (profile?.coreType == VpnCoreType.AMNEZIA_WG) {
        val handshake = withTimeoutOrNull(VpnConnectionViewModel.CONNECT_TIMEOUT_MS) {
            tunnelRuntime.statusFlow.first { it is AwgStatus && it.connected }
        }
        return if (handshake == null) TimeoutException("no AWG handshake") else null
    }
    val probes = DataplaneProbes(app) { clock.now() }
    val prober = Socks5Prober(probes, DefaultValueSupplier(1), SharedValueFactory(5))
    val outcome = prober.probe(VpnConnectionViewModel.CONNECT_TIMEOUT_MS)
    return j7.i_2.a(unboxResult((outcome as? j7.i_2)?.d ?: outcome))
}

/**
 * The attempt's tunnel check: the split mode the profile's runtime applies (resolveSplitMode),
 * the tunnel's own addresses as the system shows its VPN network, then TunnelVerifier (awaitVerifier).
 * The verdict (a RouteVerification), or the Throwable that stopped the check.
 */
@JvmName("verifyRoute")
suspend fun VpnConnectionViewModel.verifyRoute(profile: VpnProfile?): Any? {
    val splitMode = suspendCoroutineUninterceptedOrReturn<Any?> { VpnConnectionViewModel.resolveSplitMode(this, profile, VpnConnectionViewModel.CallerFrame(it)) } as AwgSettings
    val context = TunnelVerificationContext(tunnelAddresses(), splitMode, splitMode == AwgSettings.OFF)
    val outcome = suspendCoroutineUninterceptedOrReturn<Any?> { awaitVerifier(context, VpnConnectionViewModel.CallerFrame(it)) }
    val verdict = unboxResult((outcome as? j7.i_2)?.d ?: outcome)
    return j7.i_2.a(verdict) ?: verdict
}

/** The tunnel's own addresses: those of the VPN networks the system shows now. */
fun VpnConnectionViewModel.tunnelAddresses(): List<String> {
    val connectivity = app.getSystemService(ConnectivityManager::class.java) ?: return emptyList()
    return connectivity.allNetworks
        .filter { connectivity.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true }
        .flatMap { connectivity.getLinkProperties(it)?.linkAddresses.orEmpty() }
        .mapNotNull { it.address?.hostAddress }
}

/** The tunnel check answered for the attempt: CONNECTED from now, with the check's verdict. */
fun VpnConnectionViewModel.markDataplaneVerified(verdict: VerificationState) {
    recordAttemptEvent("DATAPLANE_VERIFIED", currentAttemptId, clock.now(), null, null)
    uiState.value = uiState.value.copy(
        phase = ConnectionState.CONNECTED,
        isConnectInProgress = false,
        connectedAtEpochMs = clock.now(),
        errorMessage = null,
        verdict = verdict,
    )
}

/**
 * The controller's own collectors (ControllerCallback): the core type of the runtime bound now
 * (mode 2, the state's activeRuntimeProtocol), and the bound runtime's status events (mode 1: the
 * attempt's events and the connection log).
 */
fun VpnConnectionViewModel.collectRuntimeReports() {
    scope.launch { tunnelRuntime.active.mapNotNull { it?.protocol }.collect(ControllerCallback(this@collectRuntimeReports, 2)) }
    scope.launch { tunnelRuntime.statusFlow.mapNotNull { (it as? AwgStatus)?.event }.collect(ControllerCallback(this@collectRuntimeReports, 1)) }
}
