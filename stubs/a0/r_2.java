// Stand-in for the Compose class the UI files call a0.r_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package a0;
@SuppressWarnings({"unchecked","rawtypes"})
public class r_2 implements y7.c_2 {
    public r_2(int kind, Object captured) {}
    public Object j(Object value) { return null; }
}
