package com.example.commercial_vpn.vpn

import android.content.Context
import app.auth3.ChallengeVerifier
import app.auth3.DeviceManagementSession
import app.auth3.PasswordlessAuthApi
import app.cache.TokenStore
import authstore.AuthSnapshot
import com.example.commercial_vpn.auth.DeviceAuthChallenge
import com.example.commercial_vpn.auth.DeviceAuthStart
import com.example.commercial_vpn.auth.DeviceAuthVerify
import com.example.commercial_vpn.auth.PasswordlessResult
import controlplane.configureControlPlanePinning
import java.util.Base64
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import provisioning.DeviceIdentityKeys
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The context-bound auth steps DeviceManagementProvider builds by kind: kind 2 is the auth state a
 * management-only result is applied to, kind 3 the recovery of a device whose activation answer was
 * lost (a device sign-in with the device's own proof).
 */
class ContextHelper(
    val context: Context,
    val completion: Continuation<Any?>?,
    val kind: Int,
) {
    /**
     * A management-only result leaves no regular session: unless a signed-in token is still stored,
     * the session mark goes, so nothing reads the account as signed in.
     */
    suspend fun applySnapshot(snapshot: AuthSnapshot) {
        val tokens = TokenStore(context.applicationContext)
        if (tokens.getValidToken() == null) {
            tokens.clearAuthSession()
        }
    }

    /**
     * Signs the device in by its proof (auth/device/challenge, then auth/device/verify) and stores
     * the session. False when the server does not accept the device; a transport failure propagates.
     */
    suspend fun recoverDeviceProof(management: DeviceManagementSession): Boolean {
        val installationId = management.installationId
        val client = OkHttpClient.Builder()
            .followRedirects(false).followSslRedirects(false)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("X-Device-Id", installationId).build())
            }
            .configureControlPlanePinning(context.applicationContext)
            .build()
        val api = Retrofit.Builder()
            .baseUrl("https://api.vpnservice.example/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PasswordlessAuthApi::class.java)
        val result: PasswordlessResult = try {
            val challenge: DeviceAuthChallenge = api.startDeviceAuth(DeviceAuthStart(installationId, management.email))
            // The recovery payload carries no key digests (mask 16 | 32 leaves both unchecked).
            val transcript = ChallengeVerifier.`verifyChallenge$default`(
                challenge.proof_payload, 48, challenge.challenge_id, installationId, "device_recovery", null, null,
            )
            val proof = withContext(Dispatchers.IO) { DeviceIdentityKeys().signProof(transcript) }
            val signature = Base64.getUrlEncoder().withoutPadding().encodeToString(proof)
            api.verifyDevice(DeviceAuthVerify(challenge.challenge_id, installationId, signature))
        } catch (e: HttpException) {
            return false
        }
        if (result.status != "authenticated" || result.access_token.isNullOrBlank()) {
            return false
        }
        TokenStore(context.applicationContext).saveToken(result.access_token!!)
        return true
    }
}
