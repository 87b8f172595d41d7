// Stand-in for the Compose class the UI files call k1.n0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package k1;
@SuppressWarnings({"unchecked","rawtypes"})
public class n0_2 {
    public static Object a_3 = null;
    public static <T> T d(long p0) { return null; }
    public static <T> T c(int p0) { return null; }
    public static <T> T v(j1.d_2 p0) { return null; }
}
