// Stand-in for the Compose class the UI files call o0.b0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class b0_2 {
    public static <T> T a(boolean p0, y7.c_2 p1, Object p2, boolean p3, Object p4, r0.o_2 p5, int p6, int p7) { return null; }
}
