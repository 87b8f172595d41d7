package app.auth3

import android.content.Context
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
        for (i in 0 until 100) if (screen.find("OFF") == null) settle(100)
        assertTrue(screen.find("OFF") != null)
    }
}
