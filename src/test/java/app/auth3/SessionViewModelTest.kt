package app.auth3

import app.auth4.read
import app.session.AccessStoreFactory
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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.commercial_vpn.MainActivity
import r0.o_2
import start.MainScreenTest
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

    private fun await(what: String, done: () -> Boolean) {
        repeat(200) { if (done()) return; MainScreenTest.settle(50) }
        throw AssertionError("never $what:\n" + o_2.current.dump())
    }

    /** The texts of the dialog on screen, as its views show them. */
    private fun dialogTexts(): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (view is TextView) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(ShadowDialog.getLatestDialog().window!!.decorView)
        return texts
    }

    /** The passwordless gate's code step: Send code once offered, type the new code, Verify. */
    private fun sendAndVerifyCode(screen: o_2, email: String) {
        await("offered a code") { screen.find("Send code")?.enabled == true }
        val earlier = ControlPlaneServer.get().lastCode(email)
        assertTrue(screen.click("Send code"))
        await("sent a code") { ControlPlaneServer.get().lastCode(email) != earlier && screen.findField("Code") != null }
        assertTrue(screen.type("Code", ControlPlaneServer.get().lastCode(email)))
        MainScreenTest.settle(100)
        assertTrue(screen.click("Verify"))
    }

    /**
     * The account screen's delete (job 9) for an account signed up by email code: its dialog (the passwordless
     * gate) sends a code for delete_account, the code confirms it, Delete posts auth/passwordless/delete-account
     * with the capability the check returned, the session ends and the sign-in screen shows. Signing in by
     * code again offers the account's restore (job 6): Restore posts auth/passwordless/restore-account and
     * the shell shows.
     */
    @Test
    fun theAccountScreenDeletesAnEmailAccountByCodeAndSignInRestoresIt() {
        val email = "code-delete-" + UUID.randomUUID() + "@example.com"
        MainScreenTest.signIn(email)
        val screen = o_2.current
        assertTrue(screen.click(MainScreenTest.tab(screen, "Account")))
        await("showed the account") { screen.find("Delete account") != null }
        assertTrue(screen.click("Delete account"))
        sendAndVerifyCode(screen, email)
        await("asked to confirm") { screen.find("Confirm this action to continue.") != null }
        MainScreenTest.settle(100)
        // The shown dialog's views follow its content: the code step gave way to the confirmation.
        val shown = dialogTexts()
        assertTrue(shown.toString(), shown.contains("Confirm this action to continue."))
        ControlPlaneServer.get().logSinceLastCall()
        assertTrue(screen.click("Delete"))
        await("signed out") { screen.find("Sign in") != null }
        assertTrue(ControlPlaneServer.get().logSinceLastCall().contains("POST /auth/passwordless/delete-account"))
        assertNull(runBlocking { DeviceManagementProvider.instance.getSessionStore(app).loadSession() })

        assertTrue(screen.type("Email", email))
        assertTrue(screen.click(screen.visibleNodes().first { it.kind == "checkbox" }))
        sendAndVerifyCode(screen, email)
        await("offered the restore") { screen.find("Restore") != null }
        assertTrue(screen.click("Restore"))
        await("signed in again") { screen.find("Sign in") == null }
        assertTrue(ControlPlaneServer.get().logSinceLastCall().contains("POST /auth/passwordless/restore-account"))
    }

    /**
     * Revoke all devices (job 9; no control in the first commit) on the passwordless manager the started app builds:
     * a code for revoke_all_devices, its check's capability, the revoke; the server ends the account's sessions, so
     * the app's next request is refused, its refresh answers the terminal device_revoked and the session is cleared.
     */
    @Test
    fun revokingAllDevicesEndsTheAppsSessionOnItsNextRefresh() {
        val email = "revoke-" + UUID.randomUUID() + "@example.com"
        MainScreenTest.signIn(email)
        val provider = DeviceManagementProvider.instance
        val manager = provider.getActivationRepository(app)
        val server = ControlPlaneServer.get()
        runBlocking {
            val revoke = manager.startEmailEnrollment(email, false, manager.fetchAuthMethods(), "revoke_all_devices")
            val reauth = manager.verifyCapability(server.lastCode(email), revoke)
            server.logSinceLastCall()
            manager.handleSensitiveAction("revoke_all_devices", reauth.reauth_capability!!, revoke)
        }
        assertTrue(server.logSinceLastCall().contains("all devices revoked for $email"))
        assertTrue(runBlocking { AccessStoreFactory.getRepository(app).fetchAccess() }.isFailure)
        assertTrue(server.logSinceLastCall().contains("POST /auth/refresh -> 401 device_revoked"))
        assertNull(runBlocking { provider.getStorage(app).read() })
    }

    /**
     * The same delete against an older server without auth/methods (404: the baseline protocol, no email codes):
     * the gate falls back to the password dialog, a wrong password shows the server's refusal, the right one
     * deletes the account (POST auth/delete-account), the session ends and the sign-in screen shows.
     */
    @Test
    fun theAccountScreenDeletesTheAccountByPassword() {
        val email = "delete-" + UUID.randomUUID() + "@example.com"
        runBlocking { DeviceManagementProvider.instance.getDeviceManager(app).register(email, "secret-password", null).getOrThrow() }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = o_2.current
        await("signed in") { MainScreenTest.tab(screen, "Account") != null }
        assertTrue(screen.click(MainScreenTest.tab(screen, "Account")))
        await("showed the account") { screen.find("Delete account") != null }
        ControlPlaneServer.get().setMethodsServed(false)
        try {
            assertTrue(screen.click("Delete account"))
            await("asked for the password") { screen.findField("Password") != null }
        } finally {
            ControlPlaneServer.get().setMethodsServed(true)
        }
        assertTrue(screen.type("Password", "wrong-password"))
        MainScreenTest.settle(100)
        assertTrue(screen.click("Delete"))
        await("refused the wrong password") { screen.find("Wrong password.") != null }
        assertTrue(screen.type("Password", "secret-password"))
        MainScreenTest.settle(100)
        ControlPlaneServer.get().logSinceLastCall()
        assertTrue(screen.click("Delete"))
        await("signed out") { screen.find("Sign in") != null }
        assertTrue(ControlPlaneServer.get().logSinceLastCall().contains("POST /auth/delete-account"))
        assertNull(runBlocking { DeviceManagementProvider.instance.getSessionStore(app).loadSession() })
    }
}
