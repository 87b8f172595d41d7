// Stand-in for the Compose class the UI files call r0.j1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r0;
@SuppressWarnings({"unchecked","rawtypes"})
public class j1_2 {
    public j1_2() {
    }

    /** The recomposer's run block over (recomposer, completion). */
    public j1_2(Object recomposer, Object completion) {
    }

    /** A recomposer's collect step (inert: the composer stand-in recomposes from the root). */
    public Object g(Object scope, Object frameClock) { return kotlin.Unit.INSTANCE; }
}
