package app.cache

import app.theme.ThemeMode
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The theme setting (job 29): the saved mode is what the theme flow gives, now and on each change; dark by default. */
@RunWith(RobolectricTestRunner::class)
class ThemeSettingTest {
    @Test
    fun themeFlowFollowsTheSavedMode() = runBlocking {
        val prefs = AppPreferences(RuntimeEnvironment.getApplication())
        @Suppress("UNCHECKED_CAST")
        val flow = prefs.themeModeFlow as Flow<ThemeMode>
        val seen = Channel<ThemeMode>(Channel.UNLIMITED)
        val job = launch { flow.collect { seen.send(it) } }
        assertEquals(ThemeMode.Dark, seen.receive())
        prefs.setThemeMode(ThemeMode.Light)
        ShadowLooper.idleMainLooper()
        assertEquals(ThemeMode.Light, seen.receive())
        // a new store reads the same saved mode
        assertEquals(ThemeMode.Light, AppPreferences(RuntimeEnvironment.getApplication()).themeMode)
        job.cancel()
    }
}
