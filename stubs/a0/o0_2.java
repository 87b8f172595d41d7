// Stand-in for the Compose class the UI files call a0.o0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package a0;
@SuppressWarnings({"unchecked","rawtypes"})
public class o0_2 implements y7.c_2 {
    public o0_2(Object captured, int kind) {}
    public Object j(Object value) { return null; }
}
