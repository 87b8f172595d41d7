/*
 * Runs device-management calls against a control-plane HTTP API. It checks a management-only
 * passwordless result and stores its short-lived token, then uses that stored session to activate
 * a device, revoke a device or read the device summary. Activate and revoke calls made with a
 * management session carry a proof signed with the device keys. Every call made with a management
 * session checks that the session is still valid and current before and after the network call, so
 * expiry or replacement during a call makes it throw. Revoke and summary calls without a
 * management session lease the regular auth session instead.
 */
package app.auth3

import android.content.Context

import authstore.AuthSessionRepository
import authstore.AuthSnapshot
import authstore.AuthTokenSource

import com.example.commercial_vpn.auth.ActivateDeviceRequest
import com.example.commercial_vpn.auth.DeviceManagementOperationResult
import com.example.commercial_vpn.auth.DeviceManagementSummary
import com.example.commercial_vpn.auth.PasswordlessResult
import com.example.commercial_vpn.auth.RevokeDeviceRequest
import com.example.commercial_vpn.vpn.ContextHelper
import com.google.gson.Gson

import controlplane.CacheStore
import controlplane.ControlPlaneStatusStore
import controlplane.ControlPlaneTelemetry
import controlplane.configureControlPlanePinning

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.time.Instant
import java.util.Base64
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Decodes the payload segment of a JWT without verifying its signature.
private fun decodeTokenClaims(token: String): JSONObject {
    // The token must have exactly three dot-separated parts and a payload of at most 4096
    // characters, or require throws IllegalArgumentException. Bad Base64 also throws
    // IllegalArgumentException, and a payload that is not JSON throws JSONException.
    val parts = token.split('.')
    require(parts.size == 3 && parts[1].length <= 4096)
    return JSONObject(String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8))
}

