// Stand-in for the Compose class the UI files call l2.j0 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package l2;
@SuppressWarnings({"unchecked","rawtypes"})
public class j0 {
    public static <T> T a(Object p0, long p1, Object p2, Object p3, Object p4, long p5, Object p6, Object p7, Object p8, int p9) { return null; }
    public static <T> T a(android.view.KeyEvent p0) { return null; }
    public <T> T focusState() { return null; }
    public <T> T j(java.lang.Object p0) { return null; }
}
