// Stand-in for the Compose class the UI files call androidx.compose.foundation.layout.SizeKt (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.foundation.layout;
@SuppressWarnings({"unchecked","rawtypes"})
public class SizeKt {
    public static androidx.compose.foundation.layout.FillElement FillWholeMaxSize;
    /** height(dp): the stand-in lays nothing out, the modifier stays. */
    public static d1.Modifier height(Object p0, float p1) { return d1.q_2.of(p0); }
    public static <T> T fillMaxWidth(Object p0, float p1) { return null; }
    public static <T> T size(java.lang.Object p0, int p1) { return null; }
}
