// Stand-in for the Compose class the UI files call androidx.compose.foundation.layout.BoxScopeInstance (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.foundation.layout;
@SuppressWarnings({"unchecked","rawtypes"})
public class BoxScopeInstance {
    public static androidx.compose.foundation.layout.BoxScopeInstance INSTANCE;
    public <T> T align(Object p0, d1.BiasAlignment p1) { return null; }
    public <T> T matchParentSize() { return null; }
}
