package provisioning

import app.auth4.AuthorizationScope
import app.auth4.StoredSessionSnapshot
import com.example.commercial_vpn.auth.AuthSession
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.sync.withLock

/**
 * The account gate over the provisioning store: one per process (ProvisioningStateHolder builds
 * it). It owns the session generation that every provisioning step is bound to; a step whose
 * snapshot epoch no longer matches fails with StaleEpochException.
 */
class ProvisioningController(val store: ProvisioningStore, val runner: MutexRunner) {
    val mutex = r8.c_2()

    /** The store's credential activation, which AccountActivator prepares and commits. */
    @JvmField
    val credentialStore: ProvisioningStore = store

    /** Advanced on every connect, sign-out and reset, so work bound to an older value goes stale. */
    @JvmField
    @Volatile
    var generation: Long = 0L

    /** True while an account session is held; false once it is torn down. */
    @JvmField
    @Volatile
    var retainInactive: Boolean = false

    @JvmField
    @Volatile
    var teardownStarted: Boolean = false

    @JvmField
    @Volatile
    var inactivityPending: Boolean = false

    @JvmField
    val vpnActiveFlow = m8.c1_2(false)
    val _vpnActiveFlow: m8.c1_2 get() = vpnActiveFlow

    @JvmField
    val inactivityFlow = m8.c1_2(false)

    /** A transition failure kept for the next state transition, which clears and rethrows it. */
    @JvmField
    @Volatile
    var pendingTransitionError: java.io.IOException? = null

    /** The request gate of the account network, moved to each new generation. */
    @JvmField
    val attemptTracker = AccountNetworkState(0L, false)

    fun advanceGeneration(): Long {
        generation += 1
        return generation
    }

    /** The account snapshot that provisioning work binds to. */
    fun currentAccount(): ProvisioningAccountSnapshot = ProvisioningAccountSnapshot(generation)

    /** Throws when the session is gone or being torn down. */
    fun requireCurrentSession() {
        if (!retainInactive || teardownStarted) throw ProvisioningInactiveException()
    }

    // Resumed by RefreshContinuation: marks a session start unless a teardown is running.
    suspend fun tryBeginSession(): Boolean = mutex.withLock {
        if (teardownStarted) return@withLock false
        inactivityPending = false
        true
    }

    // Resumed by WatchContinuation.
    suspend fun checkSessionValid(): Boolean = mutex.withLock { retainInactive && !teardownStarted }

    // Resumed by SyncContinuation: the snapshot of the epoch owned at this moment.
    suspend fun syncEpochOwned(): ProvisioningAccountSnapshot = mutex.withLock { currentAccount() }

    // Resumed by RenameContinuation: the stored account, or null while no session is held.
    suspend fun readStoredAccount(): ProvisioningAccountSnapshot? = mutex.withLock {
        if (retainInactive) currentAccount() else null
    }

    // Resumed by ProvisionContinuation: ends a session start begun by tryBeginSession.
    suspend fun completeSession() {
        mutex.withLock { inactivityPending = false }
    }

    // Resumed by CatalogSyncContinuation.
    suspend fun completeSession(account: ProvisioningAccountSnapshot?) {
        mutex.withLock {
            if (account != null && account.epoch != generation) throw StaleEpochException()
            inactivityPending = false
        }
    }

    // Resumed by StoreContinuation: runs a network transition for the current generation.
    suspend fun <T> runNetworkTransition(block: suspend () -> T): T {
        val epoch = generation
        val result = block()
        if (epoch != generation) throw StaleEpochException()
        return result
    }

    // Resumed by RouteCatalogContinuation: runs the block while the session is held.
    suspend fun <T> runWithSession(block: suspend () -> T): T {
        val account = mutex.withLock {
            requireCurrentSession()
            currentAccount()
        }
        val result = block()
        if (account.epoch != generation) throw StaleEpochException()
        return result
    }

    // Resumed by TokenRefreshContinuation.
    suspend fun <T> resolveAccountSession(block: suspend (ProvisioningAccountSnapshot) -> T): T {
        val account = mutex.withLock {
            requireCurrentSession()
            currentAccount()
        }
        return block(account)
    }

    // Resumed by CatalogFetchContinuation.
    suspend fun <T> resolveSessionState(
        account: ProvisioningAccountSnapshot?,
        block: suspend (ProvisioningAccountSnapshot) -> T,
    ): T {
        val current = mutex.withLock {
            requireCurrentSession()
            currentAccount()
        }
        if (account != null && account != current) throw StaleEpochException()
        return block(current)
    }

    // Resumed by CatalogRevalidateContinuation, RevalidationContinuation, RevalidateTokenContinuation
    // and ChallengeVerifyContinuation: the block runs only while the snapshot is current.
    suspend fun <T> dispatchSessionTask(account: ProvisioningAccountSnapshot?, block: suspend () -> T): T =
        runBound(account, block)

