// Stand-in for the Compose class the UI files call q6.n_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package q6;
@SuppressWarnings({"unchecked","rawtypes"})
public class n_2 {
    public static Object c = null;
    public static <T> T a(boolean p0, z0.a_2 p1, r0.o_2 p2, java.lang.Object p3) { return null; }
}
