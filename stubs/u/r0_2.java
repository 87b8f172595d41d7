// Stand-in for the Compose class the UI files call u.r0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package u;
@SuppressWarnings({"unchecked","rawtypes"})
public class r0_2 {
    /** the frame signal (c() awaits it) and the pending frame state. */
    public Signal A;
    public Object v;
    public static class Signal { public Object c() { return null; } }
}
