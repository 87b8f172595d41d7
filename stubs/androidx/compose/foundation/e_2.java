// Stand-in for the Compose class the UI files call androidx.compose.foundation.e_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
// As a modifier element: ScrollingLayoutElement (every row shows, it changes nothing).
package androidx.compose.foundation;
@SuppressWarnings({"unchecked","rawtypes"})
public class e_2 {
    public final Object scrollState;

    public e_2() {
        this(null);
    }

    public e_2(Object scrollState) {
        this.scrollState = scrollState;
    }
}
