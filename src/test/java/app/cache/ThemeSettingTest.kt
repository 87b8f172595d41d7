package app.cache

import app.theme.ThemeMode
import host.AppRunner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import r0.o_2
import start.MainScreenTest

/**
 * The theme setting (job 29) in the started app: dark by default; the settings screen's theme row
 * saves the other mode in AppPreferences, and the activity's theme, which follows the saved mode,
 * makes the next tap save dark again; the servers screen's selection mode is saved in AppSettingsStore and
 * shown from it.
 */
@RunWith(AppRunner::class)
class ThemeSettingTest {
    private fun saved() = AppPreferences(RuntimeEnvironment.getApplication()).themeMode

    @Test
    fun theThemeRowSavesTheModeTheAppThenFollows() {
        MainScreenTest.signIn()
        val screen = o_2.current
        assertEquals(ThemeMode.Dark, saved())
        assertTrue(screen.click(MainScreenTest.tab(screen, "Settings")))
        MainScreenTest.settle(300)
        assertTrue(screen.click("Theme"))
        for (i in 0 until 100) { if (saved() == ThemeMode.Light) break; MainScreenTest.settle(50) }
        assertEquals(ThemeMode.Light, saved())
        MainScreenTest.settle(300)
        assertTrue(screen.click("Theme"))
        for (i in 0 until 100) { if (saved() == ThemeMode.Dark) break; MainScreenTest.settle(50) }
        assertEquals(ThemeMode.Dark, saved())

        // The servers screen's selection mode: Manual is saved in AppSettingsStore and shown from it.
        assertTrue(screen.click(MainScreenTest.tab(screen, "Servers")))
        MainScreenTest.settle(300)
        assertTrue(screen.click("Manual"))
        for (i in 0 until 100) { if (screen.find("Manual")?.checked == true) break; MainScreenTest.settle(50) }
        assertEquals(true, screen.find("Manual")?.checked)
        assertEquals(ServerSelectionMode.MANUAL, runBlocking { AppSettingsStore(RuntimeEnvironment.getApplication()).settingsFlow.first() as AppSettings }.serverSelectionMode)
    }

    /** The kill switch row opens its dialog, whose button opens the system's VPN settings. */
    @Test
    fun theKillSwitchRowOpensTheVpnSettings() {
        MainScreenTest.signIn()
        val screen = o_2.current
        assertTrue(screen.click(MainScreenTest.tab(screen, "Settings")))
        MainScreenTest.settle(300)
        assertTrue(screen.click("Kill switch"))
        MainScreenTest.settle(100)
        assertTrue(screen.click("Open VPN settings"))
        assertEquals("android.settings.VPN_SETTINGS", Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        MainScreenTest.settle(100)
        assertNull(screen.find("Open VPN settings"))
    }

    /**
     * The language (job 29): the settings screen's language row opens the picker; choosing Russian saves its tag
     * in LanguageTagStore, the row then shows it, and the app's locale follows the saved tag.
     */
    @Test
    fun theLanguagePickerSavesTheTagTheAppThenApplies() {
        MainScreenTest.signIn()
        val screen = o_2.current
        assertTrue(screen.click(MainScreenTest.tab(screen, "Settings")))
        MainScreenTest.settle(300)
        assertTrue(screen.click("\uD83C\uDDEC\uD83C\uDDE7 EN"))
        MainScreenTest.settle(100)
        assertTrue(screen.click("Русский"))
        for (i in 0 until 100) { if (screen.find("\uD83C\uDDF7\uD83C\uDDFA RU") != null) break; MainScreenTest.settle(50) }
        assertEquals("ru", runBlocking { LanguageTagStore(RuntimeEnvironment.getApplication()).languageTagFlow.first() })
        assertTrue(screen.find("\uD83C\uDDF7\uD83C\uDDFA RU") != null && screen.find("Русский") == null)
        assertEquals("ru", j.AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }
}
