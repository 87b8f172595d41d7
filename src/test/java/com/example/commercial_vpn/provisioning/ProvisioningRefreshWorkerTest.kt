package com.example.commercial_vpn.provisioning

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.auth3.DeviceManagementProvider
import host.AppRunner
import provisioning.AccountActivator
import provisioning.ActivationRequest
import provisioning.ProvisioningStateHolder
import host.TestWorkManagerStart
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.ControlPlaneServer

/**
 * The periodic provisioning refresh (job 13): the work the start schedules, run by WorkManager's
 * test driver once its network constraint is met, fetches, verifies and stores the bundle of the
 * signed-in (paid) account.
 */
@RunWith(AppRunner::class)
@Config(shadows = [TestWorkManagerStart::class])
class ProvisioningRefreshWorkerTest {
    @Test
    fun periodicRefreshScheduledAtStartStoresTheBundle() {
        val app = RuntimeEnvironment.getApplication()
        val email = "refresh-" + UUID.randomUUID() + "@example.com"
        runBlocking {
            // Sign-in as the login screen runs it (job 4), through the program's manager.
            val manager = DeviceManagementProvider.instance.getActivationRepository(app)
            val state = manager.startEmailEnrollment(email, true, manager.fetchAuthMethods(), "login_or_register")
            val result = manager.verifyCapability(ControlPlaneServer.get().lastCode(email), state)
            manager.sessionManager.handle(result, state.sessionState)
            // Nothing in the build opens the account gate after a sign-in yet (ConfigSyncCoroutine's
            // activateAccount is out): the test activates the stored session as it would.
            val gate = ProvisioningStateHolder.INSTANCE.getState(app).accountGate
            AccountActivator(gate).activate(ActivationRequest(result.access_token, result.refresh_token))
        }
        ControlPlaneServer.setPaid(email, true)
        val work = WorkManager.getInstance(app)
        val refresh = work.getWorkInfosForUniqueWork("pulseflow_periodic_provisioning_refresh").get().single()
        val bundle = File(app.noBackupFilesDir, "provisioning/bundle.json")
        assertTrue(!bundle.exists())

        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(refresh.id)
        var info = refresh
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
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
