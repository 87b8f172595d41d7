// Stand-in for the Compose class the UI files call o0.y2_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class y2_2 {
    public static <T> T a(Object p0, Object p1, Object p2, long p3, float p4, float p5, Object p6, java.lang.Object p7, r0.o_2 p8, int p9, int p10) { return null; }
}
