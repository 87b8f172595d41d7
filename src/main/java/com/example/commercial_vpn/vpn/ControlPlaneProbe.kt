package com.example.commercial_vpn.vpn

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Reachability of the control plane before a connect config request: one HEAD request to the
 * primary API host. Any HTTP answer counts as reachable; an I/O failure does not.
 */
internal object ControlPlaneProbe {
    private const val BASE_URL = "https://api.service-host.example/"

    suspend fun ping(context: Context): Boolean = withContext(Dispatchers.IO) {
        val builder = t8.w_2()
        builder.a(3500L, TimeUnit.MILLISECONDS)
        val request = okhttp3.Request.Builder().url(BASE_URL).head().build()
        try {
            t8.x_2(builder).newCall(request).execute().use { true }
        } catch (_: java.io.IOException) {
            false
        }
    }

    /**
     * A tokenless request goes out on a cold connection; this opens one first, so the TLS
     * handshake is not counted against the request. The result is only advisory.
     */
    suspend fun warmUp(context: Context): Boolean = ping(context)
}
