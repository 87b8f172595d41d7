package app.auth3

import app.auth.RecoveryStatus
import app.auth.RestoreFailed
import app.auth.RestoreNetworkError
import app.auth.RestoreRateLimited
import app.auth.RestoreResult
import app.auth.RestoreSuccess
import app.auth.RestoreUnavailable
import app.auth.VpnCheckCoroutine
import app.auth4.ApiProvider
import app.auth4.AuthSessionManager
import app.auth4.DefaultRetryPolicy
import app.auth4.Success
import app.cache.TokenStore
import com.example.commercial_vpn.auth.AuthSession
import com.example.commercial_vpn.auth.DeleteAccountIn
import com.example.commercial_vpn.auth.ForgotPasswordIn
import com.example.commercial_vpn.auth.PasswordlessResult
import com.example.commercial_vpn.auth.RegisterIn
import com.example.commercial_vpn.auth.RestoreAccountIn
import com.example.commercial_vpn.auth.TokenOut
import com.example.commercial_vpn.auth.UserProfile
import java.io.IOException
import java.time.Instant
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import provisioning.AccountActivator
import provisioning.ActivationRequest
import provisioning.EpochBinding
import provisioning.RecoveryAction
import provisioning.TokenParser
import app.main.SuspendTask
import provisioning.ProvisioningAccountSnapshot
import provisioning.ProvisioningController
import retrofit2.HttpException
import retrofit2.Response

/** SessionLoadOperation and ProvisionSessionAction name the repository AuthManager. */
typealias AuthManager = AuthRepository

/** SessionCheck's token resolution is the repository's too. */
typealias InAppVpnBackend = AuthRepository

/**
 * The password account: sign-in, registration, password reset, restore and deletion (the auth endpoints), the
 * session kept in SessionStore, and the account's session condition (authState). One per process,
 * built by DeviceManagementProvider.getDeviceManager. The stored session is read and written under
 * ReconnectGate's lock (SessionCheck.kt, ProfileCommitter.kt).
 */
