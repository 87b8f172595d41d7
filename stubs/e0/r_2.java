// Stand-in for the Compose class the UI files call e0.r_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package e0;
@SuppressWarnings({"unchecked","rawtypes"})
public class r_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public r_2() {}
    /** app.auth.VpnServiceCoroutine kind 13's collector (three refs, the holder, kind 3); emits are inert. */
    public r_2(Object first, Object second, Object third, Object holder, int kind) {}
    @Override public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) { return kotlin.Unit.INSTANCE; }
}
