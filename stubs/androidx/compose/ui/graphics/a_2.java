// Stand-in for the Compose class the UI files call androidx.compose.ui.graphics.a_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.ui.graphics;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 {
    public static <T> T a(d1.q_2 p0, y7.c_2 p1) { return (T) p0; }
    /** graphicsLayer(...): the node tree draws no layers. */
    public static d1.q_2 b(d1.q_2 modifier, float a, float b, float c, Object shape, boolean clip, int mask) { return modifier; }
}
