// Stand-in for the Compose class the UI files call y.j_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package y;
@SuppressWarnings({"unchecked","rawtypes"})
public class j_2 {
    public static y.b_2 a;
    /** Arrangement.Top (a Vertical arrangement; inert here). */
    public static y.d_2 c = null;
    public static y.e_2 d;
    public static Object e = null;
    public static <T> T g(Object p0) { return null; }
}
