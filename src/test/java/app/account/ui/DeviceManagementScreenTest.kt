package app.account.ui

import android.app.Activity
import android.os.Looper
import app.auth3.DeviceManagementProvider
import app.auth3.signIn
import device.AndroidKeyStoreProvider
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import r0.o_2
import server.ControlPlaneServer

/** Device management (job 10) as the nav route shows it: the list loads, a removal asks first, then removes. */
@RunWith(RobolectricTestRunner::class)
class DeviceManagementScreenTest {
    private fun o_2.await(what: String, done: (o_2) -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(this)) return
            Thread.sleep(25)
        }
        throw AssertionError("never $what:\n" + dump() + ControlPlaneServer.get().logSinceLastCall())
    }

    @Test
    fun theScreenLoadsTheDevicesAndRemovesOne() {
        ControlPlaneServer.start()
        AndroidKeyStoreProvider.install()
        val context = RuntimeEnvironment.getApplication()
        val email = "screen-" + UUID.randomUUID() + "@example.com"
        val other = UUID.randomUUID().toString()
        runBlocking {
            signIn(email, other)
            DeviceManagementProvider.instance.getStorage(context).saveToken(signIn(email, UUID.randomUUID().toString()))
        }
        val composer = o_2()
        composer.provideActivity(Robolectric.buildActivity(Activity::class.java).setup().get())
        composer.setContent(y7.e_2 { c, _ ->
            AccountScreens.DeviceManagementScreen(false, y7.a_2 { j7.m_2.a }, null, c as o_2, 0, 4)
            j7.m_2.a
        })
        val otherName = "Android " + other.substring(0, 8)
        composer.await("listed both devices") { it.find(otherName) != null && it.find("This device") != null }

        // Remove asks first; the confirmation removes the device and the list reloads without it.
        ControlPlaneServer.get().logSinceLastCall()
        assertTrue(composer.click("Remove"))
        composer.await("asked to confirm") { it.find("Remove device?") != null }
        assertTrue(composer.click("Remove"))
        composer.await("removed the device") { it.find(otherName) == null && it.find("Device removed") != null }
        assertNull(composer.find("Remove device?"))
        assertEquals(1, ControlPlaneServer.get().logSinceLastCall().lines().count { it.contains("POST /auth/device-management/revoke") })
    }
}
