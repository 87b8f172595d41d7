// Stand-in for the Compose class the UI files call k1.f0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package k1;
@SuppressWarnings({"unchecked","rawtypes"})
public class f0_2 extends k1.r_2 {
    public f0_2() {}
    public f0_2(java.util.List p0, Object p1, long p2, long p3) {}
}