    suspend fun <T> dispatchSessionAction(account: ProvisioningAccountSnapshot?, block: suspend () -> T): T =
        runBound(account, block)

    suspend fun <T> dispatchLeaseTask(account: ProvisioningAccountSnapshot?, block: suspend () -> T): T =
        runBound(account, block)

    suspend fun <T> dispatchAccountAction(account: ProvisioningAccountSnapshot?, block: suspend () -> T): T =
        runBound(account, block)

    // Called by AuthSessionManager: the block runs only while the runtime it was read under is
    // current; otherwise ProvisioningInactiveException or StaleEpochException.
    suspend fun <T> runInRuntime(runtime: ProvisioningAccountSnapshot, block: suspend () -> T): T =
        runBound(runtime, block)

    // Called by AuthSessionManager: clears the stored session only while the runtime is current and
    // the session still is the one [matches] looks for; false when either has changed.
    suspend fun clearSessionIfCurrent(
        runtime: ProvisioningAccountSnapshot,
        matches: suspend () -> Boolean,
        clear: suspend () -> Unit,
    ): Boolean = try {
        runBound(runtime) {
            session.SessionLocks.storeMutex.withLock {
                if (matches()) {
                    clear()
                    true
                } else {
                    false
                }
            }
        }
    } catch (e: ProvisioningInactiveException) {
        false
    } catch (e: StaleEpochException) {
        false
    }

    /**
     * The session gate as SessionStore and PrefsReader read it (TokenStore reads the same gate as
     * SessionRepository2): open while the account may read its stored session; every change is
     * emitted, so flows combined with it re-read the session.
     */
    val combinedState: kotlinx.coroutines.flow.StateFlow<Boolean> get() = app.session.SessionRepository2.enabled

    fun isEnabled(): Boolean = app.session.SessionRepository2.enabled.value

    suspend fun shouldReconcileInactive(): Boolean = isEnabled()

    // Called by AuthSessionManager.refreshCoalesced: the stored session read under the current
    // runtime, which the refresh is then bound to. The stored session names no account id.
    suspend fun readSessionSnapshot(read: suspend () -> AuthSession?): StoredSessionSnapshot {
        val runtime = mutex.withLock { currentAccount() }
        val session = runBound(runtime) { read() }
        return StoredSessionSnapshot(null, session?.refreshToken, runtime)
    }

    /** Set when a refresh was refused without a terminal code: the account must sign in again. */
    @JvmField
    val reauthenticationRequired = kotlinx.coroutines.flow.MutableStateFlow(false)

    // Called by AuthSessionManager on a non-terminal refusal: flags reauthentication while the
    // runtime is current and the stored session still is the refused one.
    suspend fun flagReauthenticationRequired(runtime: ProvisioningAccountSnapshot, matches: suspend () -> Boolean) {
        try {
            runBound(runtime) {
                if (matches()) reauthenticationRequired.value = true
            }
        } catch (e: ProvisioningInactiveException) {
        } catch (e: StaleEpochException) {
        }
    }

    // Called by AuthSessionManager.authorizeRequest: checks the request's lease against the account
    // network and gives the header it goes out with; a refresh carries no access token.
    suspend fun authorize(
        authorization: AccountNetworkAuthorization?,
        method: String,
        path: String,
        refreshToken: String?,
        scope: AuthorizationScope,
    ): AuthorizationHeaders = mutex.withLock {
        requireCurrentSession()
        val auth = authorization ?: throw ProvisioningUnavailableException()
        val accessToken = if (scope == AuthorizationScope.REFRESH) null else auth.token
        attemptTracker.validateLease(auth.lease, method, path, retainInactive, accessToken)
        AuthorizationHeaders(accessToken?.let { "Bearer $it" }, auth.lease)
    }

    private suspend fun <T> runBound(account: ProvisioningAccountSnapshot?, block: suspend () -> T): T {
        mutex.withLock {
            requireCurrentSession()
            if (account != null && account.epoch != generation) throw StaleEpochException()
        }
        val result = block()
        if (account != null && account.epoch != generation) throw StaleEpochException()
        return result
    }

    // Resumed by ProviderSyncContinuation: marks the VPN inactive.
    suspend fun stopVpnRuntime(failure: Throwable?): Throwable? {
        mutex.withLock { _vpnActiveFlow.value = false }
        return failure
    }

    // Resumed by ReconcileContinuation: waits for a running teardown to release the lock.
    suspend fun awaitTeardown(failure: Throwable?): Throwable? {
        mutex.withLock { }
        return failure
    }

    // Resumed by ConnectContinuation.
    suspend fun teardownVpnRuntime(failure: Throwable?): Throwable? = stopVpnRuntime(failure)

