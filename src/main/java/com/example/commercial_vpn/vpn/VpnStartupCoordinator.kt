/*
 * Holds the services VPN startup uses, mostly as function fields, and runs startup in two phases.
 * prepareStart reads and reports the runtime state, prepares the service and restores the session.
 * It then connects, applies an inactive cutoff, or skips, and finally loads the account and reads
 * the engine status. Failures from these steps are merged into one through mergeFailure rather
 * than stopping the run. The returned StartupPlan defers finishStart, which turns the merged
 * failure into a Result, and start runs both phases in order.
 */
package com.example.commercial_vpn.vpn

import android.content.Context
import android.os.Build
import android.os.SystemClock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import app.auth4.ListUtils.readLinkState as readRuntimeState
import provisioning.ProvisioningTrigger as StartTrigger
import com.example.commercial_vpn.vpn.LinkState as RuntimeState
import startup.StartupPlan
import core.StopReason

class VpnStartupCoordinator(context: Context) {

    /**
     * Kept as lambdas, so each call of a step does the work again instead of reusing a value read
     * at construction.
     */
    val prepareService: () -> Result<Unit> = { prepareVpnService(context) }

    val loadAccount: () -> Result<AccountSnapshot> = { loadAccountSnapshot(context) }

    val configStore = AwgSessionManager.getInstance(context.applicationContext)

    val tunnelManager = AwgEngineController.getInstance(context.applicationContext)

    val runtimeStateReader: () -> RuntimeState = { readRuntimeState(context) }

    val reportRuntimeState: (RuntimeState) -> Result<Unit> = { state -> storeRuntimeState(context, state) }

    val sleep: suspend (Long) -> Unit = { delay(it) }

    /**
     * elapsedRealtime counts from boot, including deep sleep, and is not moved by wall-clock
     * changes.
     */
    val clock: () -> Long = { SystemClock.elapsedRealtime() }

    /**
     * SDK level 30 is Android 11. The value is read once, when the coordinator is built.
     */
    val isAndroid11OrNewer = Build.VERSION.SDK_INT >= 30

    val connectTimeoutMs = 10000L

    /**
     * Falls back to the given context when applicationContext returns null.
     */
    private val appContext: Context = context.applicationContext ?: context

    // Stops both engines at once and collects every failure into one result (BoundaryActions'
    // default kind, the full stop sequence). reason names why; the sequence is the same for each.
    fun stopAll(reason: StopReason): Result<Unit> =
        app.auth.BoundaryActions(appContext, 16).compute().toKotlinResult()

    // The account teardown's names for the members above.
    val stateNow: () -> Long get() = clock

    /**
     * These aliases are getters over the same vals, so each returns the very object or value held
     * above.
     */
    val timeoutMillis: Long get() = connectTimeoutMs

    val stateChecker: () -> RuntimeState get() = runtimeStateReader

    val awgSessionManager: AwgSessionManager get() = configStore

