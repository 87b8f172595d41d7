package app.prefs;

import android.content.SharedPreferences;

import app.persistence.StickDeadlineWriter;

/**
 * A one-argument callback over a captured SharedPreferences, chosen by kind. Kind 20 (the one
 * ApiProvider builds) writes the GLOBAL stick deadline under "stick_until_ms_global", the key
 * ApiProvider reads it back from.
 */
public final class PrefsCallback implements StickDeadlineWriter {
    public final int kind;
    public final SharedPreferences prefs;

    public PrefsCallback(int kind, SharedPreferences prefs) {
        this.kind = kind;
        this.prefs = prefs;
    }

    @Override
    public final Object j(Object value) {
        long stickUntilMs = ((Number) value).longValue();
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        prefs.edit().putLong("stick_until_ms_global", stickUntilMs).apply();
        return j7.m_2.a;
    }
}
