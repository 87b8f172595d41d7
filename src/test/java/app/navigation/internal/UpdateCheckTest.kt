package app.navigation.internal

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UpdateCheckTest {
    @Test
    fun builtInManifestUrlsAreRejectedBeforeAnyRequest() {
        // Kind 8 tries each built-in manifest URL; neither host is on UpdateManifestParser's allow-list,
        // so the check fails with the rejection as its last error and no request goes out.
        val result = runBlocking { MultiRoleHolder(8).checkForUpdate() }
        val failure = result.exceptionOrNull()
        assertTrue(failure is IOException)
        assertEquals("update_manifest_url_rejected", failure!!.message)
    }

    @Test
    fun dialogRefreshTriesEachManifestUrlTwiceWithAPause() {
        // The update dialog's refresh (checkForUpdates, ManifestFetchCoroutine) retries each distinct URL
        // once after 250 ms: two built-in URLs give two pauses, then the last rejection is the failure.
        val started = System.nanoTime()
        val result = runBlocking { MultiRoleHolder(8).checkForUpdates() }
        assertTrue(System.nanoTime() - started >= 500_000_000L)
        assertEquals("update_manifest_url_rejected", result.exceptionOrNull()!!.message)
    }
}
