// Stand-in for the Compose class the UI files call x.n_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package x;
@SuppressWarnings({"unchecked","rawtypes"})
public class n_2 {
    /** PressInteraction.Press's position (packed offset). */
    public final long a;

    public n_2() {
        this(0L);
    }

    public n_2(long pressPosition) {
        this.a = pressPosition;
    }
}
