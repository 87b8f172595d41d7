package com.example.commercial_vpn.updates;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Checks a downloaded update APK against its manifest and the installed app, and builds the
 * install prompt for it.
 */
public final class UpdateHelper {
    private UpdateHelper() {
    }

    /**
     * Ok only when the file has the manifest's size and SHA-256, is an archive of the manifest's
     * package with its version code, newer than the installed build, signed by the manifest's
     * certificate and by a signer of the installed app. Otherwise a Rejected with one of
     * UpdateFailureReasons.failureCodes.
     */
    public static UpdateDecision verifyApkArchive(Context context, File apk, UpdateInfo update) {
        if (!apk.isFile() || apk.length() != update.sizeBytes) {
            return new Rejected("size_mismatch");
        }
        String digest;
        try {
            digest = sha256Hex(apk);
        } catch (IOException e) {
            return new Rejected("archive_unreadable");
        }
        if (!digest.equals(update.sha256)) {
            return new Rejected("sha256_mismatch");
        }
        PackageManager pm = context.getPackageManager();
        int flags = Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), flags);
        if (archive == null) {
            return new Rejected("archive_unreadable");
        }
        if (!update.packageName.equals(archive.packageName)) {
            return new Rejected("package_mismatch");
        }
        PackageInfo installed;
        try {
            installed = pm.getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return new Rejected("installed_package_unreadable");
        }
        // The archive must carry the manifest's version, and that version must be above the
        // installed one: a downgrade is refused.
        if (versionCode(archive) != update.versionCode || update.versionCode <= versionCode(installed)) {
            return new Rejected("version_mismatch");
        }
        ApkSignerIdentity archiveSigners = signerIdentity(archive);
        if (archiveSigners.current.isEmpty()) {
            return new Rejected("signer_missing");
        }
        if (!archiveSigners.current.contains(update.signingCertificateSha256)) {
            return new Rejected("manifest_signer_mismatch");
        }
        ApkSignerIdentity installedSigners = signerIdentity(installed);
        boolean trusted;
        if (archiveSigners.hasMultipleSigners || installedSigners.hasMultipleSigners) {
            // With several signers the sets must be the same.
            trusted = archiveSigners.current.equals(installedSigners.current);
        } else {
            // A rotated key is accepted when the installed signer is in the archive's history.
            trusted = archiveSigners.current.equals(installedSigners.current)
                    || archiveSigners.history.containsAll(installedSigners.current);
        }
        if (installedSigners.current.isEmpty() || !trusted) {
            return new Rejected("installed_signer_mismatch");
        }
        return ArchiveCheck.Ok;
    }

    /**
     * The system installer for the APK, or the settings page that allows this app to install
     * packages when it may not yet.
     */
    public static UpdateState2 buildInstallResult(Context context, File apk) {
        if (!apk.isFile()) {
            return new UpdateFailed("apk_missing");
        }
        if (Build.VERSION.SDK_INT >= 26 && !context.getPackageManager().canRequestPackageInstalls()) {
            return new RequestSourcePermission(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:" + context.getPackageName())));
        }
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updates", apk);
        } catch (IllegalArgumentException e) {
            return new UpdateFailed("installer_unavailable");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return new OpenSystemInstaller(intent);
    }

    static long versionCode(PackageInfo info) {
        return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
    }

    static ApkSignerIdentity signerIdentity(PackageInfo info) {
        Set<String> current = new LinkedHashSet<>();
        Set<String> history = new LinkedHashSet<>();
        boolean multiple = false;
        SigningInfo signing = Build.VERSION.SDK_INT >= 28 ? info.signingInfo : null;
        if (signing != null) {
            multiple = signing.hasMultipleSigners();
            Signature[] signers = multiple ? signing.getApkContentsSigners() : signing.getSigningCertificateHistory();
            if (signers != null && signers.length > 0) {
                if (multiple) {
                    for (Signature s : signers) {
                        current.add(certSha256(s));
                    }
                } else {
                    // The history runs from the oldest key to the current one.
                    current.add(certSha256(signers[signers.length - 1]));
                    for (Signature s : signers) {
                        history.add(certSha256(s));
                    }
                }
            }
        } else if (info.signatures != null) {
            for (Signature s : info.signatures) {
                current.add(certSha256(s));
            }
            history.addAll(current);
            multiple = current.size() > 1;
        }
        return new ApkSignerIdentity(current, history, multiple);
    }

    static String certSha256(Signature signature) {
        return hex(sha256().digest(signature.toByteArray()));
    }

    static String sha256Hex(File file) throws IOException {
        MessageDigest md = sha256();
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(file)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                md.update(buffer, 0, n);
            }
        }
        return hex(md.digest());
    }

    static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * The update dialog while the APK downloads: its progress and a cancel button. UpdateRetryInvoker
     * redraws it with the same progress and action.
     */
    public static void showDownloadProgressDialog(int progress, y7.Function0 onCancel, r0.Composer composer, int changed) {
        r0.o_2 currentComposer = (r0.o_2) composer;
        currentComposer.Y(-1210447514);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= currentComposer.d(progress) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= currentComposer.h(onCancel) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && currentComposer.D()) {
            currentComposer.R();
        } else {
            o0.k2_2.a(onCancel, z0.b_2.c(-1805016338, new ActionButtonLambda(1, onCancel), currentComposer), null, null,
                    g.DOWNLOADING_TITLE, z0.b_2.c(1975212431, new DownloadProgressLambda(progress, 0), currentComposer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, currentComposer, 221184, 16012);
        }
        r0.g1_2 scope = currentComposer.u();
        if (scope != null) {
            scope.e(new UpdateRetryInvoker(progress, changed, onCancel));
        }
    }

    // The body of a manifest response as text (MultiRoleHolder.fetchManifest).
    public static String readText(final okhttp3.ResponseBody body) throws java.io.IOException {
        return body.string();
    }

    // Suspends until the enqueued download's WorkManager operation ends: TRUE when it succeeded,
    // FALSE when it failed. SuspendContinuation is its frame.
    public static Object awaitSuccess(Object operation, kotlin.coroutines.Continuation continuation) {
        return UpdateOperationsKt.awaitOperationSuccess(operation, continuation);
    }

    /**
     * Which of several download runs for one version the dialog follows: a run still going beats a
     * finished one, a success beats a failure, and a cancelled run counts least.
     */
    public static int statePriority(androidx.work.WorkInfo.State state) {
        switch (state) {
            case RUNNING:
                return 5;
            case ENQUEUED:
                return 4;
            case BLOCKED:
                return 3;
            case SUCCEEDED:
                return 2;
            case FAILED:
                return 1;
            default:
                return 0;
        }
    }
}
