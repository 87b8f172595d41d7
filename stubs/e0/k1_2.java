// Stand-in for the Compose class the UI files call e0.k1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package e0;
@SuppressWarnings({"unchecked","rawtypes"})
public class k1_2 {
    public k1_2() {}
    public k1_2(int p0, e0.l1_2 p1, z7.q_2 p2) {}
    public <T> T j(i0.e0_2 p0) { return null; }
}
