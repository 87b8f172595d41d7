package com.example.commercial_vpn.vpn

import android.app.Application
import android.content.Intent
import app.account.AccountStateStore
import device.ShadowTunDescriptor
import device.ShadowVpnServiceBuilder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService

/**
 * Job 16: PersistController's start sends XRAY_START to XrayVpnService, which runs libXray and
 * confirms; an unexpected revoke holds a blocking tunnel until XRAY_CLEAR_BLOCK; XRAY_STOP ends it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class, ShadowTunDescriptor::class])
class XrayVpnServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun startRevokeClearBlockAndStopThroughTheService() = runBlocking {
        val account = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(32) { 7 })
        assertTrue(AccountStateStore(File(app.noBackupFilesDir, "provisioning"), null, 6).activate(account))
        // The user has granted the VPN permission.
        ShadowVpnService.setPrepareResult(null)
        val endpoint = XrayRuntimeConfig("vless", "127.0.0.1", 8443,
            XrayRuntimeUser("6f1c2a3e-0b5d-4c7e-9a21-3d4e5f607182", "none", "xtls-rprx-vision"),
            XrayRuntimeStream("tcp", "reality", "localhost", "SBY8xN7Zb2k1yq4aQk3bWmUuVt6ZpX0dE9rC5hJ1nGw", "0123abcd", "chrome", null, null),
            listOf("10.8.0.1"), java.util.UUID.randomUUID().toString())
        val start = async(Dispatchers.IO) { PersistController.start(app, endpoint, 10_000L) }
        val service = Robolectric.buildService(XrayVpnService::class.java, awaitIntent { shadowOf(app).nextStartedService }).create()
        service.startCommand(0, 1)
        val started = start.settle()
        assertTrue(started.exceptionOrNull()?.toString(), started.isSuccess)
        assertTrue(XrayDonorRuntime.running.get())

        // The system takes the VPN away unasked: a tunnel routing everything nowhere is held.
        service.get().onRevoke()
        assertNotNull(XrayVpnService.blockTunnelFd)
        assertEquals(listOf("0.0.0.0/0", "0:0:0:0:0:0:0:0/0"), ShadowVpnServiceBuilder.established().last().routes.map { it.substringBefore(" ") })
        service.withIntent(Intent("com.example.commercial_vpn.vpn.action.XRAY_CLEAR_BLOCK")).startCommand(0, 2)
        assertNull(XrayVpnService.blockTunnelFd)

        val stop = async(Dispatchers.IO) { PersistController.stop(app, 10_000L) }
        service.withIntent(awaitIntent { shadowOf(app).nextStartedService }).startCommand(0, 3)
        service.destroy()
        assertTrue(stop.settle().isSuccess)
        assertFalse(XrayDonorRuntime.running.get())
    }

}
