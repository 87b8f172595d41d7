package app.auth3

import com.example.commercial_vpn.auth.UserProfile
import host.AppRunner
import host.awaitOnMainLooper
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.ControlPlaneServer

/** Profile and sign-out (job 9) through SessionViewModel over the started app's stores, against the stand-in server. */
@RunWith(AppRunner::class)
class SessionViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aStoredSessionLoadsItsProfileAndSignOutEndsIt() {
        val provider = DeviceManagementProvider.instance
        val store = provider.getSessionStore(app)
        val email = "profile-" + UUID.randomUUID() + "@example.com"
        runBlocking {
            provider.getDeviceManager(app).register(email, "secret-password", null).getOrThrow()
            // The session without its profile: the view model asks the server for it.
            val session = store.loadSession()!!
            store.clearAll()
            store.saveSession(session)
        }
        ControlPlaneServer.get().logSinceLastCall()
        val viewModel = SessionViewModel(app, provider.getDeviceRepository(app))
        awaitOnMainLooper("signed in") { viewModel.getReadonlyState().value is SignedInState }
        assertEquals(email, (viewModel.getReadonlyState().value as SignedInState).profile.email)
        assertTrue(ControlPlaneServer.get().logSinceLastCall().contains("GET /auth/me"))
        assertEquals(email, runBlocking { (store.offlineSessionFlow.first() as UserProfile?)?.email })

        // Sign out: the server ends the session, the stored one is gone.
        assertTrue(runBlocking { viewModel.ensureSessionRefreshed() }.isSuccess)
        assertEquals(UiState.SignedOut, viewModel.getReadonlyState().value)
        assertNull(runBlocking { store.loadSession() })
        assertTrue(ControlPlaneServer.get().logSinceLastCall().contains("POST /auth/logout-session"))
    }
}
