// Stand-in for the Compose class the UI files call app.navigation.internal.r0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package app.navigation.internal;
@SuppressWarnings({"unchecked","rawtypes"})
public class r0_2 implements y7.c_2 {
    public r0_2(Object session, int kind, Object node) {}
    public Object j(Object cause) { return j7.m_2.a; }
}