class AuthRepository(
    @JvmField val tokenStore: TokenStore,
    @JvmField val sessionStore: SessionStore,
    @JvmField val controller: ProvisioningController,
    private val provisioningRefresh: () -> Any?,
    private val devicePairingSession: VpnCheckCoroutine,
    private val identityKeysPresent: () -> Any?,
    private val devicePairingRequest: VpnCheckCoroutine,
    private val devicePairingKeys: VpnCheckCoroutine,
) {
    /** The session condition; SessionViewModel maps it to its UI states. */
    @JvmField
    val authState = m8.c1_2(SessionState2.RESTORING_LOCAL_SESSION)

    /** ControlPlaneInterceptor reads the condition as sessionTracker.state. */
    @JvmField
    val state: m8.c1_2 = authState

    @JvmField
    val sessionTracker: AuthRepository = this

    /** StateCollector kind 8 reads the condition as tracker.state. */
    val tracker: AuthRepository get() = this

    val _authState: m8.c1_2 get() = authState

    @Suppress("UNCHECKED_CAST")
    val authStateFlow: StateFlow<SessionState2> get() = authState as StateFlow<SessionState2>

    /** AuthFlowCoroutine reads the condition as entitlements.authStateFlow. */
    val entitlements: AuthRepository get() = this

    val localAuthStore: SessionStore get() = sessionStore

    private val candidateAuthEpochs = AtomicLong()

    private val initMutex = Mutex()
    private var initialized = false

    private val api: AuthApi by lazy { ApiProvider.INSTANCE.getApiClient(tokenStore).b(AuthApi::class.java) }

    /** Work bound to the stored session (provisioning) starts again for a new one. */
    fun controlPlaneCacheCoordinator() {
        provisioningRefresh()
    }

    /** Reads the stored session once and sets the condition from it; later calls return the condition. */
    suspend fun initialize(): SessionState2 = initMutex.withLock {
        if (!initialized) {
            val session = try {
                loadCurrentSession()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                authState.value = SessionState2.LOCAL_STATE_MALFORMED
                null
            }
            if (session != null) {
                authState.value = SessionState2.ACTIVE_CONSISTENT
            } else if (authState.value == SessionState2.RESTORING_LOCAL_SESSION) {
                authState.value = if (canRestoreSession()) determineRecoverableState() else SessionState2.NEVER_SIGNED_IN
            }
            initialized = true
        }
        authStateFlow.value
    }

    /** A session that is gone is recovered by the device's proof when it holds identity keys, else by email. */
    fun determineRecoverableState(): SessionState2 =
        if (identityKeysPresent() == true) SessionState2.SESSION_RECOVERABLE_BY_DEVICE_PROOF else SessionState2.SESSION_RECOVERABLE_BY_EMAIL

    /** Whether stored credentials are left that a session can be restored from. */
    suspend fun canRestoreSession(): Boolean = localAuthStore.loadCredentials() != null

    suspend fun loadCurrentSession(): AuthSession? = ReconnectGate.legacyLock.withLock { localAuthStore.loadSession() }

    /** The stored session; without one, the condition says how it can be recovered. */
    suspend fun resolveSessionState(): AuthSession? {
        val (session, _) = loadSessionState(this)
        if (session == null && authStateFlow.value == SessionState2.ACTIVE_CONSISTENT) {
            OfflineEntitlementAction(this, false, null).invoke(null)
        }
        return session
    }

    @JvmName("login")
    suspend fun login(username: String, password: String): Result<UserProfile> = signIn(username) {
        api.login(username, password, DefaultRetryPolicy) as TokenOut
    }

    @JvmName("register")
    suspend fun register(email: String, password: String, binding: EpochBinding?): Result<UserProfile> = signIn(email, binding) {
        body(api.register(RegisterIn(email, password)) as Response<TokenOut>)
    }

    /**
     * POST auth/register alone, for the register screen: the account is made and the screen asks for
     * its email's confirmation and then a sign-in, so the tokens answered are not kept.
     */
    suspend fun createAccount(email: String, password: String): Result<Unit> = try {
        body(api.register(RegisterIn(email, password)) as Response<TokenOut>)
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        Result.failure(AuthException(errorOf(e).second, e))
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * POST auth/restore-account: signs in to an account pending deletion and keeps it. A 404, 409 or
     * 410 means there is nothing left to restore (not pending, or the window has passed).
     */
    @JvmName("restoreAccount")
    suspend fun restore(email: String, password: String): RestoreResult {
        val result = signIn(email) {
            body(api.restoreAccount(RestoreAccountIn(email, password)) as Response<TokenOut>)
        }
        result.getOrNull()?.let { return RestoreSuccess(it) }
        val error = result.exceptionOrNull()
        val status = ((error as? AuthException)?.cause as? HttpException)?.code()
        return when {
            error is IOException -> RestoreNetworkError
            status == 429 -> RestoreRateLimited
            status == 404 || status == 409 || status == 410 -> RestoreUnavailable
            else -> RestoreFailed
        }
    }

    /**
     * A sign-in bound to the account as it stands now: the tokens the server answers, then the
     * profile (auth/me) fetched with them, stored together. A 403 account_pending_deletion is an
     * AccountDeletedException (the screen offers the restore), other refusals an AuthException with
     * the server's detail.
     */
    private suspend fun signIn(email: String, given: EpochBinding? = null, call: suspend () -> TokenOut): Result<UserProfile> {
        val binding = given ?: controller.openBinding()
        return try {
            controller.beginSession(binding)
            val token = call()
            val session = AuthSession(token.access_token, token.refresh_token, null)
            val profile = fetchProfile(session.accessToken, binding.snapshot)
            persistSession(session, profile, binding)
            Result.success(profile)
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            val (code, detail, restoreUntil) = errorOf(e)
            Result.failure(
                if (code == "account_pending_deletion") AccountDeletedException(email).apply { expiresAt = restoreUntil }
                else AuthException(detail, e)
            )
        } catch (e: Exception) {
            Result.failure(e)
        } finally {
            if (given == null) controller.releaseBinding(binding)
        }
    }

    /** Stores a signed-in session with its profile; the account is active from then on. */
    suspend fun persistSession(session: AuthSession, profile: UserProfile?, binding: EpochBinding?) {
        if (binding != null) provisionSession(this, binding)
        // The gate opens before the session is published: the access status loads on that publication.
        openAccountGate(session)
        commitSession(session, profile)
        authState.value = SessionState2.ACTIVE_CONSISTENT
    }

    /**
     * Opens the account gate for a signed-in session, so its authorized requests pass: a fresh install migrates
     * (AccountActivator); otherwise the token's account binding is activated (SuspendTask kind 13) and the gate
     * takes the session's credentials at the current generation, as the migration's commit does.
     */
    private fun openAccountGate(session: AuthSession) {
        if (AccountActivator(controller).activate(ActivationRequest(session.accessToken, session.refreshToken)) == RecoveryAction.ACTIVE) return
        SuspendTask(controller, TokenParser.parseToken(session.accessToken), null, 13).s(Unit)
        controller.attemptTracker.restore(session.accessToken, controller.generation, session.refreshToken)
        controller.inactivityFlow.i(null, true)
        controller.teardownStarted = false
        controller.inactivityPending = false
        controller.vpnActiveFlow.i(null, true)
    }

    /** An email code sign-in's authenticated result, stored as the password sign-in's is. */
    suspend fun completePasswordlessLogin(result: PasswordlessResult, binding: EpochBinding?): UserProfile {
        val user = checkNotNull(result.user)
        val session = AuthSession(checkNotNull(result.access_token), result.refresh_token, null)
        val profile = UserProfile(user.id.toString(), user.email, user.email_verified)
        persistSession(session, profile, binding)
        return profile
    }

    /** GET auth/me with the given token. */
    suspend fun fetchProfile(accessToken: String, account: ProvisioningAccountSnapshot?): UserProfile {
        // A sign-in's token is not the held session's yet: the request carries a candidate lease for it.
        val lease = account?.let {
            val authEpoch = candidateAuthEpochs.incrementAndGet()
            controller.attemptTracker.setCandidateAuthEpoch(authEpoch)
            controller.attemptTracker.issueCandidateLease(it.epoch, authEpoch, accessToken)
        }
        val me = api.fetchMe("Bearer $accessToken", lease, DefaultRetryPolicy) as com.example.commercial_vpn.auth.MeOut
        return UserProfile(me.id ?: me.email, me.email, me.email_verified ?: me.is_verified ?: false)
    }

    /** fetchProfile as its frame (DeviceEnrollContinuation) re-enters it: the continuation in the middle. */
    fun fetchProfile(accessToken: String, continuation: Continuation<Any?>, account: ProvisioningAccountSnapshot?): Any? =
        suspend { fetchProfile(accessToken, account) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The profile for the given token, kept only while that token is still the stored one. */
    suspend fun loadProfileWithToken(accessToken: String, account: ProvisioningAccountSnapshot?): UserProfile =
        commitProfile(accessToken, fetchProfile(accessToken, account))

    fun loadProfileWithToken(accessToken: String, continuation: Continuation<Any?>, account: ProvisioningAccountSnapshot?): Any? =
        suspend { loadProfileWithToken(accessToken, account) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The profile of a session read before; null when the session has changed since. */
    suspend fun updateSession(session: AuthSession): UserProfile? {
        val profile = fetchProfile(session.accessToken, null)
        return if (sessionTokenMatches(session)) commitProfile(session.accessToken, profile) else null
    }

    @JvmName("fetchCurrentProfile")
    suspend fun fetchCurrentProfile(): Result<UserProfile> = runCatchingAuth {
        val session = getValidSession(System.currentTimeMillis()).getOrThrow()
        loadProfileWithToken(session.accessToken, null)
    }

    /** The stored session, refreshed first when it has expired by nowMs. */
    @JvmName("getValidSession")
    suspend fun getValidSession(nowMs: Long): Result<AuthSession> = runCatchingAuth {
        val session = loadCurrentSession() ?: throw SessionRecoveryException()
        refreshIfNeeded(session, Instant.ofEpochMilli(nowMs)) ?: throw ReauthenticationRequiredException()
    }

    /** The session as it may be used at now: itself while unexpired, else refreshed (null when refused). */
    suspend fun refreshIfNeeded(session: AuthSession, now: Instant): AuthSession? =
        if (session.isExpired(now)) refreshSessionIfExpired(session, now) else session

    /**
     * POST /auth/refresh for an expired session (AuthSessionManager, coalesced); the refreshed
     * session, or null when it was refused. A failure to reach the server leaves the session stored
     * and marks the control plane unavailable.
     */
    suspend fun refreshSessionIfExpired(session: AuthSession, now: Instant): AuthSession? {
        if (!session.isExpired(now)) return session
        val outcome = try {
            AuthSessionManager.refreshCoalesced(tokenStore, null, controller)
        } catch (e: IOException) {
            refreshAuthStateIfUnchanged(session)
            throw e
        }
        return if (outcome is Success) loadCurrentSession() else null
    }

    /** Refreshes the stored session; a refused one leaves the account to be recovered. */
    suspend fun refreshSessionWithRecovery() {
        val session = loadCurrentSession() ?: return
        try {
            if (refreshIfNeeded(session, Instant.now()) != null) {
                authState.value = SessionState2.ACTIVE_CONSISTENT
            } else {
                OfflineEntitlementAction(this, false, null).invoke(null)
            }
        } catch (e: IOException) {
            refreshAuthStateIfUnchanged(session)
        }
    }

    /** POST auth/forgot-password. */
    suspend fun requestPasswordReset(email: String): RecoveryStatus = try {
        val response = api.forgotPassword(ForgotPasswordIn(email)) as Response<*>
        when {
            response.isSuccessful -> RecoveryStatus.SENT
            response.code() == 429 -> RecoveryStatus.RATE_LIMITED
            else -> RecoveryStatus.FAILED
        }
    } catch (e: IOException) {
        RecoveryStatus.NETWORK_ERROR
    }

    /** POST auth/delete-account with the password; the account's session on this device ends with it. */
    @JvmName("deleteAccount")
    suspend fun deleteAccount(password: String): Result<Unit> = runCatchingAuth {
        val session = getValidSession(System.currentTimeMillis()).getOrThrow()
        body(api.deleteAccount("Bearer ${session.accessToken}", DeleteAccountIn(password)) as Response<Unit>)
        endSession(SessionState2.ACCOUNT_REVOKED_OR_DELETED)
    }

    /** The account screen's delete call (ScreenActionCoroutine case 1): deleteAccount's result as the dialog's outcome. */
    @JvmName("deleteOutcome")
    suspend fun deleteOutcome(password: String): t5.m0 {
        val error = deleteAccount(password).exceptionOrNull() ?: return t5.m0.DELETED
        return when {
            error is IOException -> t5.m0.NETWORK_ERROR
            error is HttpException && error.code() == 403 -> t5.m0.WRONG_PASSWORD
            error is HttpException && error.code() == 429 -> t5.m0.RATE_LIMITED
            else -> t5.m0.FAILED
        }
    }

    /** POST auth/logout-session (best effort: the server may be unreachable), then the local session ends. */
    @JvmName("logout")
    suspend fun logout(): Result<Unit> = runCatchingAuth {
        val session = loadCurrentSession()
        if (session != null) {
            val deviceId = tokenStore.getOrCreateDeviceId()
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                app.cache.SessionLogoutAction(session.refreshToken, session.accessToken, deviceId, tokenStore, null, 6).s(Unit)
            }
        }
        endSession(SessionState2.EXPLICITLY_LOGGED_OUT)
    }

    private suspend fun endSession(next: SessionState2) {
        ReconnectGate.legacyLock.withLock {
            localAuthStore.clearAll()
            tokenStore.clearToken()
            tokenStore.clearAuthSession()
        }
        controller.releaseSession(null)
        authState.value = next
    }

    private fun <T> body(response: Response<T>): T {
        if (!response.isSuccessful) throw HttpException(response)
        @Suppress("UNCHECKED_CAST")
        return response.body() ?: Unit as T
    }

    /** The error body's code and detail ({"code": ..., "detail": ...}). */
    /** The refusal's code, detail and, for an account pending deletion, until when it can be restored. */
    private fun errorOf(e: HttpException): Triple<String?, String?, String?> = try {
        val json = com.google.gson.JsonParser.parseString(e.response()?.errorBody()?.string().orEmpty()).asJsonObject
        Triple(json.get("code")?.asString, json.get("detail")?.asString, json.get("restore_until")?.takeUnless { it.isJsonNull }?.asString)
    } catch (ignored: Exception) {
        Triple(null, null, null)
    }

    private suspend fun <T> runCatchingAuth(block: suspend () -> T): Result<T> = try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    companion object {
        /** initialize as its frame (ActivationStateContinuation) and XrayVpnContinuation call it. */
        @JvmStatic
        suspend fun initialize(repository: AuthRepository): SessionState2 = repository.initialize()
    }
}
