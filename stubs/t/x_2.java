// Stand-in for the Compose class the UI files call t.x_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package t;
@SuppressWarnings({"unchecked","rawtypes"})
public class x_2 {
    public static Object a = null;
    public static Object c = null;
}
