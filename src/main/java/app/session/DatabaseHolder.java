/*
 * Creates one shared AccessStore on first use and hands it out on every call. The volatile field
 * gives a lock-free fast path. The synchronized block checks again, so concurrent first calls
 * still build only one store, and it builds that store from the application context, not the
 * context passed in.
 */
package app.session;

import android.content.Context;

import java.util.Objects;

public final class DatabaseHolder {
    public static final DatabaseHolder INSTANCE = new DatabaseHolder();
    public static volatile app.tasks.RequestBuilder cachedFactory;
    public static volatile AccessStore database;

    public final AccessStore getDatabase(Context context) {
        AccessStore store;
        AccessStore instance = database;
        if (instance != null) {
            return instance;
        }
        synchronized (this) {
            AccessStore existing = database;
            if (existing != null) {
                return existing;
            }
            Context appContext = Objects.requireNonNull(context.getApplicationContext());
            store = new AccessStore(appContext);
            database = store;
        }
        return store;
    }
}
