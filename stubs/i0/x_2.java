// Stand-in for the Compose class the UI files call i0.x_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package i0;
@SuppressWarnings({"unchecked","rawtypes"})
public class x_2 {
    public x_2() {}
    /** Kind 1: the block snapshotFlow reads (a state's value). */
    public x_2(Object state, int kind) {}
}
