// Stand-in for the Compose class the UI files call app.auth.session.d2_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package app.auth.session;
@SuppressWarnings({"unchecked","rawtypes"})
public class d2_2 {
    public static Object a(g0.q_2 state, Object block) { return null; }
}
