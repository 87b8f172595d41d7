// Stand-in for androidx.datastore.preferences.core.MutablePreferences / Preferences (the name a4.c_2 the restored code
// uses): c() get, d() remove, e() set; get/set/remove for the Kotlin files' operators. The real ones are final, so the
// stand-ins' DataStore (w3.w_2) stores this type itself.
package a4;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 {
    final Map<String, Object> values;

    public c_2() {
        this(new LinkedHashMap<>());
    }

    c_2(Map<String, Object> values) {
        this(values, false);
    }

    /** MutablePreferences(map, startFrozen), as app.support.SuspendLambdaBlock builds its mutable copy. */
    public c_2(Map<String, Object> values, boolean startFrozen) {
        this.values = values;
        this.frozen = new Frozen(startFrozen);
    }

    /** Preferences' frozen flag: set once a transform has returned the value. */
    public final Frozen frozen;

    public static final class Frozen {
        public final java.util.concurrent.atomic.AtomicBoolean flag;

        Frozen(boolean frozen) {
            this.flag = new java.util.concurrent.atomic.AtomicBoolean(frozen);
        }
    }

    public Object c(h_2 key) {
        return values.get(key.a);
    }

    /** get for the real DataStore's key (the restored Java reads ManagementSession's keys so). */
    public Object c(androidx.datastore.preferences.core.Preferences.Key<?> key) {
        return values.get(key.getName());
    }

    public Object d(h_2 key) {
        return values.remove(key.a);
    }

    /** remove() for the real DataStore's key (the restored Java clears ManagementSession's keys so). */
    public Object d(androidx.datastore.preferences.core.Preferences.Key<?> key) {
        return values.remove(key.getName());
    }

    /** set for the real DataStore's key (the restored Java writes ManagementSession's keys so). */
    public void e(androidx.datastore.preferences.core.Preferences.Key<?> key, Object value) {
        if (value == null) {
            values.remove(key.getName());
        } else {
            values.put(key.getName(), value);
        }
    }

    public void e(h_2 key, Object value) {
        if (value == null) {
            values.remove(key.a);
        } else {
            values.put(key.a, value);
        }
    }

    // Typed by the key, as the Kotlin operators read them.
    @SuppressWarnings("unchecked")
    public <T> T get(h_2<T> key) {
        return (T) c(key);
    }

    public <T> void set(h_2<T> key, T value) {
        e(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T remove(h_2<T> key) {
        return (T) d(key);
    }

    /** MutablePreferences.clear(): every key removed. */
    public void clear() {
        values.clear();
    }

    public boolean contains(h_2 key) {
        return values.containsKey(key.a);
    }

    public Map<String, Object> asMap() {
        return Collections.unmodifiableMap(values);
    }

    // toMutablePreferences(): a copy an edit may change.
    public c_2 copy() {
        return new c_2(new LinkedHashMap<>(values));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && values.equals(((c_2) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
