// Stand-in for the Compose class the UI files call o0.k2_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class k2_2 {
    public static <T> T f(y7.a_2 p0, Object p1, boolean p2, Object p3, Object p4, Object p5, z0.a_2 p6, r0.o_2 p7, int p8, int p9) { return null; }
    public static <T> T b(y7.a_2 p0, d1.q_2 p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, z0.a_2 p8, r0.o_2 p9, int p10, int p11) { return null; }
    public static <T> T a(y7.a_2 p0, z0.a_2 p1, Object p2, z0.a_2 p3, z0.a_2 p4, z0.a_2 p5, Object p6, long p7, long p8, long p9, long p10, float p11, Object p12, r0.o_2 p13, int p14, int p15) { return null; }
    public static <T> T g(r0.o_2 p0) { return null; }
    public static <T> T h(r0.o_2 p0) { return null; }
    public static <T> T e(y7.a_2 p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, r0.o_2 p8, int p9, int p10) { return null; }
    public static <T> T d(y7.a_2 p0, Object p1, boolean p2, Object p3, Object p4, r0.o_2 p5, int p6, int p7) { return null; }
}
