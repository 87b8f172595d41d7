package com.example.commercial_vpn.updates

import androidx.work.ListenableWorker
import kotlinx.coroutines.coroutineScope

/** Runs the APK download of an UpdateDownloadWorker. */
internal object AppUpdateManager {
    suspend fun apkDownloadCoroutine(worker: UpdateDownloadWorker): ListenableWorker.Result = coroutineScope {
        ApkDownloadCoroutine(worker, null).invokeSuspend(this) as ListenableWorker.Result
    }
}
