package app.auth3

import host.AppRunner
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ControlPlaneServer

/** Revoke all devices (job 9) through the started app's passwordless manager: confirmed by email code, then the VPN stops. */
@RunWith(AppRunner::class)
class RevokeAllDevicesTest {
    @Test
    fun aConfirmedRevokeEndsEverySessionAndStopsTheVpn() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val manager = DeviceManagementProvider.instance.getActivationRepository(app)
        val email = "revoke-all-" + UUID.randomUUID() + "@example.com"
        signIn(email, UUID.randomUUID().toString())
        val state = manager.startEmailEnrollment(email, false, manager.fetchAuthMethods(), "revoke_all_devices")
        val reauth = manager.verifyCapability(ControlPlaneServer.get().lastCode(email), state)
        assertEquals("reauthenticated", reauth.status)
        ControlPlaneServer.get().logSinceLastCall()

        manager.handleSensitiveAction("revoke_all_devices", reauth.reauth_capability!!, state)
        assertTrue(ControlPlaneServer.get().logSinceLastCall().contains("all devices revoked for $email"))
        // Both engines were sent their stop action.
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.action }.toList()
        assertTrue(started.toString(), started.containsAll(listOf("com.example.commercial_vpn.vpn.action.XRAY_STOP", "com.example.commercial_vpn.awg.ACTION_STOP")))
    }
}
