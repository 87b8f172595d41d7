// Stand-in for the Compose class the UI files call d2.o0_2 (the per-frame block of animateProgress) (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d2;

public class o0_2 implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public o0_2(Object consumed, Object logic, Object scope, int kind) {
    }

    @Override
    public kotlin.Unit invoke(Object frame) {
        return kotlin.Unit.INSTANCE;
    }
}
