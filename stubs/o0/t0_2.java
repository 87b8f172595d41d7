// Stand-in for the Compose class the UI files call o0.t0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class t0_2 {
    public static <T> T b(q1.f_2 p0, Object p1, Object p2, Object p3, r0.o_2 p4, int p5, int p6) { return null; }
}
