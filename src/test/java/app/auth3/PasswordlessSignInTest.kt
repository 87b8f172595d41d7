package app.auth3

import android.content.Context
import app.account.LambdaFactory
import app.auth.VpnCheckCoroutine
import app.cache.TokenStore
import com.example.commercial_vpn.vpn.ContextHelper
import java.nio.file.Files
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import host.AppRunner
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import provisioning.DeviceIdentityKeys
import provisioning.MutexRunner
import provisioning.ProvisioningController
import provisioning.ProvisioningStore
import server.ControlPlaneServer
import server.ServerSetting

/**
 * Sign-in methods (job 3), email code sign-up with resend and verify (job 4), and delete then
 * restore of the account (jobs 9 and 6) through PasswordlessAuthManager, as the started app's
 * DeviceManagementProvider builds it, against the stand-in server.
 */
/** The manager with the parts DeviceManagementProvider gives it; the API as ApiProvider points it at the server. */
internal suspend fun passwordlessManager(context: Context, gate: ProvisioningController, handOver: LambdaFactory): PasswordlessAuthManager {
    val installation = VpnCheckCoroutine(context, null, 8)
    val device = installation.installationId()
    val client = ServerSetting.apply(okhttp3.OkHttpClient.Builder())
        .addInterceptor { it.proceed(it.request().newBuilder().header("X-Device-Id", device).build()) }
        .build()
    val api = retrofit2.Retrofit.Builder().baseUrl("https://api.service-host.example/").client(client)
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()
        .create(PasswordlessAuthApi::class.java)
    return PasswordlessAuthManager(api, gate, installation, DeviceIdentityKeys(), PasswordlessSignInCoroutine(context, null, 1),
        ContextHelper(context, null, 4), handOver)
}

internal fun gate() = ProvisioningController(ProvisioningStore(Files.createTempDirectory("provisioning").toFile(), null), MutexRunner())

@RunWith(AppRunner::class)
class PasswordlessSignInTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun code(email: String) = ControlPlaneServer.get().lastCode(email)

    @Test
    fun emailCodeSignUpThenDeleteAndRestore() = runBlocking {
        val manager = DeviceManagementProvider.instance.getActivationRepository(context)
        val email = "Passwordless-" + UUID.randomUUID() + "@Example.com"

        val methods = manager.fetchAuthMethods()
        assertEquals(1, methods.protocol_version)
        assertTrue(methods.email_otp)

        // A new account needs the terms accepted.
        val refused = "no-consent-" + UUID.randomUUID() + "@example.com"
        val unconsented = manager.startEmailEnrollment(refused, false, methods, "login_or_register")
        val error = assertThrows(retrofit2.HttpException::class.java) { runBlocking { manager.verifyCapability(code(refused), unconsented) } }
        assertEquals(400, error.code())

        // Sign-up: the identifier is normalised, a resend keeps the challenge, the code is checked.
        val state = manager.startEmailEnrollment(email, true, methods, "login_or_register")
        val first = code(email.lowercase())
        manager.resendEmailCode(state)
        assertNull(state.resendRequestId)
        val resent = code(email.lowercase())
        assertNotEquals(first, resent)
        assertThrows(IllegalArgumentException::class.java) { runBlocking { manager.verifyCapability("12345", state) } }
        val signedUp = manager.verifyCapability(resent, state)
        assertEquals("authenticated", signedUp.status)
        assertNotNull(signedUp.access_token)
        // The sign-in is stored as the app keeps it: the session condition is active and auth/me answers.
        manager.sessionManager.handle(signedUp, state.sessionState)
        val repository = DeviceManagementProvider.instance.getDeviceManager(context)
        assertEquals(SessionState2.ACTIVE_CONSISTENT, repository.authStateFlow.value)
        assertEquals(email.lowercase(), repository.fetchCurrentProfile().getOrThrow().email)

        // Device recovery: the enrolled installation signs in by its own proof, for its own account only.
        val installation = state.start.installation_id
        val expires = System.currentTimeMillis() + 60_000
        assertTrue(manager.verifyDeviceRecovery(DeviceManagementSession("unused", email.lowercase(), expires, installation, "g")))
        assertFalse(manager.verifyDeviceRecovery(DeviceManagementSession("unused", "other@example.com", expires, installation, "g")))

        // Delete: a delete_account challenge gives a capability; the action marks the account.
        val delete = manager.startEmailEnrollment(email, false, methods, "delete_account")
        val reauth = manager.verifyCapability(code(email.lowercase()), delete)
        assertEquals("reauthenticated", reauth.status)
        manager.handleSensitiveAction("delete_account", reauth.reauth_capability!!, delete)

        // Restore: the pending account's capability signs in again and the session is stored.
        val restore = manager.startEmailEnrollment(email, false, methods, "restore_account")
        val pending = manager.verifyCapability(code(email.lowercase()), restore)
        assertEquals("account_pending_deletion", pending.status)
        manager.signInWithCapability(pending.reauth_capability!!, restore)
        assertNotNull(TokenStore(context).getToken())
    }
}
