package app.auth3

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.auth4.DefaultRetryPolicy
import app.cache.TokenStore
import com.example.commercial_vpn.auth.AuthEnrollment
import com.example.commercial_vpn.auth.EmailAuthStart
import com.example.commercial_vpn.auth.EmailAuthVerify
import com.example.commercial_vpn.auth.PasswordlessResult
import com.example.commercial_vpn.vpn.ContextHelper
import device.AndroidKeyStoreProvider
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import provisioning.DeviceIdentityKeys
import server.ControlPlaneServer
import server.ServerSetting

/** Signs an email in on an installation with the device's keys (the passwordless flow's calls). */
internal suspend fun signIn(email: String, installation: String): String {
    val client = ServerSetting.apply(okhttp3.OkHttpClient.Builder())
        .addInterceptor { it.proceed(it.request().newBuilder().header("X-Device-Id", installation).build()) }
        .build()
    val api = retrofit2.Retrofit.Builder().baseUrl("https://api.service-host.example/").client(client)
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()
        .create(PasswordlessAuthApi::class.java)
    val device = DeviceIdentityKeys()
    val keys = device.identitySnapshot
    val enrollment = AuthEnrollment("ES256", keys.signingPublicKeySpki, keys.signingKeyFingerprint, "RSA-OAEP-256-MGF1-SHA1",
        keys.encryptionPublicKeySpki, keys.encryptionKeyFingerprint, keys.signingKeyHardwareBacked, keys.encryptionKeyHardwareBacked)
    val methods = api.getAuthMethods(DefaultRetryPolicy)
    val challenge = api.startEmailAuth(EmailAuthStart(email, UUID.randomUUID().toString(), installation, enrollment,
        "login_or_register", "android", "en", true, methods.terms_version, methods.privacy_version), DefaultRetryPolicy)
    val transcript = ChallengeVerifier.`verifyChallenge$default`(challenge.proof_payload, 0, challenge.challenge_id, installation,
        "email:login_or_register", enrollment.signing_key_fingerprint_sha256, enrollment.encryption_key_fingerprint_sha256)
    val proof = Base64.getUrlEncoder().withoutPadding().encodeToString(device.signProof(transcript))
    return api.verifyEmailCode(EmailAuthVerify(challenge.challenge_id, ControlPlaneServer.get().lastCode(email), proof, null)).access_token!!
}

/**
 * Device management (job 10) through DeviceAuthClient's own client, against the stand-in server, with the
 * parts DeviceManagementProvider hands it, and the management token's claim checks, which the screens' path
 * (DeviceManagementScreenTest) does not reach. Device recovery (job 7, PasswordlessAuthManager.verifyDeviceRecovery,
 * which the client's recovery hands on to) is PasswordlessSignInTest's.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceManagementTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun client(tokens: TokenStore, gate: provisioning.ProvisioningController) = DeviceAuthClient(context, ManagementSession(context), gate, tokens,
        PasswordlessSignInCoroutine(context, null, 0), ContextHelper(context, null, 2), ContextHelper(context, null, 3))


    @Test
    fun listAndRevokeThroughTheDeviceClient() = runBlocking {
        ControlPlaneServer.start()
        AndroidKeyStoreProvider.install()
        val email = "devices-" + UUID.randomUUID() + "@example.com"
        val here = UUID.randomUUID().toString()
        val other = UUID.randomUUID().toString()
        signIn(email, other)
        val tokens = TokenStore(context)
        tokens.saveToken(signIn(email, here))
        val client = client(tokens, gate())

        // The list: both installations, this one marked current.
        val summary = client.getDeviceSummary(null)
        assertEquals(2, summary.devices.size)
        val otherDevice = summary.devices.single { !it.is_current }

        // Revoking the other installation drops it from the list.
        val revoked = client.revokeDevice(null, otherDevice.id, UUID.randomUUID().toString())
        assertEquals("revoked", revoked.status)
        assertEquals(listOf(true), client.getDeviceSummary(null).devices.map { it.is_current })
    }

    private fun jwt(claims: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return encoder.encodeToString("{}".toByteArray()) + "." + encoder.encodeToString(claims.toByteArray()) + ".sig"
    }

    @Test
    fun aManagementTokenIsKeptOnlyWhenEveryClaimMatches() = runBlocking {
        val installation = UUID.randomUUID().toString()
        val client = client(TokenStore(context), gate())
        val later = System.currentTimeMillis() / 1000 + 600
        fun claims(did: String = installation, sub: String = "a@example.com", aud: String = "vpnservice-device-self-service-v1", exp: Long = later) =
            """{"scope":"device_management","aud":"$aud","did":"$did","sub":"$sub","uid":7,"exp":$exp,"sid":"${UUID.randomUUID()}"}"""
        fun result(token: String, expiresIn: Int = 600, access: String? = null) =
            PasswordlessResult("management_only", access, null, 7L, false, null, null, null, null, token, expiresIn)
        val rejected = listOf(
            result(jwt(claims()), access = "token"),
            result(jwt(claims(did = UUID.randomUUID().toString()))),
            result(jwt(claims(sub = "b@example.com"))),
            result(jwt(claims(aud = "other"))),
            result(jwt(claims(exp = later - 1200))),
            result(jwt(claims()), expiresIn = 901),
        )
        for (each in rejected) {
            assertThrows(IllegalStateException::class.java) {
                runBlocking { client.verifyManagementSession(each, gate().snapshot(), "a@example.com", installation) }
            }
        }
        assertEquals(null, client.managementState.first())
        assertTrue(client.verifyManagementSession(result(jwt(claims())), gate().snapshot(), "a@example.com", installation))
        assertEquals(installation, client.managementState.first()!!.installationId)
    }
}
