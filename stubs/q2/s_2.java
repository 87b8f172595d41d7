// Stand-in for the Compose class the UI files call q2.s_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package q2;
@SuppressWarnings({"unchecked","rawtypes"})
public class s_2 {
    public static Object h = null;
    public static q2.s_2 i;
    public static Object j = null;
}
