/*
 * Runs in the background to check for a newer app version and, except on Google Play installs,
 * notify the user once for each new version. doWork asks MultiRoleHolder for update info and, on
 * success, hands it to handleUpdateInfo. That method compares the info with the installed version
 * code, caches the manifest, skips versions it has already notified about, checks notification
 * permission and settings, and then posts the notification. The "pulseflow_app_updates"
 * preferences hold both the cached manifest and the last notified version code between runs.
 */
package com.example.commercial_vpn.updates

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.example.commercial_vpn.MainActivity
import com.pulseflow.vpn.R
import app.navigation.internal.MultiRoleHolder
import app.trial.DistributionInfo

class UpdateCheckWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // Google Play installs stop here with success, so WorkManager neither checks for updates
        // nor retries.
        if (DistributionInfo.isGooglePlay()) {
            return Result.success()
        }

        val updateResult = MultiRoleHolder(8).checkForUpdate()
        return if (updateResult.isSuccess) {
            handleUpdateInfo(updateResult.getOrThrow())
            Result.success()
        } else {
            // runAttemptCount starts at 0, so a failed check is retried on attempts 0 and 1, and
            // the third failure reports success to stop retrying.
            if (runAttemptCount < 2) {
                Result.retry()
            } else {
                Result.success()
            }
        }
    }

    private fun handleUpdateInfo(updateInfo: AppUpdateInfo) {
        // Falls back to 0 when the installed package cannot be read
        val currentVersionCode = runCatching {
            val packageInfo = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)
            // longVersionCode exists only from API 28; older devices widen the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toLong()
            }
        }.getOrDefault(0L)
        if (!updateInfo.isNewerThan(currentVersionCode)) {
            return
        }

        val prefs = applicationContext.applicationContext
            .getSharedPreferences("pulseflow_app_updates", Context.MODE_PRIVATE)
        // The manifest is saved before the dedupe and permission checks, so it is cached even when
        // no notification is shown.
        prefs.edit()
            .putString("manifest_json", UpdateManifestParser.serializeManifest(updateInfo))
            .apply()

        val lastNotifiedVersionCode = prefs.getLong("last_notified_version", 0L)
        // Example: if the last notified code is 42, an update with code 42 returns here, while
        // code 43 goes on.
        if (lastNotifiedVersionCode >= updateInfo.versionCode) {
            return
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip this
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            e9.g.q(applicationContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val manager = applicationContext.getSystemService(NotificationManager::class.java)!!
        val channel = NotificationChannel(
            "pulseflow_app_updates",
            applicationContext.getString(R.string.update_notification_channel),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = applicationContext.getString(R.string.update_notification_channel_description)
        }
        manager.createNotificationChannel(channel)

        val compatManager = NotificationManagerCompat.from(applicationContext)
        // Returning here leaves last_notified_version unchanged, so a later run tries this version
        // again.
        if (!compatManager.areNotificationsEnabled()) {
            return
        }

        val launchIntent = Intent(applicationContext, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("open_app_update", true)
        }
        // Request code 7101 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras on each post.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            7101,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(applicationContext, "pulseflow_app_updates")
            .setContentTitle(applicationContext.getString(R.string.update_notification_title))
            .setContentText(applicationContext.getString(R.string.update_notification_message, updateInfo.versionName))
            .setSmallIcon(R.drawable.ic_update_notification)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        // Reusing id 7101 replaces an earlier update notification instead of adding another one.
        compatManager.notify(7101, notification)
        // The version is recorded only after a successful post, so any early return keeps it
        // eligible for a later run.
        prefs.edit()
            .putLong("last_notified_version", updateInfo.versionCode)
            .apply()
    }
}
