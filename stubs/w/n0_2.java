// Stand-in for the Compose class the UI files call w.n0_2 (ScrollableContainerNode) (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package w;

public class n0_2 extends d1.p_2 implements c2.s1_2 {
    /** TraverseKey */
    public static final Object r = new Object();
    /** enabled */
    public boolean q;

    @Override
    public Object k() {
        return r;
    }
}
