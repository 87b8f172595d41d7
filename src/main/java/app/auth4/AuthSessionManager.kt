/*
 * Refreshes auth tokens against /auth/refresh and checks that the stored session has not changed
 * before each write, clear or read. refreshCoalesced reads a session snapshot through the
 * ProvisioningController, then starts or joins one shared refresh per runtime id and refresh-token
 * hash. refresh makes the call, turns failures into RefreshOutcome values, and stores the new
 * session only if the stored refresh token is still the one that was sent. Rejections go to
 * clearRejectedSession, which keeps or clears the session depending on whether the rejection code
 * is terminal. Tokens are compared and logged by their SHA-256 hashes.
 */
package app.auth4

import android.util.Log
import app.cache.TokenStore
import com.example.commercial_vpn.auth.AuthSession
import com.example.commercial_vpn.auth.TokenOut
import com.google.gson.Gson
import com.google.gson.JsonParser
import http.BodyReadResult
import java.security.MessageDigest
import java.time.Instant
import java.util.Arrays
import java.util.Base64
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import org.json.JSONObject
import provisioning.AccountNetworkAuthorization
import provisioning.AuthorizationHeaders
import provisioning.ProvisioningAccountSnapshot
import provisioning.ProvisioningController
import provisioning.ProvisioningInactiveException
import provisioning.ProvisioningUnavailableException
import provisioning.StaleEpochException
import session.SessionLocks

object AuthSessionManager {
    private const val TAG = "PulseFlowAuth"
    val gson = Gson()
    @JvmField
    val jsonCodec = t6.e_2()
    val guard = Any()
    val inFlightLock = Any()
    @Volatile
    var httpClient: OkHttpClient? = null
    /**
     * Refresh jobs run in this scope rather than the caller's, so cancelling one awaiting caller
     * does not cancel a request that others have joined. The SupervisorJob keeps one failed
     * refresh from cancelling the rest.
     */
    val refreshScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holds the shared refreshes, keyed by runtime id and refresh-token hash. It is read and
     * changed only while holding inFlightLock.
     */
    val inFlightRefreshes =
        LinkedHashMap<RefreshOperationKey, Deferred<RefreshOutcome>>()

    // The single flight's body (refreshCoalesced runs one per key); its frame, ResumableContinuation, re-enters it statically by this name.
    @JvmStatic
    @JvmName("refreshWithSingleFlight")
    suspend fun refresh(
        store: TokenStore,
        controller: ProvisioningController,
        runtime: ProvisioningAccountSnapshot,
        refreshToken: String,
    ): RefreshOutcome {
        Log.d(TAG, "REFRESH_SINGLEFLIGHT_START starting /auth/refresh")

        val response = withContext(Dispatchers.IO) {
            executeRefreshRequest(refreshToken, store, controller, runtime)
        }

        val tokenOut: TokenOut = when (response) {
            is RefreshCallSucceeded -> response.tokenOut
            is RefreshCallFailed -> {
                val outcome = response.outcome
                // Rejections from classifyHttpFailure carry no token hash or runtime. They are
                // filled in here so clearRejectedSession can later check that the stored session
                // is still the one that was rejected.
                return if (outcome is AuthRejected) {
                    AuthRejected(
                        outcome.code,
                        outcome.bodyInfo,
                        outcome.terminal,
                        hashForLog(refreshToken),
                        runtime,
                    )
                } else {
                    outcome
                }
            }
        }

        val accessToken = tokenOut.access_token
        val newRefreshToken = tokenOut.refresh_token
        // The expiry comes from the new access token's exp claim and is null when it cannot be
        // read.
        val session = AuthSession(
            accessToken,
            newRefreshToken,
            decodeJwtExp(tokenOut.access_token),
        )
        // This is a compare-and-set. If another login, logout or refresh has replaced the refresh
        // token, the write is skipped and the caller gets SessionChanged, so newer tokens are not
        // overwritten.
        val wrote = writeSessionIfCurrent(
            controller,
            runtime,
            refreshToken,
            session,
            { store.read() },
            { store.write(it) },
        )
        if (!wrote) {
            Log.d(
                TAG,
                "REFRESH_WRITE_SKIPPED refresh-token no longer matches active session",
            )
        }
        return if (wrote) {
            RefreshSucceeded(hashForLog(tokenOut.access_token), runtime)
        } else {
            SessionChanged
        }
    }

