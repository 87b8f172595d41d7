// Stand-in for the Compose class the UI files call q1.h0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package q1;
@SuppressWarnings({"unchecked","rawtypes"})
public class h0_2 {
    public static int a;
}
