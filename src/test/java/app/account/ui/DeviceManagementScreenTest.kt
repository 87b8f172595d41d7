package app.account.ui

import app.auth3.signIn
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import host.AppRunner
import r0.o_2
import server.ControlPlaneServer
import start.MainScreenTest

/**
 * Device management (job 10) in the started app: signed in by email code, the account screen's
 * Devices opens the route's screen, which lists the account's devices (GET summary); a removal asks
 * first, then removes the device (POST revoke) and the list reloads without it.
 */
@RunWith(AppRunner::class)
class DeviceManagementScreenTest {
    private fun o_2.await(what: String, done: (o_2) -> Boolean) {
        repeat(200) {
            MainScreenTest.settle(50)
            if (done(this)) return
        }
        throw AssertionError("never $what:\n" + dump() + ControlPlaneServer.get().logSinceLastCall())
    }

    @Test
    fun theScreenLoadsTheDevicesAndRemovesOne() {
        val email = "screen-" + UUID.randomUUID() + "@example.com"
        MainScreenTest.signIn(email)
        val other = UUID.randomUUID().toString()
        runBlocking { signIn(email, other) }
        val screen = o_2.current
        assertTrue(screen.click(MainScreenTest.tab(screen, "Account")))
        screen.await("showed the account") { it.find("Devices") != null }
        assertTrue(screen.click("Devices"))
        val otherName = "Android " + other.substring(0, 8)
        screen.await("listed both devices") { it.find(otherName) != null && it.find("This device") != null }

        // Remove asks first; the confirmation removes the device and the list reloads without it.
        ControlPlaneServer.get().logSinceLastCall()
        assertTrue(screen.click("Remove"))
        screen.await("asked to confirm") { it.find("Remove device?") != null }
        assertTrue(screen.click("Remove"))
        screen.await("removed the device") { it.find(otherName) == null && it.find("Device removed") != null }
        assertNull(screen.find("Remove device?"))
        assertEquals(1, ControlPlaneServer.get().logSinceLastCall().lines().count { it.contains("POST /auth/device-management/revoke") })
    }

    /**
     * Over the device limit an email code sign-in gets a management session: the app shows device
     * management with it; removing a device frees a slot and this device activates (POST activate)
     * through the screen's activation (DeviceManagementViewModel), which signs it in.
     */
    @Test
    fun overTheLimitTheSignInManagesTheDevicesAndActivatesThisOne() {
        val email = "limit-" + UUID.randomUUID() + "@example.com"
        runBlocking { repeat(3) { signIn(email, UUID.randomUUID().toString()) } }
        MainScreenTest.signIn(email)
        val screen = o_2.current
        screen.await("listed the devices with no free slot") { it.find("No free device slots. Remove a device to activate this one.") != null }
        assertTrue(screen.click("Remove"))
        screen.await("asked to confirm") { it.find("Remove device?") != null }
        assertTrue(screen.click("Remove"))
        screen.await("offered the activation") { it.find("Activate this device")?.enabled == true }
        ControlPlaneServer.get().logSinceLastCall()
        assertTrue(screen.click("Activate this device"))
        screen.await("signed in") { MainScreenTest.tab(it, "Home") != null }
        assertNull(screen.find("Sign in"))
        assertTrue(ControlPlaneServer.get().logSinceLastCall().contains("POST /auth/device-management/activate"))
    }
}
