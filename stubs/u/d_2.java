// Stand-in for the Compose class the UI files call u.d_2 (the clickable node) (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package u;

public class d_2 extends d1.p_2 {
    /** the press published last */
    public x.n_2 C;
}
