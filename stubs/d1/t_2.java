// Stand-in for the Compose class the UI files call d1.t_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d1;
@SuppressWarnings({"unchecked","rawtypes"})
public class t_2 {
    /** Also SessionMutex.Session (VpnSuspendBlock kind 1): the session's job (a) and its value (b). */
    public kotlinx.coroutines.Job a;
    public Object b;
    public t_2() {}
    public t_2(kotlinx.coroutines.Job job, Object value) {
        this.a = job;
        this.b = value;
    }
}
