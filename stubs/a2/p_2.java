// Stand-in for the Compose class the UI files call a2.p_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package a2;
@SuppressWarnings({"unchecked","rawtypes"})
public class p_2 {
    /** isAttached. */
    public boolean O() {
        return false;
    }

    /** transformFrom(other, matrix): the stand-in lays nothing out, so the matrix stays. */
    public void k(p_2 other, float[] matrix) {
    }
}
