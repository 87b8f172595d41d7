/*
 * Runs passwordless sign-in and device-bound account actions against an auth API. It reads the
 * server's advertised methods and starts email challenges tied to a newly created device
 * enrollment. Each server challenge is validated, a transcript is signed with the device key, and
 * the signature is submitted. An account binding is opened from sessionStore at start, re-entered
 * with beginSession by later calls, and released on failure or through releaseChallenge. One mutex
 * stops the login check and the refresh check from overlapping, and lastDeviceCheckNanos limits
 * refresh checks to one per 60 seconds.
 */
package app.auth3

import com.example.commercial_vpn.auth.AuthCapability
import com.example.commercial_vpn.auth.AuthMethods
import com.example.commercial_vpn.auth.DeviceAuthStart
import com.example.commercial_vpn.auth.DeviceAuthVerify
import com.example.commercial_vpn.auth.EmailAuthResend
import com.example.commercial_vpn.auth.EmailAuthStart
import com.example.commercial_vpn.auth.EmailAuthVerify
import com.example.commercial_vpn.auth.PasswordlessResult
import com.example.commercial_vpn.vpn.ContextHelper
import app.auth.VpnCheckCoroutine
import app.provisioning.HttpException
import app.worker.StringConcat
import app.auth4.AuthRequestTracker
import app.auth4.DefaultRetryPolicy
import app.account.LambdaFactory
import provisioning.AccountState
import provisioning.DeviceIdentityKeys
import provisioning.ProvisioningController
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PasswordlessAuthManager(
    private val authApi: PasswordlessAuthApi,
    private val sessionStore: ProvisioningController,
    private val tokenStore: VpnCheckCoroutine,
    @JvmField val deviceKeyStore: DeviceIdentityKeys,
    private val passwordlessHandler: PasswordlessSignInCoroutine,
    private val vpnClient: ContextHelper,
    private val deviceAuthService: LambdaFactory,
) {
    /**
     * Null until a refresh check finds a device identity. It holds a System.nanoTime reading, so
     * only differences between readings are meaningful.
     */
    private var lastDeviceCheckNanos: Long? = null
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Used only with tryLock, so a caller that finds it held gets false at once instead of
     * waiting.
     */
    private val deviceCheckMutex: Mutex = Mutex()

    suspend fun fetchAuthMethods(): AuthMethods {
        val startedAt = AuthRequestTracker.start()
        return try {
            // The advertised protocol must be 1. Any other version fails the check below.
            val methods = authApi.getAuthMethods(DefaultRetryPolicy)
            AuthRequestTracker.onSuccess()
            check(methods.protocol_version == 1)
            methods
        } catch (error: HttpException) {
            // An HTTP error response is still recorded as a completed request. Only 404 becomes a
            // result; other codes are rethrown from this catch and do not reach the generic
            // handler below.
            AuthRequestTracker.onSuccess()
            if (error.code != 404) {
                throw error
            }
            // Servers without the endpoint only support the baseline protocol.
            AuthMethods(1)
        } catch (error: Exception) {
            // Network or other failures are reported with the start mark before propagating.
            AuthRequestTracker.onFailure(error, startedAt)
            throw error
        }
    }

    suspend fun startEmailEnrollment(
        identifier: String,
        approvedTerms: Boolean,
        methods: AuthMethods,
        purpose: String,
    ): ChallengeState {
        // Email enrollment requires servers that offer email codes under protocol 1.
        check(methods.email_otp && methods.protocol_version == 1)
        val binding = sessionStore.openBinding()
        try {
            // Key creation runs on the IO dispatcher. Its fingerprints are later bound into the
            // proof transcript.
            val enrollment = withContext(ioDispatcher) { deviceKeyStore.createEnrollment() }
            val normalizedIdentifier = identifier.trim().lowercase(Locale.ROOT)
            val requestId = UUID.randomUUID().toString()
            val installationId = tokenStore.installationId()
            // Only a two- or three-letter lowercase code such as "de" or "fil" is sent. Anything
            // else falls back to "en".
            val language = Locale.getDefault().language.takeIf { Pattern.compile("[a-z]{2,3}").matcher(it).matches() } ?: "en"
            val start =
                EmailAuthStart(
                    normalizedIdentifier,
                    requestId,
                    installationId,
                    enrollment,
                    purpose,
                    "android", language,
                    approvedTerms,
                    methods.terms_version,
                    methods.privacy_version,
                )
            val challenge = authApi.startEmailAuth(start, DefaultRetryPolicy)
            // The flag records whether the server allows device self-service. It later decides the
            // verify request's extra field and handleManagementOnly.
            val started = ChallengeState(binding, start, challenge, methods.device_self_service)
            // The proof is built only to validate the server's challenge, and the bytes are
            // discarded. A bad challenge throws here, which releases the binding.
            buildEmailProof(started)
            return started
        } catch (error: Throwable) {
            // The binding opened above must not outlive a failed start.
            withContext(NonCancellable) {
                sessionStore.releaseBinding(binding)
            }
            throw error
        }
    }

    suspend fun verifyDeviceRecovery(challenge: DeviceManagementSession): Boolean {
        val binding = sessionStore.openBinding()
        try {
            // Recovery starts from the stored installation id alone, with no enrollment.
            val started = authApi.startDevice(DeviceAuthStart(challenge.installationId, null))
            if (started.protocol_version != 1) throw IllegalStateException("Check failed.")
            // A challenge whose expires_in falls outside 1 to 300 is rejected before anything is
            // signed.
            if (started.expires_in !in 1..300) throw IllegalStateException("Check failed.")
            val session =
                verifyChallenge(started.proof_payload, 112, started.challenge_id, challenge.installationId, PURPOSE_DEVICE_RECOVERY, null, null)
            val proof =
                withContext(ioDispatcher) {
                    deviceKeyStore.sign(session)
                }
            sessionStore.beginSession(binding)
            val verify = DeviceAuthVerify(started.challenge_id, challenge.installationId, base64Url(proof))
            val result = authApi.verifyDevice(verify)
            // The account returned must have the same email as the session being recovered. A
            // mismatch throws and the method returns false.
            check(result.user?.email == challenge.email)
            passwordlessHandler.handle(result, binding)
            return true
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Every failure except cancellation becomes false, so callers cannot tell a rejected
            // proof from a network error.
            return false
        } finally {
            // The binding is released on every outcome, including success. Email enrollment
            // instead keeps its binding after a successful start.
            sessionStore.releaseBinding(binding)
        }
    }

    companion object {
        private const val PURPOSE_LOGIN_OR_REGISTER = "login_or_register"
        private const val PURPOSE_DEVICE_RECOVERY = "device_recovery"
        /**
         * Applies to the login check and the refresh check. A timeout counts as not allowed.
         */
        private const val DEVICE_CHECK_TIMEOUT_MILLIS = 25_000L
        private const val DEVICE_CHECK_INTERVAL_NANOS = 60_000_000_000L

        /**
         * Revalidates the challenge, then derives the bytes to sign. For example, expires_in 600
         * with resend_after 60 passes, while resend_after 900 fails. The purpose is prefixed, so
         * "login_or_register" becomes "email:login_or_register".
         */
        private fun buildEmailProof(state: ChallengeState): ByteArray {
            val challenge = state.challenge
            val start = state.start
            if (
                challenge.status != "accepted" ||
                challenge.protocol_version != 1 ||
                challenge.code_length != 6 ||
                challenge.expires_in !in 1..3600 ||
                challenge.resend_after !in 0..challenge.expires_in
            ) {
                throw IllegalStateException("Check failed.")
            }
            return verifyChallenge(challenge.proof_payload, 64, challenge.challenge_id, start.installation_id, StringConcat.concat("email:", start.purpose), start.enrollment.signing_key_fingerprint_sha256, start.enrollment.encryption_key_fingerprint_sha256)
        }

        /**
         * URL-safe alphabet without '=' padding, so a 64-byte signature becomes 86 characters.
         */
        private fun base64Url(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }

    suspend fun verifyCapability(
        code: String,
        sessionState: ChallengeState,
    ): PasswordlessResult {
        // Re-enters the binding opened when the challenge started.
        sessionStore.beginSession(sessionState.sessionState)
        // The code must be exactly six ASCII digits. Anything else throws IllegalArgumentException
        // before any signing or network call.
        require(Pattern.compile("[0-9]{6}").matcher(code).matches())
        // Rebuilt from the current challenge, so after a resend the transcript uses the
        // replacement challenge.
        val transcript = buildEmailProof(sessionState)
        val proof =
            withContext(ioDispatcher) {
                deviceKeyStore.sign(transcript)
            }
        val verify =
            EmailAuthVerify(
                sessionState.challenge.challenge_id,
                code,
                base64Url(proof),
                if (sessionState.flag) true else null,
            )
        return authApi.verifyEmailCode(verify)
    }

    /** verifyCapability as its frame (SessionStoreContinuation) re-enters it: the continuation in the middle. */
    fun verifyCapability(code: String, continuation: Continuation<Any?>, sessionState: ChallengeState): Any? =
        suspend { verifyCapability(code, sessionState) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The same check under the name RepositoryCallContinuation re-enters. */
    fun verifyEmailCode(code: String, continuation: Continuation<Any?>, challenge: EmailVerification): Any? =
        verifyCapability(code, continuation, challenge as ChallengeState)

    suspend fun checkLoginOrRegisterAllowed(sessionState: ChallengeState): Boolean {
        // Challenges started for other purposes, or a check already in progress, give false
        // without waiting for the lock.
        if (sessionState.start.purpose != PURPOSE_LOGIN_OR_REGISTER || !deviceCheckMutex.tryLock()) {
            return false
        }
        return try {
            sessionStore.beginSession(sessionState.sessionState)
            // withTimeoutOrNull yields null after 25 seconds, which the elvis operator turns into
            // false.
            withTimeoutOrNull(DEVICE_CHECK_TIMEOUT_MILLIS) {
                passwordlessHandler.check(sessionState)
            } ?: false
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            false
        } finally {
            // Reached only after tryLock succeeded, because the early return comes before the try.
            deviceCheckMutex.unlock()
        }
    }

    suspend fun isRefreshAllowed(): Boolean {
        if (!deviceCheckMutex.tryLock()) return false
        return try {
            val now = System.nanoTime()
            val lastNanos = lastDeviceCheckNanos
            // With the last check at t, a call at t+30 s returns false and a call at t+60 s
            // proceeds.
            if (lastNanos == null || now - lastNanos >= DEVICE_CHECK_INTERVAL_NANOS) {
                // An explicitly inactive account returns false without recording a time, so the
                // next call checks again.
                if (sessionStore.activation.current() == AccountState.EXPLICIT_INACTIVE) {
                    return false
                }
                if (withContext(ioDispatcher) { deviceKeyStore.hasIdentity() }) {
                    // The time is recorded before the check runs, so a failed or timed-out check
                    // still waits the full interval.
                    lastDeviceCheckNanos = now
                    // Without a current binding there is nothing to check, and the answer is
                    // false.
                    val binding = sessionStore.currentBinding()
                    if (binding != null) {
                        withTimeoutOrNull(DEVICE_CHECK_TIMEOUT_MILLIS) {
                            vpnClient.check(binding)
                        } ?: false
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            false
        } finally {
            deviceCheckMutex.unlock()
        }
    }

    suspend fun handleSensitiveAction(
        method: String,
        accessToken: String,
        sessionState: ChallengeState,
    ) {
        // A challenge started for one action cannot authorize another. For example, a
        // "delete_account" challenge cannot revoke devices.
        check(sessionState.start.purpose == method)
        sessionStore.beginSession(sessionState.sessionState)
        when (method) {
            "delete_account" -> authApi.deleteAccount(AuthCapability(accessToken))
            "revoke_all_devices" -> authApi.revokeAllDevices(AuthCapability(accessToken))
            else -> throw IllegalStateException("Unsupported sensitive action")
        }
        // The VPN is stopped only after the API call returns without throwing.
        vpnClient.stop(sessionState.sessionState)
    }

    suspend fun signInWithCapability(
        capability: String,
        sessionState: ChallengeState,
    ) {
        sessionStore.beginSession(sessionState.sessionState)
        val result = authApi.redeemCapability(AuthCapability(capability))
        // The redeemed result is handled under the binding from the original challenge.
        passwordlessHandler.handle(result, sessionState.sessionState)
    }

    suspend fun resendEmailCode(state: ChallengeState) {
        sessionStore.beginSession(state.sessionState)
        // The request id is reused until a resend succeeds.
        val requestId = state.resendRequestId ?: UUID.randomUUID().toString().also { state.resendRequestId = it }
        val resend = EmailAuthResend(state.challenge.challenge_id, requestId)
        val resent = authApi.resendEmailCode(resend, DefaultRetryPolicy)
        // The server must answer with the same challenge id, or the state is left untouched.
        check(resent.challenge_id == state.challenge.challenge_id)
        // The new challenge is validated on a temporary copy. A rejection leaves the old challenge
        // and the request id in place for a retry.
        buildEmailProof(ChallengeState(state.sessionState, state.start, resent, state.flag))
        // Replacing the challenge makes later proofs use the resent values.
        state.challenge = resent
        // Cleared only after success, so the next resend gets a fresh id.
        state.resendRequestId = null
    }

    /** Gives up a started challenge that will not be verified: its account binding is released. */
    fun releaseChallenge(state: ChallengeState) = sessionStore.releaseBinding(state.sessionState)

    /** The sign-in results' handler (kind 1) under the name AuthFlowCoroutine reads. */
    val sessionManager: PasswordlessSignInCoroutine get() = passwordlessHandler

    suspend fun handleManagementOnly(result: PasswordlessResult, sessionState: ChallengeState) {
        sessionStore.beginSession(sessionState.sessionState)
        // Allowed only for challenges started with device self-service and results marked
        // management_only.
        check(sessionState.flag && result.status == "management_only")
        deviceAuthService.handle(result, sessionState.sessionState, sessionState.start.email, sessionState.start.installation_id)
    }
}
