// Stand-in for the Compose class the UI files call r2.o_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r2;
@SuppressWarnings({"unchecked","rawtypes"})
public class o_2 {
    /** collectIsFocusedAsState(interactionSource): a remembered state; the stand-in's fields send no focus events, so it stays false. */
    public static <T> T h(x.l_2 p0, r0.o_2 p1, int p2) {
        Object state = p1.M();
        if (state == r0.l_2.a) {
            state = new r0.a1_2(Boolean.FALSE, r0.n0_2.i);
            p1.g0(state);
        }
        return (T) state;
    }
    public static Object e(Object scope, Object block) { return null; }
    /** DataStore's preferencesDataStoreFile(context, name) (app.auth.DispatchTask kind 16, AccessStore's file). */
    public static java.io.File p(android.content.Context context, String name) { return androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(context, name); }
}
