// Stand-in for the Compose class the UI files call q6.p_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package q6;
@SuppressWarnings({"unchecked","rawtypes"})
public class p_2 {
    public static o0.j3_2 b;
}
