// Stand-in for the Compose class the UI files call t.v0_2 (TargetBasedAnimation) (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package t;

public class v0_2 {
    public v0_2(Object spec, Object converter, Object initialValue, Object targetValue, k initialVelocity) {
    }
}
