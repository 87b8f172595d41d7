// Stand-in for the Compose class the UI files call o0.u2_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class u2_2 {
    public u2_2() {}
    public u2_2(d0.d_2 p0, d0.d_2 p1, d0.d_2 p2, int p3) {}
}