    fun classifyHttpFailure(body: String, responseCode: Int): RefreshOutcome {
        val info = bodyInfo(body)
        val json = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
        // Because && binds tighter than ||, any status other than 401 or 403 is non-auth. So is a
        // 401 or 403 whose body is not a JSON object, since an HTML page or a JSON array makes
        // asJsonObject fail. For example, 403 with {"code":"device_revoked"} becomes a terminal
        // AuthRejected, while 401 with any other code is non-terminal.
        if (responseCode != 401 && responseCode != 403 || json == null) {
            return RefreshFailed(RefreshRejectionKind.HTTP_NON_AUTH, responseCode, info)
        }
        // A missing or non-string code yields null, which is not in the set, so the rejection is
        // non-terminal.
        val code = runCatching { json.get("code")?.asString }.getOrNull()
        return AuthRejected(
            responseCode,
            info,
            code in setOf(
                "account_revoked",
                "account_deleted",
                "account_pending_deletion",
                "device_revoked",
            ),
            null,
            null,
        )
    }

    suspend fun handleAuthRejection(
        store: TokenStore,
        outcome: AuthRejected,
        reason: String,
        controller: ProvisioningController,
    ): Boolean = clearRejectedSession(
        outcome,
        reason,
        controller,
        { store.read() },
        { store.clear() },
    )

    // Bodies larger than 256 KiB are not buffered and are reported as oversized.
    fun readBoundedBody(body: ResponseBody): BodyReadResult {
        val source = body.source()
        // request returns true only when at least 262145 bytes (one more than 256 KiB) can be
        // buffered, so a body of exactly 262144 bytes is still read. The oversized result reports
        // 262145 as its length, not the true size.
        if (source.request(262145L)) {
            return BodyReadResult(null, 9, HttpBodyInfo(262145, BodyShape.OVERSIZED))
        }
        val buffer = source.buffer
        // request returned false, so the source is exhausted and the buffer holds the whole body.
        val bytes = buffer.readByteArray(buffer.size)
        try {
            // The charset comes from the Content-Type header; UTF-8 is used when the header or its
            // charset parameter is absent.
            val charset = body.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            val text = String(bytes, charset)
            val info = bodyInfo(text)
            return BodyReadResult(text, 9, HttpBodyInfo(bytes.size, info.shape))
        } finally {
            // The raw byte copy is zeroed once decoded; the returned text still holds the body.
            Arrays.fill(bytes, 0, bytes.size, 0)
        }
    }

    @JvmName("resolveRejectedSession")
    suspend fun clearRejectedSession(
        outcome: AuthRejected,
        reason: String,
        controller: ProvisioningController,
        readSession: suspend () -> AuthSession?,
        clearSession: suspend () -> Unit,
    ): Boolean {
        val runtime = outcome.attemptedRuntime
        // Non-terminal rejections never clear the session. When the runtime is known, the
        // controller is told that reauthentication is needed, with a check that passes only while
        // the stored refresh token still hashes to the rejected one.
        if (!outcome.terminal) {
            if (runtime != null) {
                controller.flagReauthenticationRequired(runtime) {
                    readSession()?.refreshToken?.let { hashForLog(it) } == outcome.attemptedRefreshTokenHash
                }
            }
            Log.w(TAG, "AUTH_SESSION_KEPT reason=management_reauthentication_required")
            return false
        }
        // A terminal rejection that did not pass through refresh has no runtime, so there is no
        // epoch to clear against and the session is kept.
        if (runtime == null) {
            Log.w(TAG, "AUTH_SESSION_KEPT reason=refresh_rejection_missing_epoch")
            return false
        }
        // NonCancellable lets the check-and-clear finish even if the caller is cancelled midway.
        // clearSessionIfCurrent is handed clearSession together with the hash check.
        val cleared = withContext(NonCancellable) {
            controller.clearSessionIfCurrent(
                runtime,
                { readSession()?.refreshToken?.let { hashForLog(it) } == outcome.attemptedRefreshTokenHash },
                { clearSession() },
            )
        }
        val message = if (cleared) {
            "AUTH_SESSION_CLEARED reason=$reason"
        } else {
            "AUTH_SESSION_KEPT reason=refresh_rejection_session_changed"
        }
        Log.w(TAG, message)
        return cleared
    }

