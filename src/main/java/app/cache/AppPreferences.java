/*
 * Keeps the theme choice in the private SharedPreferences file "app_prefs", as the mode's label
 * under "theme_mode". The constructor opens that file and builds themeModeFlow from a
 * VpnSuspendTask that is handed this object.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

import app.theme.ThemeMode;

import app.vpn.jobs.VpnSuspendTask;

import java.util.Locale;

public final class AppPreferences {
    public final SharedPreferences preferences;
    public final m8.c_2 themeModeFlow;

    public AppPreferences(Context context) {
        // getClass() here only forces a NullPointerException on a null context before any other
        // work.
        context.getClass();
        SharedPreferences prefs = context.getSharedPreferences("app_prefs", 0);
        prefs.getClass();
        this.preferences = prefs;
        VpnSuspendTask producer = new VpnSuspendTask(this, null, 8);
        l8.a_2 bufferMode = l8.a_2.SUSPEND;
        o7.h_2 dispatcher = o7.h_2.d;
        this.themeModeFlow = new m8.c_2(producer, dispatcher, -2, bufferMode);
    }

    /** Saves the theme under the key getThemeMode reads (its label); ThemeChangeListener passes it on. */
    public final void setThemeMode(ThemeMode mode) {
        this.preferences.edit().putString("theme_mode", mode.label).apply();
    }

    public final ThemeMode getThemeMode() {
        String stored = this.preferences.getString("theme_mode", null);
        ThemeMode.Companion.getClass();
        String lowerCase = stored != null ? stored.toLowerCase(Locale.ROOT) : null;
        // Lowercasing with Locale.ROOT makes the match independent of device language. Only
        // "light", in any letter case, gives Light, so a missing key or any other text yields
        // Dark.
        return z7.j_2.a(lowerCase, "light") ? ThemeMode.Light : ThemeMode.Dark;
    }
}
