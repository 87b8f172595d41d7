/*
 * Bundle of what is needed to open a database: the Android context, the name, the open-helper
 * factory, and the multi-instance and read-only flags, all fixed at construction.
 */
package database;

import android.content.Context;

public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final g3.d_2 openHelperFactory;
    public final boolean multiInstance;
    public final boolean readOnly;

    public DatabaseConfiguration(Context context, String name, g3.d_2 openHelperFactory, boolean multiInstance, boolean readOnly) {
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.multiInstance = multiInstance;
        this.readOnly = readOnly;
    }
}
