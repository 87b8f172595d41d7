package com.example.commercial_vpn.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.provider.Settings;
import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** The downloaded APK checks (UpdateHelper.verifyApkArchive) and the install prompt (job 27). */
@RunWith(RobolectricTestRunner.class)
public class UpdateApkCheckTest {
    static final Signature KEY = new Signature(new byte[] {1, 2, 3});
    static final Signature OTHER_KEY = new Signature(new byte[] {9, 9});

    Application app;
    ShadowPackageManager pm;
    File apk;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        pm = shadowOf(app.getPackageManager());
        PackageInfo installed = pm.getInternalMutablePackageInfo(app.getPackageName());
        installed.setLongVersionCode(41);
        installed.signatures = new Signature[] {KEY};
        apk = new File(app.getCacheDir(), "app-updates/brightlane-42.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), "pretend apk bytes".getBytes());
    }

    void archive(String pkg, long version, Signature signer) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.setLongVersionCode(version);
        info.signatures = new Signature[] {signer};
        pm.setPackageArchiveInfo(apk.getAbsolutePath(), info);
    }

    UpdateInfo update(String sha256, long size) throws Exception {
        String cert = hex(MessageDigest.getInstance("SHA-256").digest(KEY.toByteArray()));
        return new UpdateInfo(1, "com.example.vpnapp", "direct", 42, "1.4.2",
                Arrays.asList("https://vpn-service.example/app-42.apk"), sha256, size, cert, "2026-01-01", Collections.emptyMap());
    }

    UpdateInfo update() throws Exception {
        return update(hex(MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(apk.toPath()))), apk.length());
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    UpdateDecision verify(UpdateInfo u) {
        return UpdateHelper.verifyApkArchive(app, apk, u);
    }

    @Test
    public void archiveMatchingManifestAndInstalledAppPasses() throws Exception {
        archive("com.example.vpnapp", 42, KEY);
        assertEquals(ArchiveCheck.Ok, verify(update()));
    }

    @Test
    public void archiveChecksRejectWithTheirReason() throws Exception {
        archive("com.example.vpnapp", 42, KEY);
        assertEquals(new Rejected("size_mismatch"), verify(update(update().sha256, apk.length() + 1)));
        assertEquals(new Rejected("sha256_mismatch"), verify(update("ab".repeat(32), apk.length())));

        archive("com.other.app", 42, KEY);
        assertEquals(new Rejected("package_mismatch"), verify(update()));

        archive("com.example.vpnapp", 43, KEY);
        assertEquals(new Rejected("version_mismatch"), verify(update()));

        // a downgrade: the installed build is already newer than the update
        archive("com.example.vpnapp", 42, KEY);
        pm.getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(50);
        assertEquals(new Rejected("version_mismatch"), verify(update()));
        pm.getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(41);

        archive("com.example.vpnapp", 42, OTHER_KEY);
        assertEquals(new Rejected("manifest_signer_mismatch"), verify(update()));

        archive("com.example.vpnapp", 42, KEY);
        pm.getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {OTHER_KEY};
        assertEquals(new Rejected("installed_signer_mismatch"), verify(update()));
    }

    @Test
    public void installPromptAsksForSourcePermissionThenOpensInstaller() {
        pm.setCanRequestPackageInstalls(false);
        UpdateState2 ask = UpdateHelper.buildInstallResult(app, apk);
        assertTrue(ask instanceof RequestSourcePermission);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ((RequestSourcePermission) ask).intent.getAction());

        pm.setCanRequestPackageInstalls(true);
        UpdateState2 open = UpdateHelper.buildInstallResult(app, apk);
        assertTrue(String.valueOf(open), open instanceof OpenSystemInstaller);
        Intent intent = ((OpenSystemInstaller) open).intent;
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("content", intent.getData().getScheme());

        assertEquals(new UpdateFailed("apk_missing"), UpdateHelper.buildInstallResult(app, new File(apk.getPath() + ".gone")));
    }
}
