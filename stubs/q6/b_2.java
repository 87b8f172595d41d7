// Stand-in for the Compose class the UI files call q6.b_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package q6;
@SuppressWarnings({"unchecked","rawtypes"})
public class b_2 {
    public static float a;
    public static Object b = null;
    public static Object c = null;
    public static Object g = null;
    public static float d;
    public static Object f = null;
}
