// Stand-in for the Compose class the UI files call r2.o_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r2;
@SuppressWarnings({"unchecked","rawtypes"})
public class o_2 {
    public static <T> T h(x.l_2 p0, r0.o_2 p1, int p2) { return null; }
    public static Object e(Object scope, Object block) { return null; }
    /** DataStore's preferencesDataStoreFile(context, name) (app.auth.DispatchTask kind 16, AccessStore's file). */
    public static java.io.File p(android.content.Context context, String name) { return androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(context, name); }
}
