// Stand-in for the Compose class the UI files call r0.a2_2 (a block wrapped for the frame clock) (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r0;

public class a2_2 {
    public final Object a;

    public a2_2(Object block) {
        this.a = block;
    }
}
