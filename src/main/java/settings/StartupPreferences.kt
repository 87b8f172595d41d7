package settings

import android.content.Context
import app.cache.AppSettingsStore

/** The app's saved settings as the startup task is handed them (AppSettingsStore's shared store). */
class StartupPreferences(val store: AppSettingsStore) {
    constructor(context: Context) : this(AppSettingsStore(context))

    // The startup task wraps one instance in another: both read the one store.
    constructor(preferences: StartupPreferences) : this(preferences.store)
}
