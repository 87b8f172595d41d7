package app.main

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import app.auth2.LoginUiState as AccountUiState
import app.auth2.PasswordLoginViewModel as AccountViewModel
import app.auth2.PendingDeletion
import app.auth2.PasswordRecoveryUiState
import app.auth2.PasswordRecoveryViewModel
import app.auth2.copy
import app.auth3.AccountDeletedException as AccountExpiredException
import app.auth3.AuthException
import app.auth3.DeviceManagementProvider
import app.auth.RecoveryStatus
import app.auth.RestoreFailed
import app.auth.RestoreNetworkError
import app.auth.RestoreRateLimited
import app.auth.RestoreSuccess
import app.auth.RestoreUnavailable
import app.core.InvalidationSyncBlock
import androidx.lifecycle.a_2 as MainViewModel
import app.core.ProfileMismatchException
import app.legacy.LegacyAuthMigrator
import app.legacy.UpgradeRejected
import app.legacy.UpgradeSkipped
import app.legacy.UpgradeSucceeded
import app.legacy.UpgradeUnavailable
import app.cache.TokenStore as TokenProvider
import app.vpn.ProvisionedBlock
import app.vpn.ProvisioningDependencies
import app.vpn.ProvisioningRequest
import app.vpn.ProvisioningSession
import provisioning.RecoveryAction as RecoveryOutcome
import app.vpn.RecoveryScope
import provisioning.ProvisioningTrigger as RequestPriority
import provisioning.InactiveTransitionResult as ResolvedState
import provisioning.ProvisioningController as VpnConnectionManager
import provisioning.ProvisioningStorageState as VpnController
import com.example.commercial_vpn.vpn.ErrorUtils
import com.example.commercial_vpn.vpn.ForegroundUpdateTask
import com.example.commercial_vpn.vpn.TunnelRegistry
import com.pulseflow.vpn.R
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * Several suspend blocks sharing one class; [caseIndex] selects the body that runs.
 * The argument passed to [invoke] is the block's receiver or parameter.
 */
class VpnSuspendBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: Continuation<Any?>?,
    private val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * The slot order differs from the parameter order. started goes to first, initialValue to
     * second, upstream to third and shared to fourth, which is what launchSharing reads.
     */
    constructor(
        started: SharingStarted,
        upstream: Flow<*>,
        shared: MutableSharedFlow<*>,
        initialValue: Any?,
        completion: Continuation<Any?>?
    ) : this(started, initialValue, upstream, shared, completion, 8)

    /**
     * restoreKey is stored in third and restoreId in fourth. restoreAccount reads fourth first, so
     * the call is restore(restoreId, restoreKey).
     */
    constructor(
        viewModel: AccountViewModel,
        restoreId: String,
        restoreKey: String,
        completion: Continuation<Any?>?
    ) : this(null, viewModel, restoreKey, restoreId, completion, 4)

    // Same as the primary constructor, with the last two values swapped.
    constructor(
        first: Any?,
        second: Any?,
        fourth: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
        marker: Boolean
    ) : this(first, second, third, fourth, completion, caseIndex)

    constructor(
        first: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : this(first, null, third, fourth, completion, caseIndex)

    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
        marker: Boolean
    ) : this(null, second, third, fourth, completion, caseIndex)

    constructor(
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : this(null, null, third, fourth, completion, caseIndex)

    /**
     * animatable goes to first and target to second, matching animateToTarget.
     */
    constructor(
        target: Any?,
        animatable: Animatable<*, *>,
        animationSpec: r0.s0_2<*>,
        listener: r0.s0_2<*>,
        completion: Continuation<Any?>?
    ) : this(animatable, target, animationSpec, listener, completion, 12)

    constructor(
        upstream: Flow<*>,
        shared: MutableSharedFlow<*>,
        initialValue: Any?,
        completion: Continuation<Any?>?
    ) : this(upstream, null, shared, initialValue, completion, 7)

    /**
     * connectionManager is stored in second and the token in fourth, matching the reads in
     * authenticateWithToken.
     */
    constructor(
        credential: f2.b_2,
        token: String,
        connectionManager: VpnConnectionManager,
        tokenProvider: TokenProvider,
        completion: Continuation<Any?>?
    ) : this(credential, connectionManager, tokenProvider, token, completion, 15)

    constructor(
        sessionInitializer: (CoroutineScope) -> Any?,
        reference: AtomicReference<*>,
        session: suspend (Any?) -> Any?,
        completion: Continuation<Any?>?
    ) : this(sessionInitializer, null, reference, session, completion, 1)

    /**
     * Any caseIndex outside 0 to 19 runs stopWithCause.
     */
    override suspend fun invoke(param: Any?): Any? {
        return when (caseIndex) {
            0 -> loadImage(param)
            1 -> runSession(param)
            2 -> runNestedScope(param)
            3 -> captureScrollImage()
            4 -> restoreAccount()
            5 -> logIn()
            6 -> requestPasswordReset()
            7 -> handleSharingCommand(param)
            8 -> launchSharing()
            9 -> updateForegroundInfo()
            10 -> observeTables(param)
            11 -> upgradeLegacyAuth(param)
            12 -> animateToTarget()
            13 -> runFrameLoop(param)
            14 -> runTrackedScroll(param)
            15 -> authenticateWithToken()
            16 -> connectProvisioned()
            17 -> awaitBackgroundCheck()
            18 -> retryAfterIoError()
            19 -> performSignIn()
            else -> stopWithCause()
        }
    }

    private suspend fun loadImage(param: Any?): Any? {
        val scope = param as MutableState<Any?>
        val context = third as Context
        val key = fourth as String
        // A cache hit skips the IO dispatch. On a miss, the image is loaded on Dispatchers.IO.
        scope.value = ImageCache.cache.get(key)
            ?: withContext(Dispatchers.IO, ImageLoadBlock(context, key, null, 0))
        return Unit
    }

    private suspend fun runSession(param: Any?): Any? {
        val reference = third as AtomicReference<d1.t_2?>
        val scope = param as CoroutineScope
        val session = d1.t_2(scope.coroutineContext.job, (first as (CoroutineScope) -> Any?)(scope))
        // The new session is published before the old one is cancelled. The body then runs only
        // after the replaced session has finished cancelling and joining.
        val previous = reference.getAndSet(session)
        if (previous != null) {
            previous.a.cancelAndJoin()
        }
        // The finally runs on return, on failure and on cancellation. The slot never keeps
        // pointing at a finished session.
        try {
            return (fourth as suspend (Any?) -> Any?)(session.b)
        } finally {
            // Clear the slot unless another session has already replaced it.
            while (!reference.compareAndSet(session, null) && reference.get() === session) {
            }
        }
    }

    private suspend fun runNestedScope(param: Any?): Any? {
        coroutineScope(e0.s_2(param, first, third, fourth, null, 4))
        throw b5.c_2(0)
    }

    private suspend fun captureScrollImage(): Any? {
        val rect = third as Rect
        val captured = i2.c_2.a(
            first as i2.c_2,
            second as ScrollCaptureSession,
            IntRect(rect.left, rect.top, rect.right, rect.bottom)
        ) as IntRect
        (fourth as Consumer<Rect>).accept(captured.toAndroidRect())
        return Unit
    }

    private suspend fun restoreAccount(): Any? {
        val viewModel = second as AccountViewModel
        val uiState = viewModel.uiState
        // The old restoreError is cleared as the restore starts, so a stale message is not shown
        // while it runs.
        uiState.value = (uiState.value as AccountUiState).copy(restoreInProgress = true, restoreErrorMessage = null)
        val context: Context = viewModel.application
        when (val result = viewModel.authRepository.restore(fourth as String, third as String)) {
            is RestoreSuccess -> uiState.value = (uiState.value as AccountUiState).copy(
                submitErrorMessage = null,
                userProfile = result.profile,
                pendingDeletion = null,
                restoreInProgress = false,
                restoreErrorMessage = null
            )
            RestoreUnavailable ->
                AccountViewModel.setRestoreErrorMessage(viewModel, context.getString(R.string.restore_error_unavailable))
            RestoreRateLimited ->
                AccountViewModel.setRestoreErrorMessage(viewModel, context.getString(R.string.restore_error_rate_limited))
            RestoreNetworkError ->
                AccountViewModel.setRestoreErrorMessage(viewModel, context.getString(R.string.restore_error_network))
            RestoreFailed ->
                AccountViewModel.setRestoreErrorMessage(viewModel, context.getString(R.string.restore_error_generic))
        }
        return Unit
    }

    private suspend fun logIn(): Any? {
        val username = fourth as String
        val viewModel = first as AccountViewModel
        val uiState = viewModel.uiState
        // The state is rebuilt from the AccountUiState snapshot passed in. This drops any previous
        // profile and errors before the login call.
        uiState.value = (second as AccountUiState).copy(
            username = username,
            isLoading = true,
            restoreErrorMessage = null,
            submitErrorMessage = null,
            userProfile = null
        )
        val result = viewModel.authRepository.login(username, third as String)
        if (result.isFailure) {
            val error = result.exceptionOrNull()
            if (error is AccountExpiredException) {
                // The value is read again after login suspends, so changes made meanwhile are
                // kept.
                val current = uiState.value as AccountUiState
                val expiresAt = error.expiresAt
                var formattedDate: String? = null
                // A null, blank or unparseable expiry gives ExpiryNotice(null). The parse needs an
                // ISO date-time that includes an offset such as +02:00.
                if (expiresAt != null && !expiresAt.isBlank()) {
                    formattedDate = runCatching {
                        OffsetDateTime.parse(expiresAt).toLocalDate()
                            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))
                    }.getOrNull()
                }
                uiState.value = current.copy(
                    isLoading = false,
                    submitErrorMessage = null,
                    pendingDeletion = PendingDeletion(error.email, formattedDate)
                )
            } else {
                // Errors that are not AuthException, and AuthExceptions with a null message, both
                // show the generic error text.
                val message = (error as? AuthException)?.message
                    ?: viewModel.application.getString(R.string.error_generic)
                uiState.value = (uiState.value as AccountUiState).copy(isLoading = false, submitErrorMessage = message)
            }
        } else {
            uiState.value = (uiState.value as AccountUiState).copy(
                isLoading = false,
                submitErrorMessage = null,
                userProfile = result.getOrNull()
            )
        }
        return Unit
    }

    private suspend fun requestPasswordReset(): Any? {
        val email = fourth as String
        val viewModel = second as PasswordRecoveryViewModel
        val uiState = viewModel.uiState
        // Like logIn, this starts from the snapshot passed in and resets the sent and error flags
        // before the request.
        uiState.value = (third as PasswordRecoveryUiState).copy(
            email = email,
            isLoading = true,
            isSuccess = false,
            submitErrorMessage = null
        )
        val context: Context = viewModel.application
        when (viewModel.repository.requestPasswordReset(email)) {
            RecoveryStatus.SENT -> uiState.value = (uiState.value as PasswordRecoveryUiState).copy(
                isLoading = false,
                submitErrorMessage = null,
                isSuccess = true
            )
            RecoveryStatus.RATE_LIMITED -> uiState.value = (uiState.value as PasswordRecoveryUiState).copy(
                isLoading = false,
                submitErrorMessage = context.getString(R.string.password_recovery_error_rate_limited)
            )
            RecoveryStatus.NETWORK_ERROR -> uiState.value = (uiState.value as PasswordRecoveryUiState).copy(
                isLoading = false,
                submitErrorMessage = context.getString(R.string.password_recovery_error_network)
            )
            RecoveryStatus.FAILED -> uiState.value = (uiState.value as PasswordRecoveryUiState).copy(
                isLoading = false,
                submitErrorMessage = context.getString(R.string.password_recovery_error_generic)
            )
        }
        return Unit
    }

    private suspend fun handleSharingCommand(param: Any?): Any? {
        val shared = third as MutableSharedFlow<Any?>
        when (param as SharingCommand) {
            SharingCommand.START -> (first as Flow<Any?>).collect(shared)
            SharingCommand.STOP -> {
            }
            // When the stored initial value is m8.q0_2.a, the replay cache is cleared. Any other
            // value is emitted, so it becomes the replayed value.
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                if (fourth === m8.q0_2.a) {
                    shared.resetReplayCache()
                } else {
                    shared.tryEmit(fourth)
                }
            }
        }
        return Unit
    }

    private suspend fun launchSharing(): Any? {
        val upstream = third as Flow<Any?>
        val shared = fourth as MutableSharedFlow<Any?>
        val started = first as SharingStarted
        // Eagerly collects at once, for as long as this block runs.
        if (started === SharingStarted.Eagerly) {
            upstream.collect(shared)
            return Unit
        }
        // Any other SharingStarted is driven by its command flow. Each command goes to a caseIndex
        // 7 block built from upstream, shared and the initial value.
        if (started !== SharingStarted.Lazily) {
            m8.q0_2.i(
                m8.q0_2.k(started.command(shared.subscriptionCount)),
                VpnSuspendBlock(upstream, shared, second, null)
            )
            return Unit
        }
        // Wait for the first subscriber before collecting.
        m8.q0_2.n(shared.subscriptionCount, m8.a0_2(2, null))
        upstream.collect(shared)
        return Unit
    }

    private suspend fun updateForegroundInfo(): Any? {
        val workerClassName = (second as m5.q_2).c
        val worker = first as ListenableWorker
        // A worker that yields no ForegroundInfo fails here with IllegalStateException.
        val foregroundInfo = f5.k0.a(worker.foregroundInfoAsync, worker) as ForegroundInfo?
            ?: error("Worker was marked important ($workerClassName) but did not provide ForegroundInfo")
        e5.w_2.d().a(n5.n_2.a, "Updating notification for $workerClassName")
        val updater = fourth as n5.o_2
        val context = third as Context
        val future = a.a_2.l(
            updater.a.a,
            "setForegroundAsync",
            ForegroundUpdateTask(updater, worker.id, foregroundInfo, context, 4)
        )
        return f5.w_2.h(future)
    }

    private suspend fun observeTables(param: Any?): Any? {
        val tableIds = third as IntArray
        val tracker = first as p4.e0_2
        val counter = tracker.h
        val lock = counter.b as ReentrantLock
        lock.lock()
        var changed = false
        try {
            val counts = counter.c as LongArray
            for (tableId in tableIds) {
                // This compares the count from before the increment. With tableIds [3, 5] and
                // counts 0 and 2, the counts become 1 and 3. Only table 3 sets the flag and
                // changed.
                if (counts[tableId]++ == 0L) {
                    counter.a = true
                    changed = true
                }
            }
        } finally {
            lock.unlock()
        }
        // The sync runs after the lock is released, so the lock is never held across a suspension.
        if (changed) {
            withContext(r2.c0_2.l(tracker.a, false), InvalidationSyncBlock(tracker, null, 11))
        }
        try {
            tracker.i.a(e0.r_2(Ref.ObjectRef<Any?>(), param, fourth as Array<String>, tableIds, 2))
            throw b5.c_2(0)
        } catch (e: Throwable) {
            // Release the table references taken above.
            val releaseCounter = tracker.h
            val releaseLock = releaseCounter.b as ReentrantLock
            releaseLock.lock()
            try {
                val counts = releaseCounter.c as LongArray
                for (tableId in tableIds) {
                    if (counts[tableId]-- == 1L) {
                        releaseCounter.a = true
                    }
                }
            } finally {
                releaseLock.unlock()
            }
            throw e
        }
    }

    private suspend fun upgradeLegacyAuth(param: Any?): Any? {
        val connectionManager = (fourth as VpnController).accountGate
        val token = param as String
        val tokenProvider = DeviceManagementProvider.instance.getStorage((third as MainViewModel).application as Application)
        when (val result = LegacyAuthMigrator.upgrade(tokenProvider, token, connectionManager)) {
            is UpgradeSucceeded, UpgradeSkipped -> return Unit
            is UpgradeUnavailable -> error("Legacy auth upgrade is unavailable")
            is UpgradeRejected -> {
                // The rejection is reported before the error is thrown, so it is recorded even
                // though the block fails.
                LegacyAuthMigrator.reportRejection(
                    tokenProvider,
                    result,
                    "legacy_pab_upgrade_rejected",
                    connectionManager
                )
                error("Legacy auth upgrade was rejected")
            }
        }
    }

    private suspend fun animateToTarget(): Any? {
        val animatable = first as Animatable<Any?, AnimationVector>
        val target = second
        // An unchanged target skips the animation, and the listener is not called either.
        if (target == animatable.targetValue) {
            return Unit
        }
        // The spec and the listener are read from State at this point, so the latest values are
        // used.
        val animationSpec = (third as State<*>).value as AnimationSpec<Any?>
        animatable.animateTo(target, animationSpec)
        // The listener runs only when animateTo returns normally. Cancellation skips it.
        val listener = (fourth as State<*>).value as ((Any?) -> Any?)?
        listener?.invoke(animatable.value)
        return Unit
    }

    private suspend fun runFrameLoop(param: Any?): Any? {
        val scope = param as CoroutineScope
        val progress = Ref.FloatRef()
        progress.element = 1.0F
        // The loop ends only through the break or an exception. A new frame block is built on
        // every pass and shares progress and scope.
        while (true) {
            val frameBlock = a0.z_2(third, fourth, progress, scope, 5)
            if (coroutineContext[d2.u1_2.d] != null) {
                l2.i0_2.t()
                break
            }
            r0.d_2.G(coroutineContext).n(frameBlock)
            if (progress.element == 0.0F) {
                m8.q0_2.n(r0.d_2.V(r2.n_2(2, scope)), t.e0_2(2, null))
            }
        }
        return null
    }

    private suspend fun runTrackedScroll(param: Any?): Any? {
        val node = first as w.i_2
        val tracker = node.t
        val job = (param as CoroutineScope).coroutineContext.job
        var cancellation: CancellationException? = null
        try {
            node.y = true
            node.r.e(MutatePriority.Default, e0.s_2(third, node, fourth, job, null, 8))
            tracker.e()
        } catch (e: CancellationException) {
            // The cancellation is kept so tracker.b receives it. Other exceptions reach tracker.b
            // with null.
            cancellation = e
            throw e
        } finally {
            node.y = false
            tracker.b(cancellation)
            node.w = false
        }
        return Unit
    }

    private suspend fun authenticateWithToken(): Any? {
        val tokenProvider = third as TokenProvider
        return LegacyAuthMigrator.authenticate(
            first as f2.b_2,
            fourth as String,
            second as VpnConnectionManager,
            tokenProvider::getToken
        )
    }

    private suspend fun connectProvisioned(): Any? {
        val dependencies = third as ProvisioningDependencies
        val result: Result<Any?> = try {
            val profile = (first as ProvisioningSession).profile
            val request = second as ProvisioningRequest
            // A profile mismatch fails before any connection work and comes back as a failed
            // Result rather than a throw.
            if (profile.id != request.profileId) {
                throw ProfileMismatchException(3)
            }
            Result.success(
                dependencies.connectionManager.runProvisioned(
                    request,
                    dependencies.onProvisioned,
                    dependencies.store::loadUsable,
                    ProvisionedBlock(dependencies, profile, fourth, null, 1)
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates instead of being wrapped in
            // Result.failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        return result
    }

    private suspend fun awaitBackgroundCheck(): Boolean {
        val manager = third as VpnConnectionManager
        // When the check returns false, nothing is resolved and no error is thrown.
        if (!((second as suspend () -> Any?)() as Boolean)) {
            return false
        }
        val resolved = manager.resolve(RequestPriority.BACKGROUND)
        val runtime = resolved.runtimeFailure
        var error = manager.combineErrors(resolved.transitionFailure, runtime)
        var stopped = false
        // The fourth block runs only when there is no runtime failure. The result is true only if
        // that block completed.
        if (runtime == null) {
            try {
                (fourth as suspend () -> Any?)()
                stopped = true
            } catch (e: Throwable) {
                error = manager.combineErrors(error, e)
            }
        }
        // Pending errors are collected even when everything above succeeded, and any of them makes
        // this throw.
        val failure = manager.combineErrors(error, manager.fetchPending())
        if (failure != null) {
            throw failure
        }
        return stopped
    }

    private suspend fun retryAfterIoError(): Boolean {
        val manager = third as VpnConnectionManager
        // The pending error is cleared before the restart, so a later read will not see it again.
        val ioError = manager.pendingIoError
        manager.pendingIoError = null
        val restartError = manager.restart(RequestPriority.BACKGROUND)
        var error = manager.combineErrors(ioError, restartError)
        // The retried block runs only if the restart itself succeeded. Any failure, including
        // pending ones, is thrown instead of returning true.
        if (restartError == null) {
            try {
                (fourth as suspend () -> Any?)()
            } catch (e: Throwable) {
                error = manager.combineErrors(error, e)
            }
        }
        val failure = manager.combineErrors(error, manager.fetchPending())
        if (failure != null) {
            throw failure
        }
        return true
    }

    private suspend fun performSignIn(): Any? {
        val manager = third as VpnConnectionManager
        val priority = RequestPriority.BACKGROUND
        // The manager is marked inactive and disconnected before its jobs are cancelled and the
        // network callback is removed. Teardown then proceeds from this state.
        manager.isActive = false
        manager.connectedState.value = false
        manager.cancelJobs()
        manager.networkMonitor.unregister(manager.networkCallback)
        TunnelRegistry.reset()
        val pending = manager.pendingIoError
        manager.pendingIoError = null
        // Taking and clearing the pending I/O error means it is folded into this result only once.
        val error = manager.combineErrors(pending, manager.stopTunnel(priority))
        // If stopping the tunnel or releasing the session fails, the recovery block in fourth
        // never runs and auth is kept for a retry.
        if (manager.combineErrors(error, manager.releaseSession(priority)) != null) {
            return RecoveryOutcome.RETRY_WITH_AUTH_PRESERVED
        }
        return try {
            val outcome = (fourth as suspend (RecoveryScope) -> Any?)(RecoveryScope(manager)) as RecoveryOutcome?
            outcome ?: RecoveryOutcome.RECOVERY_REQUIRED
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            manager.failureOutcome()
        }
    }

    private suspend fun stopWithCause(): Any? {
        val manager = second as VpnConnectionManager
        // If resolve throws, the same throwable stands in for both failures. The third block still
        // runs, so cleanup is not skipped.
        val resolved = try {
            manager.resolve(RequestPriority.BACKGROUND)
        } catch (e: Throwable) {
            ResolvedState(e, e)
        }
        var error = manager.combineErrors(resolved.transitionFailure, resolved.runtimeFailure)
        try {
            (third as suspend () -> Any?)()
        } catch (e: Throwable) {
            error = manager.combineErrors(error, e)
        }
        // Attach any cleanup failure to the original cause.
        return manager.combineErrors(error, manager.fetchPending())?.let { failure ->
            val cause = fourth as Throwable
            // A throwable cannot suppress itself, so a failure that is the cause itself is not
            // attached.
            if (failure !== cause) ErrorUtils.addSuppressed(cause, failure)
        }
    }
}
