// Stand-in for the Compose class the UI files call c6.d_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package c6;
@SuppressWarnings({"unchecked","rawtypes"})
public class d_2 implements m8.j_2 {
    public d_2() {}
    public d_2(Object a, Object b, int kind) {}
    public d_2(Object a, int kind, Object b) {}
    public Object l(Object value, o7.c_2 continuation) { throw new UnsupportedOperationException("c6.d_2 kind"); }
}
