// Stand-in for the Compose class the UI files call c2.a_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package c2;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 {
    private final Lines lines = new Lines();
    private final Coordinator coordinator = new Coordinator();

    /** Whether the node is placed and its alignment lines are to be read. */
    public boolean K() {
        return false;
    }

    /** The node's alignment lines. */
    public Lines n() {
        return lines;
    }

    /** Recalculates the lines. */
    public void I() {
        lines.b = false;
    }

    /** The node's inner coordinator. */
    public Coordinator w() {
        return coordinator;
    }

    /** Alignment lines: b dirty, g each line's position. */
    public static class Lines {
        public boolean b;
        public final java.util.Map<Object, Object> g = new java.util.HashMap<>();
    }

    /** A layout coordinator; q the one that wraps it. */
    public static class Coordinator {
        public Coordinator q;
    }
}