    // Runs every startup step, collecting failures instead of stopping at the first one.
    suspend fun prepareStart(trigger: StartTrigger): StartupPlan {
        // Each failing step is merged in turn, so the first failure stays primary and later ones
        // hang off it as suppressed.
        var failure: Throwable? = null

        // A throwing reader yields UNKNOWN, which can later enable the retry flag for user
        // foreground recovery.
        val runtimeState = runCatching { runtimeStateReader() }.getOrDefault(RuntimeState.UNKNOWN)

        // This catches a throw from the reporter as well as a failed Result. It rethrows
        // CancellationException so that a cancelled coroutine ends startup instead of being
        // recorded as a step failure.
        val stateError = try {
            reportRuntimeState(runtimeState).exceptionOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e
        }
        if (stateError != null) {
            failure = mergeFailure(failure, stateError)
        }

        // getOrThrow inside runCatching folds a failed Result and a thrown exception into one
        // error.
        runCatching { prepareService().getOrThrow() }.exceptionOrNull()?.let {
            failure = mergeFailure(failure, it)
        }

        val restored: Result<SessionSnapshot> = try {
            Result.success(configStore.restoreSession(null, true).getOrThrow())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        restored.exceptionOrNull()?.let {
            failure = mergeFailure(failure, it)
        }

        val snapshot = restored.getOrNull()
        // A missing or stopped session gives no connection. INACTIVE applies a cutoff and also
        // gives none. Any other state connects.
        val connection: ConnectOutcome? = if (snapshot == null || snapshot.isStopped) {
            null
        } else if (runtimeState == RuntimeState.INACTIVE) {
            configStore.applyInactiveCutoff(snapshot.config).exceptionOrNull()?.let {
                failure = mergeFailure(failure, it)
            }
            null
        } else {
            // This is true only for UNKNOWN together with USER_FOREGROUND_RECOVERY. For example,
            // UNKNOWN with BACKGROUND gives false.
            val retryOnUnknown = runtimeState == RuntimeState.UNKNOWN &&
                trigger == StartTrigger.USER_FOREGROUND_RECOVERY
            val connected = configStore.connect(snapshot.config, connectTimeoutMs, retryOnUnknown)
            val connectError = connected.exceptionOrNull()
            if (connectError == null) {
                connected.getOrNull()
            } else {
                failure = mergeFailure(failure, connectError)
                null
            }
        }

        // loadAccount is not wrapped, so a throw from it leaves prepareStart without a plan. Only
        // a failed Result is merged.
        val accountResult = loadAccount()
        val accountError = accountResult.exceptionOrNull()
        val account: AccountSnapshot? = if (accountError == null) {
            accountResult.getOrNull()
        } else {
            failure = mergeFailure(failure, accountError)
            null
        }

        // A throw becomes an EngineStatusFailure carrying the error. The check below also catches
        // one that currentStatus returns directly.
        val status = runCatching { tunnelManager.currentStatus() }.getOrElse { EngineStatusFailure(it) }
        if (status is EngineStatusFailure) {
            failure = mergeFailure(failure, status.error)
        }

        // The lambda captures this read-only copy of the var.
        val finalFailure = failure
        // Nothing is finished until the plan's finish step runs.
        return StartupPlan(finalFailure) { finishStart(finalFailure, account, connection, status) }
    }

    suspend fun finishStart(
        failure: Throwable?,
        account: AccountSnapshot?,
        connection: ConnectOutcome?,
        status: EngineStatus,
    ): Result<Unit> = coroutineScope {
        // The Result reflects only the merged failure, and it succeeds when every step succeeded.
        if (failure != null) Result.failure(failure) else Result.success(Unit)
    }

    suspend fun start(trigger: StartTrigger): Result<Unit> {
        val plan = prepareStart(trigger)
        return plan.finish()
    }

    // The Java frames re-enter these by other names: ConfigApplyContinuation prepareStart as
    // connectAndVerify, ConfigDispatchContinuation start as connect (a resume passes no trigger).
    suspend fun connectAndVerify(trigger: StartTrigger?): StartupPlan =
        prepareStart(trigger ?: StartTrigger.BACKGROUND)

    @JvmName("connect")
    suspend fun connect(trigger: StartTrigger?): Result<Unit> = start(trigger ?: StartTrigger.BACKGROUND)

    /**
     * In awaitResult, a null status becomes EngineStatus(false, null) before finishStart runs.
     */
    companion object {
        // StartSuspendContinuation re-enters finishStart by this static name.
        @JvmStatic
        @JvmName("awaitResult")
        suspend fun awaitResult(
            owner: VpnStartupCoordinator,
            failure: Throwable?,
            account: AccountSnapshot?,
            connection: ConnectOutcome?,
            status: EngineStatus?,
        ): Result<Unit> = owner.finishStart(failure, account, connection, status ?: EngineStatus(false, null))

        // Keeps the first failure and attaches later ones to it as suppressed.
        @JvmStatic
        fun mergeFailure(current: Throwable?, next: Throwable): Throwable {
            if (current == null) {
                return next
            }
            // Java forbids an exception suppressing itself. When both are the same instance, the
            // call is skipped, which avoids an IllegalArgumentException.
            if (next !== current) {
                current.addSuppressed(next)
            }
            return current
        }
    }
}

// The ledgers' recovery from an inactive fault, as a startup step (BoundaryActions kind 2).
private fun prepareVpnService(context: Context): Result<Unit> =
    app.auth.BoundaryActions(context, 2).compute().toKotlinResult()

// The runtime state read at startup, handed to the ledgers' recovery (BoundaryAction arity 0).
private fun storeRuntimeState(context: Context, state: RuntimeState): Result<Unit> =
    BoundaryAction(context, 0).j(state).toKotlinResult()
