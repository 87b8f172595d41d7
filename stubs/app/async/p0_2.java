// Stand-in for the Compose class the UI files call app.async.p0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package app.async;
@SuppressWarnings({"unchecked","rawtypes"})
public class p0_2 {
    public static Object j(p0_2 flow, Object action) { return null; }
}
