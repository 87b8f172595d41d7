// Stand-in for the Compose class the UI files call o0.y1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class y1_2 {
    public static <T> T a(java.lang.String p0, y7.c_2 p1, java.lang.Object p2, boolean p3, Object p4, Object p5, z0.a_2 p6, z0.a_2 p7, Object p8, Object p9, boolean p10, Object p11, Object p12, Object p13, boolean p14, int p15, int p16, Object p17, o0.b3_2 p18, r0.o_2 p19, int p20, int p21, int p22, int p23) { return null; }
}
