// Stand-in for the Compose class the UI files call q6.l_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package q6;
@SuppressWarnings({"unchecked","rawtypes"})
public class l_2 {
    public static Object a = null;
    public static Object b = null;
    public static float c;
    public static float d;
}