    // Resumed by LoadContinuation: with the session gone and a teardown pending, reports inactivity.
    suspend fun evaluateInactivity(account: ProvisioningAccountSnapshot?): Boolean = mutex.withLock {
        if (account != null && account.epoch != generation) return@withLock false
        val inactive = !retainInactive || inactivityPending
        inactivityFlow.value = inactive
        inactive
    }

    // Resumed by RegistrationContinuation2.
    suspend fun <T> runInactivityCheck(account: ProvisioningAccountSnapshot?, block: suspend () -> T): T {
        if (evaluateInactivity(account)) throw ProvisioningInactiveException()
        return block()
    }

    // Resumed by ValidationContinuation: the task runs under the runner's lock for a held session.
    suspend fun <T> runRetainedTask(
        account: ProvisioningAccountSnapshot?,
        check: (() -> Boolean)?,
        block: suspend () -> T,
    ): T = runner.withLock {
        if (check != null && !check()) throw ProvisioningInactiveException()
        runBound(account, block)
    }

    // Resumed by ChallengeSubmitContinuation and ChallengeRecoveryContinuation.
    suspend fun <T> runGuardedTransition(
        account: ProvisioningAccountSnapshot?,
        check: (() -> Boolean)?,
        transform: ((T) -> T)?,
        block: suspend () -> T,
    ): T = runner.withLock {
        if (check != null && !check()) throw ProvisioningInactiveException()
        val result = runBound(account, block)
        transform?.invoke(result) ?: result
    }

    suspend fun <T> runGuardedAccountTransition(
        account: ProvisioningAccountSnapshot?,
        check: (() -> Boolean)?,
        transform: ((T) -> T)?,
        block: suspend () -> T,
    ): T = runGuardedTransition(account, check, transform, block)

    // Resumed by ProvisionFlowContinuation: reconciles the account key material for the epoch.
    suspend fun <T> reconcileAccount(
        installationId: String?,
        signingAlgorithm: String?,
        encryptionAlgorithm: String?,
        account: ProvisioningAccountSnapshot?,
        block: suspend (String?) -> T,
    ): T = runBound(account) { block(installationId) }

    // Resumed by BundleUnwrapContinuation.
    suspend fun <T> authenticateAccount(
        deviceId: String?,
        accountId: String?,
        bundleId: String?,
        block: (suspend () -> T)?,
    ): T? = runBound(null) { block?.invoke() }

    /**
     * Verifies and stores a fetched envelope for the signed-in account (ProvisioningTask's accept
     * body: parse, account binding, rollback, high-water, provenance); Provisioner binds it where it
     * builds the verifier and the manager.
     */
    @JvmField
    @Volatile
    var bundleAcceptor: (suspend (String) -> VerifiedProvisioningBundle)? = null

    // ProvisioningManager.awaitResult: accepts the fetched envelope while the account is current,
    // then runs afterAccept.
    suspend fun applyBundle(
        account: ProvisioningAccountSnapshot,
        afterAccept: suspend () -> Unit,
        envelope: () -> String,
    ): ProvisioningResult {
        if (account != mutex.withLock { currentAccount() }) throw StaleEpochException()
        val accept = bundleAcceptor ?: throw IllegalStateException("Provisioning bundle verifier is not bound")
        val accepted = accept(envelope())
        if (account != currentAccount()) throw StaleEpochException()
        afterAccept()
        return ProvisioningResult(accepted.payload, accepted.validity)
    }

    // ProvisioningManager.awaitResult: a bundle rejected before it was applied is handed back only
    // while the account it was fetched for is still current.
    suspend fun handleRejection(account: ProvisioningAccountSnapshot, rejection: () -> ProvisioningBundleRejectedException) {
        mutex.withLock {
            if (account != currentAccount()) throw StaleEpochException()
        }
        rejection()
    }

    // Resumed by KeyExchangeContinuation (frame in the middle, as the frame passes it).
    fun createLease(account: Any?, frame: kotlin.coroutines.Continuation<Any?>, requestId: Any?): Any? =
        currentAccount()

    // Resumed by ProvisionContinuation2.
    fun updateAccountKey(account: Any?, frame: kotlin.coroutines.Continuation<Any?>, installationId: Any?): Any? =
        currentAccount()

    /** An I/O failure left by earlier runtime work, handed back once by the next recovery step. */
    @JvmField
    @Volatile
    var pendingIoError: Throwable? = null

    /** The recovery steps' form of [combineErrors] (VpnSuspendBlock kinds 17 to 20). */
    @JvmName("combineErrorsWith")
    fun combineErrors(first: Throwable?, second: Throwable?): Throwable? = Companion.combineErrors(first, second)