    suspend fun writeSessionIfCurrent(
        controller: ProvisioningController,
        runtime: ProvisioningAccountSnapshot,
        expectedRefreshToken: String,
        session: AuthSession,
        readSession: suspend () -> AuthSession?,
        writeSession: suspend (AuthSession) -> Unit,
    ): Boolean {
        // An inactive runtime or a stale epoch counts as not written; other exceptions propagate.
        return try {
            controller.runInRuntime(runtime) {
                writeIfRefreshTokenMatches(expectedRefreshToken, session, readSession, writeSession)
            }
        } catch (e: ProvisioningInactiveException) {
            false
        } catch (e: StaleEpochException) {
            false
        }
    }

    @JvmName("verifyRefreshTokenMatch")
    suspend fun writeIfRefreshTokenMatches(
        expectedRefreshToken: String,
        session: AuthSession,
        readSession: suspend () -> AuthSession?,
        writeSession: suspend (AuthSession) -> Unit,
    ): Boolean = SessionLocks.storeMutex.withLock {
        // The read and the write happen under the same storeMutex, so no other holder of that
        // mutex can change the token between the check and the write.
        val current = readSession()?.refreshToken
        // A blank expected token never matches, even if the stored one is blank too.
        if (expectedRefreshToken.isBlank() || current != expectedRefreshToken) {
            return@withLock false
        }
        writeSession(session)
        true
    }

    // Concurrent refreshes of the same refresh token share one in-flight request.
    @JvmName("refreshTokens")
    suspend fun refreshCoalesced(
        store: TokenStore,
        expectedAccountId: String?,
        controller: ProvisioningController,
    ): RefreshOutcome {
        // A stale epoch while reading the snapshot is reported as SessionChanged without sending
        // any request.
        val snapshot: StoredSessionSnapshot = try {
            controller.readSessionSnapshot { store.read() }
        } catch (e: StaleEpochException) {
            return SessionChanged
        }
        // Only a mismatch between two non-blank account ids counts. A null or blank id on either
        // side lets the refresh go ahead.
        if (expectedAccountId != null && !expectedAccountId.isBlank()) {
            val currentAccountId = snapshot.accountId
            if (currentAccountId != null && !currentAccountId.isBlank() && expectedAccountId != snapshot.accountId) {
                return SessionChanged
            }
        }
        val refreshToken = snapshot.refreshToken
            ?: return RefreshFailed(RefreshRejectionKind.NO_REFRESH_TOKEN)
        val runtime = snapshot.runtime
        val refreshBlock: suspend () -> RefreshOutcome = {
            refresh(store, controller, snapshot.runtime, refreshToken)
        }
        // Keying on the hash means callers share a request only when they hold the same refresh
        // token in the same runtime. After rotation, the new token gets a new key.
        val key = RefreshOperationKey(runtime.id, hashForLog(refreshToken))
        var joined = true
        val deferred = synchronized(inFlightLock) {
            inFlightRefreshes[key] ?: run {
                lateinit var self: Deferred<RefreshOutcome>
                // LAZY start ensures self is assigned before the body can run and reach the
                // finally block that compares against it.
                self = refreshScope.async(start = CoroutineStart.LAZY) {
                    try {
                        refreshBlock()
                    } finally {
                        // This lock waits until the creating caller has stored the entry and left
                        // its synchronized block, so even a refresh that finishes at once finds
                        // and removes its own entry. The identity check stops it from removing a
                        // newer job under the same key.
                        synchronized(inFlightLock) {
                            if (inFlightRefreshes[key] === self) {
                                inFlightRefreshes.remove(key)
                            }
                        }
                    }
                }
                self.start()
                val created = self
                inFlightRefreshes[key] = created
                joined = false
                created
            }
        }
        if (joined) {
            Log.d(TAG, "REFRESH_COALESCED_AWAIT joined in-flight /auth/refresh")
        }
        // Every joiner receives the same outcome, and an exception thrown by the shared refresh is
        // rethrown to each of them.
        return deferred.await()
    }

    @JvmName("fetchAccessToken")
    suspend fun currentAccessToken(
        success: RefreshSucceeded,
        controller: ProvisioningController,
        readSession: suspend () -> AuthSession?,
    ): String? {
        val runtime = success.runtime ?: return null
        return try {
            controller.runInRuntime(runtime) {
                // Returns the stored access token only if it hashes to the one this refresh
                // produced. If another refresh or a logout has replaced it, the result is null.
                readSession()?.accessToken?.takeIf { hashForLog(it) == success.accessTokenHash }
            }
        } catch (e: ProvisioningInactiveException) {
            null
        } catch (e: StaleEpochException) {
            null
        }
    }

