package com.example.commercial_vpn.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import host.AppRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import server.ControlPlaneServer;

/**
 * The update check (job 26) as WorkManager runs it: UpdateCheckWorker asks MultiRoleHolder kind 8
 * for the manifest. Its built-in manifest hosts are not on UpdateManifestParser's allow-list, so
 * both are refused before any request, and the worker asks for a retry (attempts 0 and 1),
 * storing and notifying nothing.
 */
@RunWith(AppRunner.class)
public class UpdateCheckWorkerTest {
    @Test
    public void refusedManifestHostsRetryWithoutStoringOrNotifying() throws Exception {
        ControlPlaneServer server = ControlPlaneServer.get();
        server.logSinceLastCall();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateCheckWorker.class).build();
        WorkManager work = WorkManager.getInstance(app);
        work.enqueue(request);
        WorkInfo info = null;
        for (int i = 0; i < 600 && (info == null || info.getRunAttemptCount() == 0 || info.getState() == WorkInfo.State.RUNNING); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            info = work.getWorkInfoById(request.getId()).get();
        }
        // retried: enqueued again after its first attempt
        assertEquals(String.valueOf(info), WorkInfo.State.ENQUEUED, info.getState());
        assertEquals(1, info.getRunAttemptCount());
        assertFalse(app.getSharedPreferences("pulseflow_app_updates", 0).contains("manifest_json"));
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService("notification")).size());
        assertFalse(server.logSinceLastCall().contains("latest.json"));
    }
}
