// Stand-in for the Compose class the UI files call t.c_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package t;
@SuppressWarnings({"unchecked","rawtypes"})
public class c_2 {
    public static <T> T j(java.lang.String p0, r0.o_2 p1, int p2) { return null; }
    public static <T> T l(int p0, int p1, Object p2) { return null; }

    /** infiniteRepeatable(animation, repeatMode): the spec (animations do not run here). */
    public static Object i(Object animation, int repeatMode, int defaults) {
        return animation;
    }

    /** InfiniteTransition.animateFloat(initial, target, spec, label): a state holding the initial value (kept in the composer's slot). */
    public static t.d0_2 c(Object transition, float initial, float target, Object spec, String label, r0.o_2 composer, int changed, int defaults) {
        Object state = composer.M();
        if (state == r0.l_2.a) {
            state = new t.d0_2<Float>(initial);
            composer.g0(state);
        }
        return (t.d0_2) state;
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the defaults mask: the spec (animations do not run here). */
    public static Object k(int defaults, Object visibilityThreshold) {
        return new Object();
    }

    /** animate(state, animation, startTimeNanos, block) (inert: animations do not run here). */
    public static Object b(j_2 state, v0_2 animation, long startTimeNanos, r0.a2_2 block) {
        return kotlin.Unit.INSTANCE;
    }
}