    // VpnSuspendBlock kinds 17 and 20: the reset of completeProvisioningReset for this controller.
    suspend fun resolve(trigger: ProvisioningTrigger?): InactiveTransitionResult =
        completeProvisioningReset(this, trigger)

    // VpnSuspendBlock kind 18: the same reset before the retried block, its failures folded into one.
    suspend fun restart(trigger: ProvisioningTrigger?): Throwable? {
        val reset = resolve(trigger)
        return combineErrors(reset.transitionFailure, reset.runtimeFailure)
    }

    // vpn.tasks.VpnSuspendTask kind 10: the same reset before a background sync's action; its
    // transition failure is the sync's warning, its runtime failure the sync's failure.
    suspend fun sync(trigger: ProvisioningTrigger?): InactiveTransitionResult = resolve(trigger)

    // Kind 10's closing step: the pending I/O failure, taken once.
    suspend fun finishSync(): Throwable? = fetchPending()

    // VpnSuspendTask kind 9 (VpnSuspendBlock kind 16 as runProvisioned): while the request's
    // account holds the session, the usable bundle is loaded, reported, and then block runs; a
    // request whose account went stale fails with StaleEpochException.
    suspend fun <T> runProvisioning(
        request: ProvisioningRequest,
        onProgress: suspend (VerifiedProvisioningBundle) -> Unit,
        loadUsable: suspend (Boolean) -> VerifiedProvisioningBundle,
        block: suspend () -> T,
    ): T {
        val job = currentCoroutineContext()[Job]
        if (job != null) sessionJobs.add(job)
        try {
            return runBound(request.account) {
                val bundle = loadUsable(checkSessionValid())
                onProgress(bundle)
                block()
            }
        } finally {
            if (job != null) sessionJobs.remove(job)
        }
    }

    /** The jobs of the provisioning work running for the held session (runProvisioning's). */
    private val sessionJobs: MutableSet<Job> = ConcurrentHashMap.newKeySet()

    // VpnSuspendBlock kind 19 (the full teardown before a recovery): the session's running
    // provisioning work is cancelled.
    fun cancelJobs() {
        for (job in sessionJobs) job.cancel()
    }

    // The cleanup step ending every recovery (VpnStateCoroutine.runRecovery): takes the pending
    // I/O failure, so it is reported only once.
    suspend fun retryProvisioningCleanup(): Throwable? = mutex.withLock {
        val pending = pendingIoError
        pendingIoError = null
        pending
    }

    suspend fun fetchPending(): Throwable? = retryProvisioningCleanup()

    // VpnSuspendBlock kind 19 (the full teardown before a recovery) reads the session flag and the
    // VPN state under these names.
    var isActive: Boolean
        get() = retainInactive
        set(value) {
            retainInactive = value
        }

    val connectedState: m8.c1_2 get() = vpnActiveFlow

    // Kind 19: the runtime half of completeProvisioningReset, its failure returned.
    suspend fun stopTunnel(trigger: ProvisioningTrigger?): Throwable? =
        runCatching { stopVpnRuntime(null) }.exceptionOrNull()

    // Kind 19: the session half: the held session ends and its generation goes stale.
    suspend fun releaseSession(trigger: ProvisioningTrigger?): Throwable? = runCatching {
        mutex.withLock { endSession() }
    }.exceptionOrNull()

    /** Under [mutex]: the held session ends and its generation goes stale. */
    private fun endSession() {
        retainInactive = false
        attemptTracker.reset(advanceGeneration())
    }

    // Kind 19: the outcome when the recovery block itself failed.
    fun failureOutcome(): RecoveryAction = resolveRecoveryState(this)

    companion object {
        /** Folds a second failure into the first as a suppressed one. */
        @JvmStatic
        fun combineErrors(first: Throwable?, second: Throwable?): Throwable? {
            if (first == null) return second
            if (second != null && second !== first) first.addSuppressed(second)
            return first
        }

        // Resumed by StopContinuation: ends the session and stops the runtime, collecting both
        // failures instead of throwing.
        @JvmStatic
        suspend fun completeProvisioningReset(
            owner: ProvisioningController,
            trigger: ProvisioningTrigger?,
        ): InactiveTransitionResult {
            val transitionFailure = runCatching {
                owner.mutex.withLock {
                    owner.teardownStarted = true
                    owner.endSession()
                }
            }.exceptionOrNull()
            val runtimeFailure = owner.stopTunnel(trigger)
            owner.teardownStarted = false
            return InactiveTransitionResult(transitionFailure, runtimeFailure)
        }

        @JvmStatic
        fun resolveRecoveryState(controller: ProvisioningController): RecoveryAction =
            if (controller.retainInactive) RecoveryAction.ACTIVE else RecoveryAction.RECOVERY_REQUIRED
    }
}
