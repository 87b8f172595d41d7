// Stand-in for the Compose class the UI files call d0.e_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d0;
@SuppressWarnings({"unchecked","rawtypes"})
public class e_2 {
    public static Object a = null;
    public static <T> T b(Object p0) { return (T) new d_2(); }
    public static <T> T a() { return null; }
}
