// Stand-in for the Compose class the UI files call androidx.compose.foundation.lazy.layout.c_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.foundation.lazy.layout;
@SuppressWarnings({"unchecked","rawtypes"})
public class c_2 {
    /** Modifier.lazyLayoutSemantics(itemProvider, state, orientation, userScrollEnabled): semantics change nothing the stand-in shows. */
    public static d1.Modifier a(Object modifier, Object itemProvider, Object semantics, Object orientation, boolean userScrollEnabled) {
        return d1.q_2.of(modifier);
    }
}
