// Stand-in for DataStore's PreferenceDataStoreFile (preferencesDataStoreFile) under the name the Java callers give it, app.core.ConnectionUtilKt.
package app.core;

import android.content.Context;
import java.io.File;

/**
 * The Java callers name this class; the first-commit ConnectionUtilKt.kt compiles to
 * ConnectionUtilKtKt (it has no JvmName), and its getDatabaseFile is DataStore's own function.
 */
public final class ConnectionUtilKt {
    private ConnectionUtilKt() {
    }

    /** files/datastore/NAME.preferences_pb under the application's files directory. */
    public static File getDatabaseFile(Context context, String name) {
        return androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(context, name);
    }
}
