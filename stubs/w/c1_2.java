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

    /** the nested-scroll dispatcher a fling goes through (inert: parents consume nothing) */
    public final Dispatcher f = new Dispatcher();

    /** the fling itself: the velocity left over (inert: nothing is consumed) */
    public x2.o_2 b(long velocity) {
        return new x2.o_2(velocity);
    }

    /** Compose's NestedScrollDispatcher: h is the pre-fling, g the post-fling; each gives the velocity the parents consumed. */
    public static final class Dispatcher {
        public x2.o_2 h(long available) {
            return new x2.o_2(0L);
        }

        public x2.o_2 g(long consumed, long available) {
            return new x2.o_2(0L);
        }
    }
}
