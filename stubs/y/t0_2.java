// Stand-in for the Compose class the UI files call y.t0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package y;
@SuppressWarnings({"unchecked","rawtypes"})
public class t0_2 {
    public static Object a = null;
    public static <T> T b(y.t0_2 p0, d1.n_2 p1, float p2) { return null; }
}