    @JvmName("requestWithAuth")
    suspend fun authorizeRequest(
        request: Request,
        refreshToken: String?,
        controller: ProvisioningController,
        scope: AuthorizationScope,
    ): AuthorizationHeaders? {
        // Requests without AuthenticatedRequestTag get no headers.
        if (request.tag(AuthenticatedRequestTag::class.java) == null) {
            return null
        }
        return try {
            val authorization = request.tag(AccountNetworkAuthorization::class.java)
            val method = request.method
            val url = request.url.b()
            // Controller states that rule out authorizing map to null; other exceptions propagate.
            controller.authorize(authorization, method, url, refreshToken, scope)
        } catch (e: ProvisioningInactiveException) {
            null
        } catch (e: StaleEpochException) {
            null
        } catch (e: ProvisioningUnavailableException) {
            null
        }
    }

    private fun decodeJwtExp(token: String): Instant? {
        return runCatching {
            val parts = token.split('.')
            // This return exits decodeJwtExp directly with null when the token has fewer than two
            // dot-separated segments.
            val payload = parts.getOrNull(1) ?: return null
            // JWT segments are base64url without padding. A length of 22 gives remainder 2 and
            // gets two '=', and 23 gets one. Remainder 1 is not valid base64, so decode throws and
            // runCatching yields null.
            val remainder = payload.length % 4
            val padded = when (remainder) {
                2 -> payload + "=="
                3 -> payload + "="
                else -> payload
            }
            val decoded = Base64.getUrlDecoder().decode(padded)
            val json = JSONObject(String(decoded, Charsets.UTF_8))
            // optLong gives 0 for a missing or non-numeric exp, which maps to null like any value
            // not above zero.
            val exp = json.optLong("exp")
            if (exp > 0L) Instant.ofEpochSecond(exp) else null
        }.getOrNull()
    }

    /**
     * The same input always gives the same string: the 32 SHA-256 bytes encode to 43 base64url
     * characters without padding. It serves both for logging and for comparing tokens without
     * storing them. Both byte arrays are zeroed afterward.
     */
    fun hashForLog(value: String): String {
        val bytes = value.toByteArray(Charsets.UTF_8)
        try {
            val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
            try {
                return Base64.getUrlEncoder().withoutPadding().encodeToString(digest)
            } finally {
                Arrays.fill(digest, 0)
            }
        } finally {
            Arrays.fill(bytes, 0)
        }
    }

    @JvmStatic
    fun formatOutcome(outcome: RefreshOutcome): String {
        // Only the status code, body length and body shape are included, never the body text.
        return when (outcome) {
            is RefreshSucceeded -> "kind=SUCCESS"
            is SessionChangedResult -> "kind=SESSION_CHANGED"
            is AuthRejected ->
                "kind=AUTH_REJECTED code=${outcome.code} ${formatBodyInfo(outcome.bodyInfo)}"
            is RefreshFailed -> buildString {
                append("kind=")
                append(outcome.kind.name)
                outcome.code?.let { append(" code=$it") }
                outcome.bodyInfo?.let { append(' ').append(formatBodyInfo(it)) }
            }
        }
    }

    fun formatBodyInfo(info: HttpBodyInfo): String =
        "bodyLength=${info.length} bodyShape=${info.shape.name}"

    fun bodyInfo(body: String): HttpBodyInfo {
        val trimmed = body.trimStart { it.isWhitespace() }
        // Blankness is tested on the untrimmed body first, so a whitespace-only body is EMPTY
        // rather than TEXT. The other shapes depend on the first non-whitespace character.
        val shape = when {
            body.isBlank() -> BodyShape.EMPTY
            trimmed.startsWith('{') -> BodyShape.JSON_OBJECT
            trimmed.startsWith('[') -> BodyShape.JSON_ARRAY
            trimmed.startsWith('<') -> BodyShape.HTML
            else -> BodyShape.TEXT
        }
        // The length counts UTF-8 bytes, not characters: "é" gives 2.
        val bytes = body.toByteArray(Charsets.UTF_8)
        try {
            return HttpBodyInfo(bytes.size, shape)
        } finally {
            Arrays.fill(bytes, 0, bytes.size, 0)
        }
    }
}
