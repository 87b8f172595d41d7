// Stand-in for the Compose class the UI files call a0.v0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package a0;
@SuppressWarnings({"unchecked","rawtypes"})
public class v0_2 implements y7.a_2 {
    public v0_2(int kind, Object captured) {}
    public Object a() { return null; }
}
