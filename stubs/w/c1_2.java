// Stand-in for the Compose class the UI files call w.c1_2 (the fling/scroll logic animateProgress reads) (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package w;

public class c1_2 {
    /** the target value for an offset (inert: 0) */
    public float f(long offset) {
        return 0f;
    }

    /** the pointer session and the scroll scope vpn.tasks.VpnSuspendTask kind 2 sets and runs on (inert) */
    public m0 h;
    public b1_2 i = new b1_2();
}
