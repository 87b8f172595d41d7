// Stand-in for the Compose class the UI files call q6.a_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package q6;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 {
    public static long b;
    public static long c;
    public static long e;
    public static long k;
    public static long u;
}
