// Stand-in for the Compose class the UI files call e0.r_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package e0;
@SuppressWarnings({"unchecked","rawtypes"})
public class r_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public r_2() {}
    /** Also Room's invalidation collector (VpnSuspendBlock kind 10) and app.auth.VpnServiceCoroutine kind 13's (three refs, the holder, kind 3): inert. */
    public r_2(Object ref, Object collector, Object tables, Object tableIds, int kind) {}
    @Override public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) { return kotlin.Unit.INSTANCE; }
}
