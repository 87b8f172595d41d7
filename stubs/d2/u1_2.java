// Stand-in for the Compose class the UI files call d2.u1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d2;
@SuppressWarnings({"unchecked","rawtypes"})
public class u1_2 {
    /** The coroutine context key mode 0 of app.vpn.jobs.VpnSuspendTask looks up (no element stands under it). */
    public static final kotlin.coroutines.CoroutineContext.Key d = new kotlin.coroutines.CoroutineContext.Key() {};
}
