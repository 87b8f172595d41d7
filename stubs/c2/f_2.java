// Stand-in for the Compose class the UI files call c2.f_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package c2;
@SuppressWarnings({"unchecked","rawtypes"})
public class f_2 {
    public static Object i(Object node, Object key) { return null; }
    public static Object r(Object node) { return null; }
    /** requireOwner(node): v its AndroidComposeView. */
    public static Owner s(Object node) { return new Owner(); }
    /** invalidateDraw(node) */
    public static void l(Object node) {}

    public static class Owner {
        public android.view.View v;
    }
}
