// Stand-in for the Compose class the UI files call y5.a1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package y5;
@SuppressWarnings({"unchecked","rawtypes"})
public class a1_2 {
    public static Object a;
}
