package com.example.commercial_vpn.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import server.ControlPlaneServer;
import server.ServerSetting;

/** The APK download (UpdateDownloadWorker through WorkManager) from the stand-in update server, verified (job 27). */
@RunWith(AppRunner.class)
public class UpdateDownloadTest {
    @Test
    public void downloadWorkerFetchesVerifiesAndCommitsTheApk() throws Exception {
        ControlPlaneServer server = ControlPlaneServer.get();
        server.setLatestVersion(42, "1.4.2");
        Application app = RuntimeEnvironment.getApplication();

        // The manifest the server publishes, read by the app's parser.
        okhttp3.OkHttpClient client = ServerSetting.apply(new okhttp3.OkHttpClient.Builder()).build();
        String json;
        try (okhttp3.Response r = client.newCall(new okhttp3.Request.Builder().url("https://updates.example/android/latest.json").build()).execute()) {
            json = r.body().string();
        }
        UpdateInfo update = UpdateManifestParser.parseManifest(json);
        assertNotNull(json, update);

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
        File part = new File(app.getCacheDir(), "app-updates/brightlane-42.apk.part");
        pm.setPackageArchiveInfo(part.getAbsolutePath(), archive);

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateDownloadWorker.class)
                .setInputData(new Data.Builder().putString("manifest_json", UpdateManifestParser.serializeManifest(update))
                        .putLong("version_code", 42).build())
                .build();
        WorkManager work = WorkManager.getInstance(app);
        work.enqueue(request);
        WorkInfo info = null;
        for (int i = 0; i < 600 && (info == null || !info.getState().isFinished()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            info = work.getWorkInfoById(request.getId()).get();
        }
        assertEquals(info + "\n" + server.log(), WorkInfo.State.SUCCEEDED, info.getState());
        File apk = new File(info.getOutputData().getString("apk_path"));
        assertEquals(new File(app.getCacheDir(), "app-updates/brightlane-42.apk"), apk);
        assertEquals(server.apkBytes().length, apk.length());
    }
}
