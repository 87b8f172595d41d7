// Stand-in for the Compose class the UI files call i1.d_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package i1;
@SuppressWarnings({"unchecked","rawtypes"})
public class d_2 {
    public static <T> T I(int p0) { return null; }
    public static <T> T D(android.view.View p0, int p1, android.graphics.Rect p2) { return null; }
}
