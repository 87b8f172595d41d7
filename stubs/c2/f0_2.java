// Stand-in for the Compose class the UI files call c2.f0_2 (LayoutNode) (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package c2;

public class f0_2 {
    /** nodes: the modifier node chain (f head, e tail) */
    public final Chain y = new Chain();
    /** the view of the owner this node is attached to */
    public android.view.View v;

    /** parent */
    public f0_2 s() {
        return null;
    }

    public static class Chain {
        public Object e;
        public Object f;
    }
}
