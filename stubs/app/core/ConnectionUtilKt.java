// Stand-in for DataStore's PreferenceDataStoreFile (preferencesDataStoreFile) under the name the Java callers give it, app.core.ConnectionUtilKt,
// and the facade name under which the Java frames re-enter the first-commit ConnectionUtilKt.kt's runSequentially/invokeCatching.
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

    /** ConnectionUtilKt.kt's runSequentially (its frame is app.auth3.SignInContinuation). */
    public static Object runSequentially(kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second,
            kotlin.jvm.functions.Function1 third, kotlin.coroutines.Continuation continuation) {
        return ConnectionUtilKtKt.runSequentially(first, second, third, continuation);
    }

    /** ConnectionUtilKt.kt's invokeCatching (its frame is app.auth3.SignOutContinuation2). */
    public static Object invokeCatching(kotlin.jvm.internal.Ref.ObjectRef holder, kotlin.jvm.functions.Function1 block,
            kotlin.coroutines.Continuation continuation) {
        return ConnectionUtilKtKt.invokeCatching(holder, block, continuation);
    }
}
