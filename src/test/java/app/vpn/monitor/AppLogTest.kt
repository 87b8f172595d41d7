package app.vpn.monitor

import app.vpn.connection.ConnectionControllerHolder
import app.vpn.connection.VpnConnectionViewModel
import host.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.MainScreenTest

/**
 * The app log (job 25): signed in, the connection controller's log lines, redacted, reach the list
 * the main screen collects them into and the logs screen (Settings, Logs) shows; its Clear empties
 * the list, leaving the screen's title and its own notice.
 */
@RunWith(AppRunner::class)
class AppLogTest {
    @Test
    fun vpnLinesAreRedactedShownAndCleared() {
        MainScreenTest.signIn()
        val screen = r0.o_2.current
        val connection = ConnectionControllerHolder.controllerRef.get() as VpnConnectionViewModel
        connection.log("XRAY_START Authorization: Bearer abc.def")
        MainScreenTest.settle(100)
        assertTrue(screen.click(MainScreenTest.tab(screen, "Settings")))
        MainScreenTest.settle(300)
        assertTrue(screen.click("Logs"))
        MainScreenTest.settle(300)
        assertNotNull(screen.visibleNodes().firstOrNull { it.kind == "text" && it.text.endsWith("  XRAY_START Authorization: [REDACTED]") })

        assertTrue(screen.click("Clear"))
        MainScreenTest.settle(300)
        val texts = screen.visibleNodes().filter { it.kind == "text" }.map { it.text }
        assertEquals(2, texts.size)
        assertEquals("Logs", texts[0])
        assertTrue(texts[1].endsWith("  Логи очищены."))
    }
}
