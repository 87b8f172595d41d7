// Stand-in for the Compose class the UI files call r2.a_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r2;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 {
    public a_2() {}
    public a_2(java.lang.String p0, int p1) {}
}
