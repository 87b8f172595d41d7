package app.auth3

import android.content.Context
import android.content.Intent
import app.auth.RecoveryStatus
import app.auth.RestoreSuccess
import app.auth.RestoreUnavailable
import host.AppRunner
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import r0.o_2
import server.ControlPlaneServer
import start.MainScreenTest.settle

/**
 * Password sign-in, registration, reset (job 5) and restore of an account pending deletion (job 6)
 * through AuthRepository, as the started app builds it, against the stand-in server.
 */
@RunWith(AppRunner::class)
class PasswordSignInTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun repository() = DeviceManagementProvider.instance.getDeviceManager(context)

    @Test
    fun registerSignInResetDeleteAndRestore() = runBlocking {
        val repository = repository()
        val email = "password-" + UUID.randomUUID() + "@example.com"

        val registered = repository.register(email, "secret-password", null).getOrThrow()
        assertEquals(email, registered.email)
        assertEquals(SessionState2.ACTIVE_CONSISTENT, repository.authStateFlow.value)
        assertTrue(repository.logout().isSuccess)
        assertNull(repository.loadCurrentSession())
        assertEquals(SessionState2.EXPLICITLY_LOGGED_OUT, repository.authStateFlow.value)

        val refused = repository.login(email, "wrong-password").exceptionOrNull()
        assertTrue(refused is AuthException)
        assertEquals("Incorrect username or password", refused!!.message)

        val profile = repository.login(email, "secret-password").getOrThrow()
        assertEquals(email, profile.email)
        assertEquals(profile, repository.fetchCurrentProfile().getOrThrow())
        assertEquals(RecoveryStatus.SENT, repository.requestPasswordReset(email))

        assertTrue(repository.deleteAccount("secret-password").isSuccess)
        assertEquals(SessionState2.ACCOUNT_REVOKED_OR_DELETED, repository.authStateFlow.value)
        val pending = repository.login(email, "secret-password").exceptionOrNull()
        assertTrue(pending is AccountDeletedException)

        assertEquals(email, (repository.restore(email, "secret-password") as RestoreSuccess).profile.email)
        assertEquals(email, repository.login(email, "secret-password").getOrThrow().email)
        // Restored: nothing is pending deletion any more.
        assertSame(RestoreUnavailable, repository.restore(email, "secret-password"))
    }

    /** Jobs 5, 6 and 30 from the sign-in screen's password form: an account pending deletion is offered its restore, which signs in. */
    @Test
    fun thePasswordFormRestoresAnAccountPendingDeletionAndSignsIn() {
        val email = "form-" + UUID.randomUUID() + "@example.com"
        runBlocking {
            repository().register(email, "secret-password", null).getOrThrow()
            assertTrue(repository().deleteAccount("secret-password").isSuccess)
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(com.example.commercial_vpn.MainActivity::class.java, launch).setup()
        val screen = o_2.current
        settle(500)
        assertTrue(screen.click("Use password instead"))
        settle(300)
        assertTrue(screen.type("Email", email))
        assertTrue(screen.type("Password", "secret-password"))
        settle(100)
        assertTrue(screen.click("Sign in"))
        for (i in 0 until 100) if (screen.find("Restore") == null) settle(100)
        assertTrue(screen.click("Restore"))
        // Signed in: the home screen's primary action shows.
        for (i in 0 until 100) if (screen.find("Connect") == null) settle(100)
        assertTrue(screen.find("Connect") != null)
    }

    /** Runs block against a server without auth/methods (an older one, no email codes: the sign-in screen shows the password form). */
    private fun <T> withoutEmailCodes(block: () -> T): T {
        ControlPlaneServer.get().setMethodsServed(false)
        try {
            return block()
        } finally {
            ControlPlaneServer.get().setMethodsServed(true)
        }
    }

    private fun start(intent: Intent): o_2 {
        Robolectric.buildActivity(com.example.commercial_vpn.MainActivity::class.java, intent).setup()
        return o_2.current
    }

    private fun await(what: String, done: () -> Boolean) {
        repeat(100) { if (done()) return; settle(100) }
        throw AssertionError("never $what:\n" + o_2.current.dump())
    }

    /**
     * Jobs 5 and 30, register: the sign-in screen's Create account opens the register form, which posts
     * auth/register and shows the email confirmation screen for the email, still signed out; its Go to
     * sign in opens the password form, which signs the new account in.
     */
    @Test
    fun theRegisterFormCreatesTheAccountAndAsksToConfirmTheEmail() {
        val email = "register-" + UUID.randomUUID() + "@example.com"
        val screen = withoutEmailCodes {
            start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!).also {
                await("showed the password form") { it.find("Forgot password?") != null }
            }
        }
        assertTrue(screen.click("Create account"))
        await("showed the register form") { screen.findField("Confirm password") != null }
        assertTrue(screen.type("Email", email))
        assertTrue(screen.type("Password", "secret-password"))
        assertTrue(screen.type("Confirm password", "secret-password"))
        settle(100)
        ControlPlaneServer.get().logSinceLastCall()
        assertTrue(screen.click("Create account"))
        await("asked to confirm the email") { screen.find("Sent to $email") != null }
        assertTrue(ControlPlaneServer.get().logSinceLastCall().contains("POST /auth/register"))
        assertNull(runBlocking { DeviceManagementProvider.instance.getSessionStore(context).loadSession() })

        assertTrue(screen.click("Go to sign in"))
        await("showed the password form") { screen.findField("Password") != null }
        assertTrue(screen.type("Email", email))
        assertTrue(screen.type("Password", "secret-password"))
        settle(100)
        assertTrue(screen.click("Sign in"))
        await("signed in") { screen.find("Connect") != null }
        assertTrue(ControlPlaneServer.get().logSinceLastCall().contains("POST /auth/login"))
    }

    /**
     * Jobs 5 and 30, email confirmation and recovery: an email_confirmation intent opens the confirmation screen
     * for its email; from its sign-in, Forgot password? opens the recovery form, which posts auth/forgot-password
     * and says the link is sent.
     */
    @Test
    fun aConfirmationIntentShowsTheEmailAndTheRecoveryFormSendsTheResetLink() {
        val email = "recover-" + UUID.randomUUID() + "@example.com"
        runBlocking { repository().createAccount(email, "secret-password").getOrThrow() }
        val confirmation = Intent("email_confirmation").setPackage(context.packageName).putExtra("email", email)
        val screen = withoutEmailCodes {
            start(confirmation).also {
                await("asked to confirm the email") { it.find("Sent to $email") != null }
                assertTrue(it.click("Go to sign in"))
                await("showed the password form") { it.find("Forgot password?") != null }
            }
        }
        assertTrue(screen.click("Forgot password?"))
        await("showed the recovery form") { screen.find("Send reset link") != null }
        assertTrue(screen.type("Email", email))
        settle(100)
        ControlPlaneServer.get().logSinceLastCall()
        assertTrue(screen.click("Send reset link"))
        await("sent the reset link") { screen.find("Check your inbox: we sent you a link to reset your password.") != null }
        val log = ControlPlaneServer.get().logSinceLastCall()
        assertTrue(log, log.contains("POST /auth/forgot-password") && log.contains("password reset code for $email"))
    }
}
