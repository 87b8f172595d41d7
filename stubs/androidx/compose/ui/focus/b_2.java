// Stand-in for the Compose class the UI files call androidx.compose.ui.focus.b_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.ui.focus;
@SuppressWarnings({"unchecked","rawtypes"})
public class b_2 {
    public androidx.compose.foundation.layout.FillElement c;
    public l2.j0 f;
    public static <T> T e(int p0) { return null; }
}
