package app.navigation.internal

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import server.ControlPlaneServer

class UpdateCheckTest {
    @Test
    fun dialogRefreshTriesEachManifestUrlTwiceWithAPause() {
        // The update dialog's refresh (checkForUpdates, ManifestFetchCoroutine) retries each distinct URL
        // once after 250 ms. Two URLs off UpdateManifestParser's allow-list (another host; a query) are
        // refused before any request reaches the stand-in server: two pauses, then the last rejection is the failure.
        val server = ControlPlaneServer.get()
        server.logSinceLastCall()
        val holder = MultiRoleHolder(8)
        holder.first = listOf("https://updates.example/android/latest.json", "https://vpn-service.example/android/latest.json?channel=beta")
        val started = System.nanoTime()
        val result = runBlocking { holder.checkForUpdates() }
        assertTrue(System.nanoTime() - started >= 500_000_000L)
        assertEquals("update_manifest_url_rejected", result.exceptionOrNull()!!.message)
        assertFalse(server.logSinceLastCall().contains("latest.json"))
    }
}
