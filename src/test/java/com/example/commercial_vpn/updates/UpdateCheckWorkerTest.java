package com.example.commercial_vpn.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;
import host.AppRunner;
import host.TestWorkManagerStart;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import server.ControlPlaneServer;

/**
 * The update check (job 26) as the app schedules it: CommercialVpnApp's start enqueues the
 * periodic pulseflow_periodic_update_check (network required), and WorkManager runs
 * UpdateCheckWorker once the network is there, which asks MultiRoleHolder kind 8 for the manifest. Its built-in manifest
 * hosts are not on UpdateManifestParser's allow-list, so both are refused before any request, and
 * the worker asks for a retry, storing and notifying nothing.
 */
@RunWith(AppRunner.class)
@Config(shadows = TestWorkManagerStart.class)
public class UpdateCheckWorkerTest {
    @Test
    public void scheduledCheckIsRefusedAndRetriedWithoutStoringOrNotifying() throws Exception {
        ControlPlaneServer server = ControlPlaneServer.get();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        WorkManager work = WorkManager.getInstance(app);
        List<WorkInfo> scheduled = work.getWorkInfosForUniqueWork("pulseflow_periodic_update_check").get();
        assertEquals(NetworkType.CONNECTED, scheduled.get(0).getConstraints().getRequiredNetworkType());
        WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(scheduled.get(0).getId());
        WorkInfo info = null;
        for (int i = 0; i < 600 && (info == null || info.getRunAttemptCount() == 0 || info.getState() == WorkInfo.State.RUNNING); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            info = work.getWorkInfoById(scheduled.get(0).getId()).get();
        }
        assertEquals(String.valueOf(info), WorkInfo.State.ENQUEUED, info.getState());
        assertEquals(1, info.getRunAttemptCount());
        assertFalse(app.getSharedPreferences("pulseflow_app_updates", 0).contains("manifest_json"));
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService("notification")).size());
        assertFalse(server.logSinceLastCall().contains("latest.json"));
    }
}
