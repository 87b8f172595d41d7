// Stand-in for the Compose class the UI files call o0.j3_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class j3_2 {
    public static Object f = null;
    public static Object h = null;
    public static Object i = null;
    public static Object j = null;
    public static Object k = null;
    public static Object l = null;
    public static Object m = null;
    public static Object n = null;
    public static Object o = null;
}
