// Stand-in for the Compose class the UI files call o0.g3_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class g3_2 {
    public static <T> T b(Object p0, Object p1, Object p2, long p3, Object p4, Object p5, long p6, Object p7, Object p8, long p9, int p10, boolean p11, int p12, int p13, Object p14, r0.o_2 p15, int p16, int p17, int p18) { return null; }
}
