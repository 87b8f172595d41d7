// Stand-in for the Compose class the UI files call q2.o_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package q2;
@SuppressWarnings({"unchecked","rawtypes"})
public class o_2 {
    public static int a;
}