class DeviceAuthClient(
    context: Context,
    val store: DeviceManagementStore,
    private val sessions: AuthSessionRepository,
    private val tokens: AuthTokenSource,
    private val resultHandler: PasswordlessResultHandler,
    private val authState: ContextHelper,
    private val recovery: ContextHelper,
) {

    /**
     * Redirects are off and the whole call is capped at 35 seconds, on top of a 6-second connect
     * timeout and 10-second read and write timeouts. The interceptors run in the order added: host
     * fallback between the primary and backup base URLs, then status recording, then logging.
     * Certificate pinning is set up for the application context.
     */
    private val api: DeviceManagementApi = Retrofit.Builder()
        .baseUrl("https://api.vpnservice.example/")
        .client(
            OkHttpClient.Builder().connectTimeout(6.seconds)
                .writeTimeout(10.seconds)
        .readTimeout(10.seconds)
        .callTimeout(35, TimeUnit.SECONDS)
                .followRedirects(false).followSslRedirects(false)
                .eventListenerFactory(ControlPlaneTelemetry.eventListenerFactory)
                .addInterceptor(
                    ControlPlaneHostFallbackInterceptor(
                        checkNotNull("https://api.vpnservice.example/".toHttpUrlOrNull()),
                        checkNotNull("https://api-backup2.vpnservice.example/".toHttpUrlOrNull()),
                    ),
                )
                .addInterceptor(
                    ControlPlaneStatusStore.interceptorFor(
                        ControlPlaneStatusStore.getInstance(context.applicationContext),
                    ),
                )
                .addInterceptor(
                    HttpLoggingInterceptor().apply {
                        // With level NONE nothing is logged, so the header redaction only matters
                        // if the level is raised.
                        level = HttpLoggingInterceptor.Level.NONE
                        redactHeader("Authorization")
                        redactHeader("X-Device-Id")
                    },
                )
                .configureControlPlanePinning(context.applicationContext)
                .build(),
        )
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
        .create(DeviceManagementApi::class.java)

    /**
     * These keys sign every proof built in buildSignedProof.
     */
    private val deviceKeys = DeviceManagementKeyStore.keysFor(context)

    /** The device keys as the Java frame of buildSignedProof's IO block (SuspendTask kind 8) reads them. */
    @JvmField
    internal val lookup = deviceKeys

    val managementState = store.state

    /**
     * Returns true on every path that completes. Each failure throws instead of returning false.
     */
    suspend fun activateDevice(
        management: DeviceManagementSession,
        code: String,
    ): Boolean {
        requireDeviceEnrolled(management)
        val proof = buildSignedProof(
            management,
            "activate",
            code,
            management.installationId,
        )
        val response = try {
            api.activate(
                "Bearer ${management.token}",
                ActivateDeviceRequest(code, proof),
            )
        } catch (e: IOException) {
            // The request may have reached the server; try to recover the device proof instead.
            requireDeviceEnrolled(management)
            // If recovery fails, the original IOException is rethrown and the session is kept.
            if (!recovery.recoverDeviceProof(management)) {
                throw e
            }
            // The session key is discarded only after a successful activation or recovery.
            store.discard(management.sessionKey)
            return true
        }
        requireDeviceEnrolled(management)
        // This status means activation was committed but needs device-proof recovery. If recovery
        // is unavailable, error throws IllegalStateException.
        if (response.status == "activation_recovery_required") {
            if (!recovery.recoverDeviceProof(management)) {
                error("Activation committed; device proof recovery unavailable")
            }
            store.discard(management.sessionKey)
            return true
        }
        // Any status other than the two handled here throws IllegalStateException.
        check(response.status == "authenticated")
        // The snapshot is taken before the result is applied, so either catch block can roll the
        // sessions back.
        val snapshot = sessions.snapshot()
        try {
            // This check sits inside the try, so a session that expired or was superseded also
            // restores the snapshot before the exception propagates.
            requireDeviceEnrolled(management)
            resultHandler.applyAuthenticated(response, snapshot)
            store.discard(management.sessionKey)
            return true
        } catch (e: CancellationException) {
            sessions.restore(snapshot)
            throw e
        } catch (e: Exception) {
            sessions.restore(snapshot)
            throw e
        }
    }

    suspend fun verifyManagementSession(
        result: PasswordlessResult,
        snapshot: AuthSnapshot,
        expectedPhone: String,
        expectedInstallationId: String,
    ): Boolean {
        // Only a management-only result with no access or refresh token and no auth enrolment is
        // accepted.
        check(result.status == "management_only")
        check(
            result.access_token == null &&
                result.refresh_token == null &&
                !result.auth_enrolled,
        )
        val token = checkNotNull(result.management_token)
        val claims = decodeTokenClaims(token)
        // optString and optLong return empty and 0 for missing claims, so a missing claim fails
        // the match. A null account_id also fails, since null never equals a Long. exp must be
        // strictly later than the current epoch second.
        check(
            claims.optString("scope") == "device_management" &&
                claims.optString("aud") == "vpnservice-device-self-service-v1" &&
                claims.optString("did") == expectedInstallationId &&
                claims.optString("sub") == expectedPhone &&
                claims.optLong("uid") == result.account_id?.toLong() &&
                claims.optLong("exp") > Instant.now().epochSecond,
        )
        val expires = checkNotNull(result.management_expires_in).toInt()
        // The lifetime must be 1 to 900 seconds, so a value of 901 or 0 throws.
        check(expires in 1..900)
        // The sessions and the auth state are both set back to the snapshot before the management
        // token is saved under a lease.
        sessions.revertTo(snapshot)
        authState.applySnapshot(snapshot)
        val lease = sessions.lease()
        return sessions.withLease(lease) {
            store.saveManagementToken(token, expectedPhone, expectedInstallationId, expires)
        }
    }

    suspend fun buildSignedProof(
        management: DeviceManagementSession,
        action: String,
        operationId: String,
        target: String,
    ): String {
        // getString throws JSONException if the token has no sid claim.
        val claims = decodeTokenClaims(management.token)
        val sessionId = claims.getString("sid")
        // Each identifier must be exactly 36 characters of digits, lowercase hex letters or
        // hyphens, so an uppercase UUID fails. The target may be either such an identifier or
        // digits only. activateDevice passes its code as operationId, and revokeDevice passes
        // accountIdMasked, so both must match this pattern.
        check(
            Pattern.compile("[0-9a-f-]{36}").matcher(operationId).matches() &&
                Pattern.compile("[0-9a-f-]{36}").matcher(sessionId).matches() &&
                Pattern.compile("[0-9a-f-]{36}")
                    .matcher(management.installationId).matches() &&
                (
                    Pattern.compile("[0-9]+").matcher(target).matches() ||
                        Pattern.compile("[0-9a-f-]{36}").matcher(target).matches()
                    ),
        )
        require(action == "revoke" || action == "activate")
        require(
            Pattern.compile("[0-9a-f-]{36}")
                .matcher(management.installationId).matches() &&
                Pattern.compile("[0-9a-f-]{36}").matcher(operationId).matches() &&
                Pattern.compile("[0-9a-f-]{36}").matcher(sessionId).matches() &&
                (
                    Pattern.compile("[0-9]+").matcher(target).matches() ||
                        Pattern.compile("[0-9a-f-]{36}").matcher(target).matches()
                    ),
        )
        // The keys are written in a fixed order. Every value was checked to hold only digits,
        // lowercase hex letters or hyphens, or is one of two literals, so none needs JSON
        // escaping.
        val json = "{\"action\":\"$action\"," +
            "\"installation_id\":\"${management.installationId}\"," +
            "\"operation_id\":\"$operationId\"," +
            "\"session_id\":\"$sessionId\"," +
            "\"target\":\"$target\"}"
        // The signed bytes are a fixed prefix with two NUL separators followed by the JSON,
        // encoded as US-ASCII.
        val message =
            (
                "pulseflow-auth-device-v1\u0000management-v1\u0000" + json
                ).toByteArray(StandardCharsets.US_ASCII)
        // Signing runs on the IO dispatcher, and the signature is returned as unpadded Base64url.
        return Base64.getUrlEncoder().withoutPadding()
            .encodeToString(withContext(Dispatchers.IO) { deviceKeys.signProof(message) })
    }

    suspend fun requireDeviceEnrolled(management: DeviceManagementSession) {
        // Expiry is checked before currency, so an expired session that has also been replaced
        // reports expiry.
        if (!DeviceManagementSession.isValid(management)) {
            throw ManagementSessionExpiredException()
        }
        if (!store.isCurrent(management)) {
            throw ManagementSessionSupersededException()
        }
    }

    suspend fun revokeDevice(
        management: DeviceManagementSession?,
        dbDeviceId: Long,
        accountIdMasked: String,
    ): DeviceManagementOperationResult {
        if (management == null) {
            // Without a management session the regular auth session is leased for the call.
            val (lease, session) = sessions.leaseSession { tokens.freshSession() }
            val response = api.revokeDevice(
                "Bearer ${session.accessToken}",
                RevokeDeviceRequest(accountIdMasked, dbDeviceId),
            )
            return sessions.release(lease) { response }
        }
        requireDeviceEnrolled(management)
        val proof = buildSignedProof(
            management,
            "revoke",
            accountIdMasked,
            dbDeviceId.toString(),
        )
        val response = api.revokeDevice(
            "Bearer ${management.token}",
            RevokeDeviceRequest(accountIdMasked, dbDeviceId, proof),
        )
        // This second check makes a session that expired or was superseded during the call throw
        // instead of returning the response.
        requireDeviceEnrolled(management)
        return response
    }

    /**
     * Requests the summary with the no-store cache directive. It follows the same two paths as
     * revokeDevice: a leased regular session when no management session is given, otherwise the
     * management token with checks before and after the call.
     */
    suspend fun getDeviceSummary(management: DeviceManagementSession?): DeviceManagementSummary {
        if (management == null) {
            val (lease, session) = sessions.leaseSession { tokens.freshSession() }
            val response =
                api.getDeviceSummary("Bearer ${session.accessToken}", CacheStore.NO_STORE)
            return sessions.release(lease) { response }
        }
        requireDeviceEnrolled(management)
        val response = api.getDeviceSummary("Bearer ${management.token}", CacheStore.NO_STORE)
        requireDeviceEnrolled(management)
        return response
    }
}
