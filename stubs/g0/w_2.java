// Stand-in for the Compose class the UI files call g0.w_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package g0;

public class w_2 {
    /** Applies an edit command. */
    public void a(r2.i_2 command) {
    }
}
