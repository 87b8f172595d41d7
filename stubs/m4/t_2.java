// Stand-in for the Compose class the UI files call m4.t_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package m4;
@SuppressWarnings({"unchecked","rawtypes"})
public class t_2 {
    public androidx.compose.foundation.layout.FillElement c;
    public <T> T g() { return null; }
    /** navigatorProvider. */
    public m4.NavigatorProvider t;
    /** The back stack states by id. */
    public final java.util.Map<String, Object> l = new java.util.LinkedHashMap<>();
    /** The navigator state, back stack and deep-link flag read back from a saved bundle. */
    public android.os.Bundle d;
    public android.os.Parcelable[] e;
    public boolean f;
    /** The back stack ids by destination id. */
    public final java.util.Map<Integer, String> k_2 = new java.util.LinkedHashMap<>();
    public final android.content.Context context;

    public t_2() {
        this(null);
    }

    public t_2(android.content.Context context) {
        this.context = context;
        this.t = new m4.NavigatorProvider();
    }
    /** currentBackStackEntryFlow (the readable name stateFlow ConnectionUtilKt reads): the top m4.g, null before the first route. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
}
