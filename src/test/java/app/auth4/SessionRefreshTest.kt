package app.auth4

import android.content.Context
import app.auth3.AuthApi
import app.auth3.DeviceManagementProvider
import app.auth3.DeviceManagementSession
import app.auth3.LegacySessionUpgrade
import app.session.AccessStoreFactory
import com.example.commercial_vpn.auth.DeleteAccountIn
import app.auth3.PasswordlessAuthManager
import app.auth3.gate
import app.auth3.passwordlessManager
import app.cache.TokenStore
import app.core.CredentialDeriver
import app.legacy.LegacyAuthMigrator
import device.AndroidKeyStoreProvider
import host.AppRunner
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import provisioning.AccountNetworkLease
import provisioning.TokenParser
import provisioning.ProvisioningController
import provisioning.ProvisioningStateHolder
import server.ControlPlaneServer
import session.SessionLocks

/**
 * Session refresh (job 8) through AuthSessionManager against the stand-in server: the session is
 * the one PasswordlessAuthManager stores on sign-in; concurrent refreshes of one refresh token share
 * one POST /auth/refresh; a refusal without a terminal code keeps the session, a terminal one (here
 * account_pending_deletion; device_revoked after revoking all devices in SessionViewModelTest) clears it.
 * aRefusedRequest... drives it as the program does: a request refused by the server is refreshed and
 * retried by ControlPlaneInterceptor; the others call the refresh as that interceptor does.
 */
