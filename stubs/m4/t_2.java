// Stand-in for the Compose class the UI files call m4.t_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package m4;
@SuppressWarnings({"unchecked","rawtypes"})
public class t_2 {
    public androidx.compose.foundation.layout.FillElement c;
    public <T> T g() { return null; }
    /** navigatorProvider. */
    public m4.NavigatorProvider t;
    /** currentBackStackEntryFlow (the readable name stateFlow ConnectionUtilKt reads): the top m4.g, null before the first route. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
}
