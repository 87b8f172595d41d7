package app.cache

import com.example.commercial_vpn.vpn.CoroutineHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Saves the chosen language tag under the store's key, in the given scope. */
fun LanguageTagStore.launchSave(scope: CoroutineScope, languageTag: String): Job = scope.launch {
    @Suppress("UNCHECKED_CAST")
    val key = languageTagKey as a4.h_2<String>
    CoroutineHelpers.editPreferences(SettingsDataStore.getDataStore2(context)) { it[key] = languageTag }
}
