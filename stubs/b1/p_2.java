// Stand-in for the Compose class the UI files call b1.p_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package b1;
@SuppressWarnings({"unchecked","rawtypes"})
public class p_2 {
    public p_2(Object captured, int kind) {}
}
