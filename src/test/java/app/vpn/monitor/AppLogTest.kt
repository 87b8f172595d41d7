package app.vpn.monitor

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.auth.AppComponent
import app.auth.CoroutineTask
import app.nav.LogsDeps
import app.settings.SettingsScreenKt
import app.tasks.DispatchTask
import app.vpn.connection.VpnConnectionViewModel
import com.example.commercial_vpn.MainActivity
import host.AppRunner
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import r0.o_2

/**
 * The app log (job 25): the connection controller's log lines, redacted, reach the list the logs
 * screen shows (CoroutineTask mode 19 collects its events into it), and the screen's clear action
 * (DispatchTask kind 24) empties it, leaving only its own notice. The main screen that holds the
 * list is not in the build, so the test holds it as that screen would.
 */
@RunWith(AppRunner::class)
class AppLogTest {
    @Test
    fun vpnLinesAreRedactedShownAndCleared() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val connection = ViewModelProvider(activity, AppComponent(activity.application, 7)).get(VpnConnectionViewModel::class.java)
        val format = SimpleDateFormat("HH:mm:ss", Locale.US)
        val logs = b1.v_2()
        val deps = LogsDeps(logs, DispatchTask(logs, 24, format))
        connection.viewModelScope.launch { CoroutineTask(connection, format, logs, 19).invoke(this) }
        ShadowLooper.idleMainLooper()

        connection.log("XRAY_START Authorization: Bearer abc.def")
        connection.reset()
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            if (logs.size >= 2) break
            Thread.sleep(25)
        }
        assertEquals(2, logs.size)
        assertTrue(logs[0] as String, (logs[0] as String).endsWith("  XRAY_START Authorization: [REDACTED]"))

        val screen = logsScreen(activity, deps)
        assertNotNull(screen.find(logs[1] as String))
        assertTrue(screen.click("Clear"))
        assertEquals(1, logs.size)
        assertTrue((logs[0] as String).endsWith("  Логи очищены."))
        assertNotNull(logsScreen(activity, deps).find(logs[0] as String))
    }

    private fun logsScreen(activity: MainActivity, deps: LogsDeps): o_2 {
        val composer = o_2()
        composer.provideActivity(activity)
        composer.setContent(y7.e_2 { c, _ ->
            SettingsScreenKt.logsScreen(deps.logs, deps.onClear, y7.a_2 { j7.m_2.a }, null, c as r0.Composer, 0)
            j7.m_2.a
        })
        return composer
    }
}
