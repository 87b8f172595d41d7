/*
 * Downloads the update APK named by the worker's input, after checking the parsed manifest's
 * version code against the enqueued one. Each download URL is written into a version-specific
 * .part file in the app-updates cache folder, and it counts only if the archive passes
 * verification. The part file is then renamed onto the final APK and that path is returned.
 * Failures become reason codes, and once all URLs fail the worker retries on its first two run
 * attempts and then reports the last reason.
 */
package com.example.commercial_vpn.updates

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File
import java.io.IOException
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Download coroutine:
//  1. resolves + validates the manifest;
//  2. opens the cache dir;
//  3. tries each download URL in order;
//  4. commits the partial file onto the final APK only after the archive
//     passes `UpdateHelper.verifyApkArchive`.
@Suppress("TooGenericExceptionCaught")
internal class ApkDownloadCoroutine(
    private val worker: UpdateDownloadWorker,
    completion: Continuation<Unit>?
) {
    private var partFile: File? = null
    private var finalFile: File? = null
    private var urls: Iterator<String>? = null

    suspend fun invokeSuspend(scope: CoroutineScope): Any? {
        val params: WorkerParameters = worker.params
        val manifestJson = params.inputData.getString("manifest_json")
            ?: return worker.errorResult("manifest_missing")
        val update = UpdateManifestParser.parseManifest(manifestJson)
            ?: return worker.errorResult("manifest_invalid")
        val expectedCode = update.versionCode
        // A missing version_code reads as Long.MIN_VALUE, so the run is rejected unless the
        // manifest carries that exact code.
        val requestedCode = params.inputData.getLong("version_code", Long.MIN_VALUE)
        // The enqueued version code must match the manifest.
        if (requestedCode != expectedCode) {
            return worker.errorResult("manifest_invalid")
        }

        val cacheDir = File(worker.appContext.cacheDir, "app-updates")
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            return worker.errorResult("cache_unavailable")
        }
        // Covers the case where the path already exists but is not a directory.
        if (!cacheDir.isDirectory) {
            return worker.errorResult("cache_unavailable")
        }

        partFile = File(
            cacheDir,
            "brightlane-$expectedCode.apk.part"
        )
        finalFile = File(
            cacheDir,
            "brightlane-$expectedCode.apk"
        )

        // Stays download_failed when the manifest lists no URLs, since the loop then never runs.
        var lastReason: String = "download_failed"
        urls = update.downloadUrls.iterator()
        while (urls!!.hasNext()) {
            val url = urls!!.next()
            // Clears what an earlier URL or run left behind, so each download starts from an empty
            // file.
            partFile!!.delete()
            try {
                worker.downloadApk(url, partFile!!, update)
            } catch (t: Throwable) {
                val reason = t.message.orEmpty()
                // Only listed failure codes and three-digit HTTP codes pass through:
                // download_http_503 is kept, while download_http_600 or a null message becomes
                // download_failed.
                lastReason = when {
                    reason in UpdateFailureReasons.failureCodes -> reason
                    Pattern.compile("^download_http_[1-5][0-9]{2}$").matcher(reason).matches() -> reason
                    else -> "download_failed"
                }
                continue
            }
            try {
                val verdict = UpdateHelper.verifyApkArchive(
                    worker.appContext,
                    partFile!!,
                    update
                )
                // Any verdict other than Ok is thrown, so the catch below maps it like a download
                // failure and the next URL is tried.
                if (verdict != ArchiveCheck.Ok) {
                    if (verdict is Rejected) {
                        throw IOException(verdict.reason)
                    }
                    throw NoWhenBranchMatchedException()
                }
                // The old final APK is removed first; if it cannot be removed, this URL is treated
                // as failed.
                if (finalFile!!.exists() && !finalFile!!.delete()) {
                    throw IOException("stale_file_unremovable")
                }
                if (!partFile!!.renameTo(finalFile!!)) {
                    throw IOException("cache_commit_failed")
                }
                return ListenableWorker.Result.success(
                    workDataOf(
                        "apk_path" to finalFile!!.absolutePath,
                        "version_code" to update.versionCode
                    )
                )
            } catch (t: Throwable) {
                val reason = t.message.orEmpty()
                lastReason = when {
                    reason in UpdateFailureReasons.failureCodes -> reason
                    Pattern.compile("^download_http_[1-5][0-9]{2}$").matcher(reason).matches() -> reason
                    else -> "download_failed"
                }
            }
        }
        partFile?.delete()
        // runAttemptCount starts at 0, so attempts 0 and 1 retry and later ones report lastReason.
        return if (params.runAttemptCount < 2) {
            ListenableWorker.Result.retry()
        } else {
            worker.errorResult(lastReason)
        }
    }
}
