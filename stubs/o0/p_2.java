// Stand-in for the Compose class the UI files call o0.p_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class p_2 {
    public static y.n0_2 a;
    public static <T> T d(long p0, java.lang.Object p1, r0.o_2 p2, int p3) { return null; }
}
