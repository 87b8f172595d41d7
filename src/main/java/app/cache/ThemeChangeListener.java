/*
 * Forwards theme changes: when the changed key is "theme_mode", it rereads the mode through
 * AppPreferences.getThemeMode and passes it to the channel's l.
 */
package app.cache;

import android.content.SharedPreferences;

import app.theme.ThemeMode;

public final class ThemeChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final l8.q_2 themeChannel;
    public final AppPreferences preferencesStore;

    public ThemeChangeListener(l8.q_2 channel, AppPreferences appPreferences) {
        this.themeChannel = channel;
        this.preferencesStore = appPreferences;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // A null key is ignored. The hash test is only a quick filter; equals makes the decision.
        if (str != null && str.hashCode() == 549040729 && str.equals("theme_mode")) {
            ThemeMode themeMode = this.preferencesStore.getThemeMode();
            this.themeChannel.l(themeMode);
        }
    }
}
