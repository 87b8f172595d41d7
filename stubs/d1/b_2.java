// Stand-in for the Compose class the UI files call d1.b_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d1;
@SuppressWarnings({"unchecked","rawtypes"})
public class b_2 {
    public static Object d = null;
    public static Object g = null;
    public static Object h = null;
    public static Object i = null;
    public static Object m = null;
    public static Object n = null;
    public static Object o = null;
    public static Object p = null;
    public static Object q = null;
}
