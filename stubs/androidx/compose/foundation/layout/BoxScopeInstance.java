// Stand-in for the Compose class the UI files call androidx.compose.foundation.layout.BoxScopeInstance (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.foundation.layout;
@SuppressWarnings({"unchecked","rawtypes"})
public class BoxScopeInstance extends androidx.compose.foundation.layout.a_2 {
    public static final androidx.compose.foundation.layout.BoxScopeInstance INSTANCE = new androidx.compose.foundation.layout.BoxScopeInstance();
    /** align: alignment is layout only, the modifier stays. */
    public <T> T align(Object p0, d1.BiasAlignment p1) { return (T) p0; }
    public <T> T matchParentSize() { return (T) d1.n_2.a; }
}
