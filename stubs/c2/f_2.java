// Stand-in for the Compose class the UI files call c2.f_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package c2;
@SuppressWarnings({"unchecked","rawtypes"})
public class f_2 {
    public static Object i(Object node, Object key) { return null; }
    public static Object r(Object node) { return null; }
    /** requireLayoutNode(node): v the view of its owner. */
    public static f0_2 s(Object node) { return new f0_2(); }
    /** requireView(node) (inert: the layout node's owner view) */
    public static android.view.View u(Object node) { return s(node).v; }

    /** pop(stack): the last node pushed on the MutableVector, or null when there is none. */
    public static d1.p_2 e(t0.d_2 stack) {
        if (stack == null || stack.c == 0) {
            return null;
        }
        d1.p_2 node = (d1.p_2) stack.a[--stack.c];
        stack.a[stack.c] = null;
        return node;
    }
    /** invalidateDraw(node) */
    public static void l(Object node) {}
}
