// Stand-in for the Compose class the UI files call a0.s_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package a0;
@SuppressWarnings({"unchecked","rawtypes"})
public class s_2 implements y7.e_2 {
    public s_2(Object holder, int kind, Object content) {}
    public Object h(Object composer, Object changed) { return j7.m_2.a; }
}
