package app.vpn.connection

import com.example.commercial_vpn.vpn.ActiveRuntimeState
import com.example.commercial_vpn.vpn.ConnectConfigRequest
import com.example.commercial_vpn.vpn.ConnectionTarget
import com.example.commercial_vpn.vpn.TunnelController
import com.example.commercial_vpn.vpn.TunnelEngineHost
import com.example.commercial_vpn.vpn.VpnCoreType
import com.example.commercial_vpn.vpn.VpnProfile
import com.example.commercial_vpn.vpn.toKotlinResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * The controller's tunnel runtime: the connect-config calls go to the TunnelController it was
 * built with, the runtime calls to the engine host bound for the running profile. The injector
 * names the host for each core type (hostFactory: the AWG controller, the Xray one); nothing is
 * bound until startRuntime.
 */
class RuntimeGateway(
    private val controller: TunnelController,
    private val owner: VpnConnectionViewModel,
) : TunnelController by controller {
    /** The runtime bound now; null while none runs. */
    val active: MutableStateFlow<ActiveRuntimeState?> = MutableStateFlow(null)

    /** The engine host for a core type; null where none is given. */
    @Volatile
    var hostFactory: ((VpnCoreType) -> TunnelEngineHost?)? = null

    /** Why the next runtime start happens, as the retry paths mark it; written to its log line. */
    @Volatile
    var attemptReason: String? = null

    /** The connect config for server: the controller's answer as a Result. */
    override suspend fun connect(server: ConnectionTarget, request: ConnectConfigRequest): Result<VpnProfile> =
        unboxResult(controller.connect(server, request)).toKotlinResult()

    override suspend fun disconnect(server: ConnectionTarget): Result<VpnProfile> =
        unboxResult(controller.disconnect(server)).toKotlinResult()

    private val host: TunnelEngineHost
        get() = active.value?.transport ?: throw IllegalStateException("no tunnel runtime is bound")

    /** The running runtime's status events; nothing while none is bound. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val statusFlow: Flow<Any?>
        get() = active.flatMapLatest { it?.transport?.statusFlow ?: emptyFlow() }

    /** The running runtime's status sink; null while none is bound. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val statusSinkFlow: Flow<Any?>
        get() = active.flatMapLatest { it?.transport?.statusSink ?: flowOf(null) }

    /** The handshake retry the running attempt would launch: its epoch, generation, profile and attempt. */
    @Volatile
    var pendingRetry: PendingHandshakeRetry? = null

    fun markAttemptReason(reason: String) {
        attemptReason = reason
    }

    /**
     * Binds the engine host for the profile's core type and hands it the profile. The host stays
     * bound when the start fails, so its teardown can still reach it.
     */
    suspend fun startRuntime(profile: VpnProfile, accountBinding: String?, generation: Long): Result<Unit> {
        val coreType = profile.coreType ?: return Result.failure(IllegalStateException("profile has no runtime"))
        val host = hostFactory?.invoke(coreType)
            ?: return Result.failure(IllegalStateException("no runtime host for ${coreType.name}"))
        active.value = ActiveRuntimeState(coreType, host, profile, accountBinding ?: "", generation)
        owner.log("RUNTIME_START runtime=${coreType.name} reason=${attemptReason ?: "connect"}")
        attemptReason = null
        return host.applyConfig(true, profile).toJavaOutcome()
    }

    /**
     * Stops the bound runtime (its host's applyConfig with the start off) and unbinds it; success
     * when none is bound.
     */
    suspend fun stopRuntime(): Result<Unit> {
        val bound = active.value ?: return Result.success(Unit)
        owner.log("RUNTIME_STOP runtime=${bound.protocol.name}")
        return try {
            bound.transport.applyConfig(false, bound.profile).toJavaOutcome()
        } finally {
            unbind()
        }
    }

    /** True once the bound runtime reports it stopped; false while it runs or none is bound. */
    suspend fun awaitStop(): Boolean = active.value?.transport?.awaitStop() as? Boolean ?: false

    /** Whether the bound runtime came up; a failure when it did not answer or none is bound. */
    suspend fun awaitVpnRuntimeReadyOrFailure(): Result<Boolean> =
        runCatching { host }.fold({ it.awaitReady().toJavaOutcome().map { true } }, { Result.failure(it) })

    /** Whether the bound runtime finished its restart. */
    suspend fun awaitTunnelRestart(): Result<Boolean> =
        runCatching { host }.fold({ it.awaitRestart().toJavaOutcome().map { true } }, { Result.failure(it) })

    fun unbind() {
        active.value = null
    }
}

class PendingHandshakeRetry(
    val sessionId: Long,
    val generation: Long,
    val config: VpnProfile?,
    val attempt: AccountBoundAttempt,
)

/** A result the engine host hands back boxed (kotlin.Result, j7.i_2 or a j7.h_2 failure) as a Result<Unit>. */
internal fun Any?.toJavaOutcome(): Result<Unit> =
    unboxResult(this).toKotlinResult<Any?>().map { }
