// Stand-in for the Compose class the UI files call o0.c0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class c0_2 {
    public static Object B = null;
    public static Object f = null;
    public static Object n = null;
    public static Object p = null;
    public static Object q = null;
    public static Object r = null;
    public static Object s = null;
    public static Object w = null;
    public static <T> T a() { return null; }
}
