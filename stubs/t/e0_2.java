// Stand-in for the Compose class the UI files call t.e0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package t;
@SuppressWarnings({"unchecked","rawtypes"})
public class e0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public e0_2() {}
    /** Also a first() predicate (VpnSuspendBlock kind 13): the stand-in composer draws no frames, so it is not modelled. */
    public e0_2(int arity, Object completion) {}
    @Override
    public Object invoke(Object value, Object completion) {
        throw new UnsupportedOperationException("t.e0_2");
    }
}
