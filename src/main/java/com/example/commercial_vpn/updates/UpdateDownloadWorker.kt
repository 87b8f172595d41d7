/*
 * Downloads an update APK to a file as background work, checking the URL, the declared size and
 * the final byte count. doWork moves to the IO dispatcher and hands this worker to
 * AppUpdateManager.apkDownloadCoroutine. downloadApk rejects a disallowed URL, then requires the
 * response URL to equal the request URL, with both allowed. It streams the body with a size cap,
 * reports progress and syncs the file to storage. The companion holds one shared client and the
 * unique work name.
 */
package com.example.commercial_vpn.updates

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

class UpdateDownloadWorker(
    val appContext: Context,
    val params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        AppUpdateManager.apkDownloadCoroutine(this@UpdateDownloadWorker)
    }

    /**
     * The message is cut to its first 80 characters and returned under the "error" key of the
     * failure data.
     */
    fun errorResult(message: String): Result = Result.failure(workDataOf("error" to message.take(80)))

    suspend fun downloadApk(
        url: String,
        output: File,
        update: AppUpdate
    ) {
        // Fails with IllegalArgumentException before any request is built, so a rejected URL never
        // reaches the network.
        require(UpdateManifestParser.isAllowedApkUrl(url)) { "download_url_rejected" }
        val requestBuilder = a9.m_2(9)
        requestBuilder.t(url)
        requestBuilder.l("Accept", "application/vnd.android.package-archive")
        requestBuilder.o("GET", null)
        val request = f2.b_2(requestBuilder)
        x8.m_2(httpClient, request).e().use { response ->
            // The response has to come from the requested URL, and both must be trusted
            val requestUrl = request.b as t8.r_2
            val finalRequestUrl = response.d.b as t8.r_2
            if (requestUrl != finalRequestUrl ||
                !UpdateManifestParser.isAllowedApkUrl(requestUrl.i) ||
                !UpdateManifestParser.isAllowedApkUrl(finalRequestUrl.i)
            ) {
                throw IOException("download_url_rejected")
            }
            if (!response.s) throw IOException("download_http_${response.g}")
            val body = response.j
            val headerSize = body.b()
            // A negative value skips this check; any other value must equal the manifest's size
            // exactly.
            if (headerSize >= 0L && headerSize != update.sizeBytes) throw IOException("download_size_header_mismatch")
            var downloaded = 0L
            var lastReportedPercent = -1
            output.outputStream().use { sink ->
                body.h().P().use { source ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE * 8)
                    while (true) {
                        // Throws CancellationException between reads once the work is cancelled,
                        // so a stopped download leaves only a partial file.
                        currentCoroutineContext().ensureActive()
                        val read = source.read(buffer)
                        if (read < 0) break
                        downloaded += read
                        // Checked before writing, so the file never holds more than sizeBytes
                        // bytes.
                        if (downloaded > update.sizeBytes) throw IOException("download_too_large")
                        sink.write(buffer, 0, read)
                        // For sizeBytes 1,000,000 and downloaded 250,000, this gives 25,000,000 /
                        // 1,000,000 = 25.
                        val percent = ((downloaded * 100L) / update.sizeBytes).toInt().coerceIn(0, 100)
                        // Reports only every two points or more: after 10, the next report comes
                        // at 12 or higher, and 100 is always reported. Starting from -1 means 0%
                        // is never sent.
                        if (percent >= lastReportedPercent + 2 || percent == 100) {
                            lastReportedPercent = percent
                            setProgress(workDataOf("progress" to percent))
                        }
                    }
                    // Forces the written bytes to storage before the stream closes and the length
                    // check runs.
                    sink.fd.sync()
                }
            }
            // Catches a body that ended early, since the loop only guards against too many bytes.
            if (output.length() != update.sizeBytes) throw IOException("download_size_mismatch")
        }
    }

    companion object {
        /** The unique work name UpdateViewModel enqueues the download under. */
        const val UNIQUE_WORK_NAME = "pulseflow_update_download"

        @JvmField
        val httpClient: t8.x_2 = t8.x_2(
            t8.w_2().apply {
                e = y5.l1_2.b
                b(10L)
                c(30L)
                d(30L)
                a(10L, TimeUnit.MINUTES)
                f = true
                i = false
                j = false
            }
        )
    }
}
