// Stand-in for the Compose class the UI files call r2.c0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r2;
@SuppressWarnings({"unchecked","rawtypes"})
public class c0_2 {
    public static <T> T b(int p0, int p1, Object p2, Object p3, r0.o_2 p4, Object p5, y.g p6, Object p7, y7.c_2 p8, z.q_2 p9, boolean p10) { return null; }
}
