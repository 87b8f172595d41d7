package com.example.commercial_vpn.provisioning

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.auth3.DeviceManagementProvider
import host.AppRunner
import host.TestWorkManagerStart
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.ControlPlaneServer

/**
 * Device provisioning (job 12) as the periodic refresh (job 13) runs it: the work the start
 * schedules, run by WorkManager's test driver once its network constraint is met, registers the
 * installation and fetches, verifies and stores the bundle of the signed-in (paid) account.
 */
@RunWith(AppRunner::class)
@Config(shadows = [TestWorkManagerStart::class])
class ProvisioningRefreshWorkerTest {
    @Test
    fun periodicRefreshScheduledAtStartStoresTheBundle() {
        val app = RuntimeEnvironment.getApplication()
        val email = "refresh-" + UUID.randomUUID() + "@example.com"
        runBlocking { DeviceManagementProvider.instance.getDeviceManager(app).register(email, "secret-password", null).getOrThrow() }
        ControlPlaneServer.setPaid(email, true)
        val work = WorkManager.getInstance(app)
        val refresh = work.getWorkInfosForUniqueWork("pulseflow_periodic_provisioning_refresh").get().single()
        val bundle = File(app.noBackupFilesDir, "provisioning/bundle.json")
        assertFalse(bundle.exists())

        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(refresh.id)
        var info = refresh
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            info = work.getWorkInfoById(refresh.id).get()!!
            if (info.state != WorkInfo.State.RUNNING && (info.runAttemptCount > 0 || bundle.isFile)) break
            Thread.sleep(50)
        }
        // The period's run succeeded: enqueued again for the next period, no retry.
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        assertEquals(0, info.runAttemptCount)
        assertTrue(bundle.isFile)
        assertTrue(ControlPlaneServer.get().log().any { "provisioning bundle generation" in it })
    }
}
