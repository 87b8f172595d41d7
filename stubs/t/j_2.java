// Stand-in for the Compose class the UI files call t.j_2 (AnimationState) (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package t;

public class j_2 {
    public j_2(Object converter, Object initialValue, k initialVelocity, int defaults) {
    }
}
