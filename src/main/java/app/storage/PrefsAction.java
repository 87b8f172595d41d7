package app.storage;

import android.content.SharedPreferences;

import java.util.Locale;

/**
 * A two-argument callback over a captured SharedPreferences, chosen by kind. Kind 6 (the one
 * ApiProvider builds) writes the stick deadline of a scope (an app.auth4.HostScope) under
 * "stick_until_ms_" and the scope's lowercased name, the key ApiProvider reads it back from.
 */
public final class PrefsAction implements ScopedDeadlineWriter {
    public final int kind;
    public final SharedPreferences prefs;

    public PrefsAction(int kind, SharedPreferences prefs) {
        this.kind = kind;
        this.prefs = prefs;
    }

    @Override
    public final Object h(Object scope, Object value) {
        String key = "stick_until_ms_" + ((Enum) scope).name().toLowerCase(Locale.ROOT);
        long stickUntilMs = ((Number) value).longValue();
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        prefs.edit().putLong(key, stickUntilMs).apply();
        return j7.m_2.a;
    }
}
