package com.example.commercial_vpn.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;
import app.auth.ProvisioningTask;
import app.launch.LaunchResult;
import com.example.commercial_vpn.MainActivity;
import host.AppRunner;
import host.TestWorkManagerStart;
import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import r0.o_2;
import server.ControlPlaneServer;
import server.ServerSetting;

/**
 * The update dialog (job 27): UpdateViewModel, made by the activity's default factory, offers the
 * stored manifest on the main screen; Install on the dialog enqueues the download, which WorkManager runs once the
 * network is there (UpdateDownloadWorker against the stand-in update server, the APK verified);
 * the view model follows it to ReadyToInstall, and the install callback opens the installer.
 */
@RunWith(AppRunner.class)
@Config(shadows = TestWorkManagerStart.class)
public class UpdateDialogTest {
    @Test
    public void installDownloadsVerifiesAndOpensTheInstaller() throws Exception {
        ControlPlaneServer server = ControlPlaneServer.get();
        server.setLatestVersion(42, "1.4.2");
        Application app = RuntimeEnvironment.getApplication();
        // The manifest the server publishes, stored as an earlier check left it (the check itself:
        // UpdateCheckWorkerTest).
        okhttp3.OkHttpClient client = ServerSetting.apply(new okhttp3.OkHttpClient.Builder()).build();
        String json;
        try (okhttp3.Response r = client.newCall(new okhttp3.Request.Builder().url("https://vpn-service.example/android/latest.json").build()).execute()) {
            json = r.body().string();
        }
        UpdateInfo update = UpdateManifestParser.parseManifest(json);
        app.getSharedPreferences("pulseflow_app_updates", 0).edit().putString("manifest_json", json).commit();
        // The installed app is version 1 signed with the server's key; the archive is what the server built.
        Signature key = new Signature(server.signingCertificate());
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo installed = pm.getInternalMutablePackageInfo(app.getPackageName());
        installed.setLongVersionCode(1);
        installed.signatures = new Signature[] {key};
        PackageInfo archive = new PackageInfo();
        archive.packageName = update.packageName;
        archive.setLongVersionCode(42);
        archive.signatures = new Signature[] {key};
        pm.setPackageArchiveInfo(new File(app.getCacheDir(), "app-updates/brightlane-42.apk.part").getAbsolutePath(), archive);

        // The main screen offers it (its update dialog).
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UpdateViewModel viewModel = new ViewModelProvider(activity).get(UpdateViewModel.class);
        assertEquals(new Available(update), viewModel.state.getValue());
        o_2 composer = o_2.current;
        await(() -> composer.find("Update available") != null ? true : null);
        assertTrue(composer.click("Install"));

        WorkManager work = WorkManager.getInstance(app);
        WorkInfo download = work.getWorkInfosForUniqueWork("pulseflow_update_download").get().get(0);
        await(() -> viewModel.state.getValue() instanceof Downloading ? true : null);
        await(() -> composer.find("Downloading update") != null ? true : null);
        WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(download.getId());
        await(() -> viewModel.state.getValue() instanceof ReadyToInstall ? true : null);
        File apk = new File(((ReadyToInstall) viewModel.state.getValue()).apkPath);
        assertEquals(server.apkBytes().length, apk.length());

        // Back from the install-sources setting with the permission: the installer opens, the dialog idles.
        pm.setCanRequestPackageInstalls(true);
        new ProvisioningTask(viewModel, 1, activity).invoke(new LaunchResult(new ActivityResult(Activity.RESULT_OK, null)));
        assertEquals(UpdateIdle.INSTANCE, viewModel.state.getValue());
        Intent installer = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }

    static void await(Supplier<Boolean> probe) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (probe.get() != null) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
