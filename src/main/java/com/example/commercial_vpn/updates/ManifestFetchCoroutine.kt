package com.example.commercial_vpn.updates

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.navigation.internal.MultiRoleHolder
import kotlin.coroutines.Continuation

// Tries each distinct manifest URL in order, two attempts per URL with a short
// pause after the first failed attempt. Fails with the last error if every
// endpoint fails.
internal class ManifestFetchCoroutine(
    private val holder: MultiRoleHolder,
    completion: Continuation<Unit>?
) {
    suspend fun invokeSuspend(scope: CoroutineScope): Any? {
        // Returned only when there are no URLs or no failed attempt carried an exception.
        var lastError: Throwable = IOException("Update manifest is unavailable")
        // Duplicates are dropped, keeping first-seen order. With 2 URLs there are at most 4
        // fetches and two 250 ms pauses.
        @Suppress("UNCHECKED_CAST")
        val urls = (holder.first as List<String>).distinct()
        for (url in urls) {
            for (attempt in 0 until 2) {
                val result = runCatching { MultiRoleHolder.fetchManifest(holder, url) }
                val manifest = result.getOrNull()
                if (manifest != null) {
                    return Result.success(manifest)
                }
                // A null manifest without an exception keeps the previous error.
                lastError = result.exceptionOrNull() ?: lastError
                // There is no pause before moving to the next URL.
                if (attempt == 0) {
                    delay(250L)
                }
            }
        }
        return Result.failure<AppUpdate>(lastError)
    }
}
