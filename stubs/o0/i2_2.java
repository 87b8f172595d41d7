// Stand-in for the Compose class the UI files call o0.i2_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class i2_2 {
    public static <T> T a(Object p0, Object p1, Object p2, long p3, int p4, r0.o_2 p5, int p6, int p7) { return null; }
    public static <T> T b(y7.a_2 p0, java.lang.Object p1, long p2, long p3, int p4, float p5, Object p6, r0.o_2 p7, int p8) { return null; }
}
