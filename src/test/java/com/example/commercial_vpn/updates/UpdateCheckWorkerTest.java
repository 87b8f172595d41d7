package com.example.commercial_vpn.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;
import host.AppRunner;
import host.TestWorkManagerStart;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import server.ControlPlaneServer;

/**
 * The update check (job 26) as the app schedules it: CommercialVpnApp's start enqueues the
 * periodic pulseflow_periodic_update_check (network required), and WorkManager runs
 * UpdateCheckWorker once the network is there, which asks MultiRoleHolder kind 8 for the manifest
 * at its built-in URL (the stand-in update server answers). The manifest passes
 * UpdateManifestParser's rules, is stored, and its version is notified once: the next period's run
 * fetches the same version and posts nothing.
 */
@RunWith(AppRunner.class)
@Config(shadows = TestWorkManagerStart.class)
public class UpdateCheckWorkerTest {
    @Test
    public void scheduledCheckStoresTheManifestAndNotifiesOncePerVersion() throws Exception {
        ControlPlaneServer server = ControlPlaneServer.get();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        WorkManager work = WorkManager.getInstance(app);
        List<WorkInfo> scheduled = work.getWorkInfosForUniqueWork("pulseflow_periodic_update_check").get();
        assertEquals(NetworkType.CONNECTED, scheduled.get(0).getConstraints().getRequiredNetworkType());
        UUID id = scheduled.get(0).getId();
        server.logSinceLastCall();
        awaitRun(work, id, () -> WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(id));
        assertTrue(server.logSinceLastCall().contains("GET /android/latest.json"));
        String stored = app.getSharedPreferences("pulseflow_app_updates", 0).getString("manifest_json", null);
        assertEquals("1.1", UpdateManifestParser.parseManifest(stored).versionName);
        NotificationManager manager = (NotificationManager) app.getSystemService("notification");
        ShadowNotificationManager notifications = shadowOf(manager);
        Notification posted = notifications.getNotification(7101);
        assertEquals("Version 1.1 is ready to install.", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Dismissed, then the next period (the network there again): the same version, no new notification.
        manager.cancelAll();
        awaitRun(work, id, () -> {
            WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(id);
            WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(id);
        });
        assertTrue(server.logSinceLastCall().contains("GET /android/latest.json"));
        assertEquals(0, notifications.size());
    }

    /** Starts a run and waits until the periodic work is enqueued for its next period. */
    static void awaitRun(WorkManager work, UUID id, Runnable start) throws Exception {
        long before = work.getWorkInfoById(id).get().getNextScheduleTimeMillis();
        start.run();
        WorkInfo info = null;
        for (int i = 0; i < 600 && (info == null || info.getState() != WorkInfo.State.ENQUEUED || info.getNextScheduleTimeMillis() == before); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            info = work.getWorkInfoById(id).get();
        }
        assertEquals(String.valueOf(info), WorkInfo.State.ENQUEUED, info.getState());
        assertEquals(0, info.getRunAttemptCount());
    }
}