@RunWith(AppRunner::class)
class SessionRefreshTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val email = "refresh-" + UUID.randomUUID() + "@example.com"

    /** Signs up by email code, then in by the device's proof, which stores the session. */
    private suspend fun signIn(manager: PasswordlessAuthManager, gate: ProvisioningController): TokenStore {
        val state = manager.startEmailEnrollment(email, true, manager.fetchAuthMethods(), "login_or_register")
        manager.verifyCapability(ControlPlaneServer.get().lastCode(email), state)
        val expires = System.currentTimeMillis() + 60_000
        assertTrue(manager.verifyDeviceRecovery(DeviceManagementSession("unused", email, expires, state.start.installation_id, "g")))
        // The account's activation (AccountActivator) marks the session held.
        gate.retainInactive = true
        return TokenStore(context)
    }

    private fun coalescedJoins() = ShadowLog.getLogsForTag("PulseFlowAuth").count { it.msg.startsWith("REFRESH_COALESCED_AWAIT") }

    @Test
    fun concurrentRefreshesShareOneRequestAndRotateTheSession() = runBlocking {
        ControlPlaneServer.start()
        AndroidKeyStoreProvider.install()
        val gate = gate()
        val store = signIn(passwordlessManager(context, gate) { _, _, _, _ -> false }, gate)
        val before = checkNotNull(store.read())
        assertNotNull(before.refreshToken)
        ControlPlaneServer.get().logSinceLastCall()

        // While the store lock is held the first refresh cannot write its tokens, so it stays in
        // flight until the two later callers have joined it.
        val joinsBefore = coalescedJoins()
        val results = SessionLocks.storeMutex.withLock {
            val first = async(Dispatchers.IO) { AuthSessionManager.refreshCoalesced(store, null, gate) }
            while (AuthSessionManager.inFlightRefreshes.isEmpty()) delay(5)
            val later = List(2) { async(Dispatchers.IO) { AuthSessionManager.refreshCoalesced(store, null, gate) } }
            while (coalescedJoins() < joinsBefore + 2) delay(5)
            listOf(first) + later
        }.map { it.await() }

        val success = results[0] as Success
        results.forEach { assertSame(success, it) }
        assertEquals(1, ControlPlaneServer.get().logSinceLastCall().lines().count { it.contains("POST /auth/refresh") })
        val after = checkNotNull(store.read())
        assertNotEquals(before.refreshToken, after.refreshToken)
        assertEquals(AuthSessionManager.hashForLog(after.accessToken), success.target)
        assertNotNull(after.expiresAt)
        assertTrue(AuthSessionManager.inFlightRefreshes.isEmpty())
    }

    @Test
    fun aRefusalWithoutATerminalCodeKeepsTheSession() = runBlocking {
        ControlPlaneServer.start()
        AndroidKeyStoreProvider.install()
        val gate = gate()
        val manager = passwordlessManager(context, gate) { _, _, _, _ -> false }
        val store = signIn(manager, gate)
        val session = checkNotNull(store.read())

        // A refresh token the server does not know: refused without a terminal code, so the session
        // stays and reauthentication is flagged.
        store.write(session.copy(refreshToken = "rt_unknown"))
        val refused = AuthSessionManager.refreshCoalesced(store, null, gate) as RefreshRejected
        assertEquals(401, refused.code)
        assertFalse(refused.terminal)
        assertFalse(AuthSessionManager.handleAuthRejection(store, refused, "refresh_rejected", gate))
        assertNotNull(store.read())
        assertTrue(gate.reauthenticationRequired.value)
    }

    @Test
    fun aRefusedRequestIsRefreshedAndRetriedByTheInterceptorATerminalRefusalSignsOut() = runBlocking {
        // Job 8 as the program meets it: a request through ApiProvider's client (here the access
        // summary of job 11) is refused for an expired token; ControlPlaneInterceptor refreshes
        // (refreshCoalesced) and retries once. The parts are the ones DeviceManagementProvider and
        // ProvisioningStateHolder give the program.
        ControlPlaneServer.start()
        AndroidKeyStoreProvider.install()
        val server = ControlPlaneServer.get()
        val store = DeviceManagementProvider.instance.getStorage(context)
        server.setAccessTokenSeconds(3)
        try {
            // A sign-in stores the session and opens the account gate (AuthRepository.persistSession).
            DeviceManagementProvider.instance.getDeviceManager(context).register(email, "secret-password", null).getOrThrow()
        } finally {
            server.setAccessTokenSeconds(900)
        }
        val before = checkNotNull(store.read())
        Thread.sleep(3_100)
        server.logSinceLastCall()
        val access = AccessStoreFactory.getRepository(context)
        assertTrue(access.fetchAccess().isSuccess)
        assertEquals(listOf("GET /billing/summary", "GET /billing/summary -> 401 token_expired", "POST /auth/refresh", "GET /billing/summary"),
            server.logSinceLastCall().lines().filter { it.isNotBlank() }.map { it.substringAfter(' ') })
        val after = checkNotNull(store.read())
        assertNotEquals(before.refreshToken, after.refreshToken)
        assertEquals(after.accessToken, store.getToken())

        // The legacy session upgrade, as Provisioner builds it: a stored token without its account
        // binding (pab) is refreshed once into one that carries it.
        val legacy = Base64.getUrlEncoder().withoutPadding().encodeToString("{\"sub\":\"1\"}".toByteArray())
        store.write(after.copy(accessToken = "e30.$legacy.c2ln"))
        LegacySessionUpgrade(store, ProvisioningStateHolder.INSTANCE.getState(context))()
        val upgraded = checkNotNull(store.getToken())
        assertNotEquals(after.accessToken, upgraded)
        TokenParser.parseToken(upgraded)

        // The account is deleted from another device: the server ends its sessions, the refresh
        // answers the terminal account_pending_deletion and the session is cleared.
        val api = ApiProvider.INSTANCE.getApiClient(store).b(AuthApi::class.java) as AuthApi
        assertTrue(api.deleteAccount("Bearer $upgraded", DeleteAccountIn("secret-password")).isSuccessful)
        server.logSinceLastCall()
        assertTrue(access.fetchAccess().isFailure)
        assertTrue(server.logSinceLastCall().contains("POST /auth/refresh -> 403 account_pending_deletion"))
        assertNull(store.read())
    }

    @Test
    fun aRequestRefusedWhileItsTokenRotatedIsRetriedOnlyWithANewTokenInItsEpoch() = runBlocking {
        // ControlPlaneInterceptor's retry after a refresh that found nothing to do (VpnSuspendBlock kind 15).
        val gate = gate()
        gate.retainInactive = true
        gate.attemptTracker.restore("access-2", gate.generation, "refresh-2")
        val lease = CredentialDeriver.lease(gate.generation, "access-1", "GET", "/auth/me")
        val refused = f2.b_2.of(Request.Builder().url("http://127.0.0.1/auth/me").tag(AccountNetworkLease::class.java, lease).build())

        val retry = checkNotNull(LegacyAuthMigrator.authenticate(refused, "access-1", gate) { "access-2" })
        assertEquals("access-2", retry.token)
        assertEquals(gate.generation, retry.lease.epoch)
        // Still the refused token: nothing rotated, so no retry.
        assertNull(LegacyAuthMigrator.authenticate(refused, "access-1", gate) { "access-1" })
        // The account moved on (a sign-out, another sign-in): the request's epoch is gone.
        gate.advanceGeneration()
        assertNull(LegacyAuthMigrator.authenticate(refused, "access-1", gate) { "access-2" })
    }

    @Test
    fun refusalsAreClassifiedByStatusAndBody() {
        // Only a 401 or 403 with a JSON body is a refusal; the listed codes make it terminal.
        val revoked = AuthSessionManager.classifyHttpFailure("{\"code\":\"device_revoked\"}", 401) as RefreshRejected
        assertTrue(revoked.terminal)
        assertEquals(BodyShape.JSON_OBJECT, revoked.bodyInfo.bodyShape)
        assertFalse((AuthSessionManager.classifyHttpFailure("{\"code\":\"invalid_token\"}", 403) as RefreshRejected).terminal)
        val html = AuthSessionManager.classifyHttpFailure("<html>denied</html>", 401) as TransientFailure
        assertEquals(RefreshFailureKind.HTTP_NON_AUTH, html.kind)
        assertEquals(BodyShape.HTML, html.response.bodyShape)
        assertEquals(RefreshFailureKind.HTTP_NON_AUTH, (AuthSessionManager.classifyHttpFailure("{\"code\":\"account_deleted\"}", 500) as TransientFailure).kind)
        // The log line names kind, code, length and shape, never the body.
        assertEquals("kind=AUTH_REJECTED code=401 bodyLength=25 bodyShape=JSON_OBJECT", AuthSessionManager.formatOutcome(revoked))

        // A body over 256 KiB is not kept; a kept one is measured in UTF-8 bytes.
        val oversized = AuthSessionManager.readBoundedBody("x".repeat(262145).toResponseBody())
        assertNull(oversized.text)
        assertEquals(BodyShape.OVERSIZED, (oversized.info as RefreshResponseMetadata).bodyShape)
        val kept = AuthSessionManager.readBoundedBody("\"é\"".toResponseBody())
        assertEquals("\"é\"", kept.text)
        assertEquals(4, (kept.info as RefreshResponseMetadata).bodyLength)
    }
}
