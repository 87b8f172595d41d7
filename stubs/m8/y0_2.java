// Stand-in for the Compose class the UI files call m8.y0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package m8;
@SuppressWarnings({"unchecked","rawtypes"})
public class y0_2 implements y7.e_2 {
    public y0_2(int kind, Object captured, int arity) {}
    public Object h(Object value, Object continuation) { return j7.m_2.a; }
}
