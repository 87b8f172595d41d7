// Stand-in for the Compose class the UI files call o0.v0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class v0_2 {
    public static <T> T a(o0.c0_2 p0, java.lang.Object p1, o0.j3_2 p2, z0.a_2 p3, r0.o_2 p4, int p5) { return null; }
}
