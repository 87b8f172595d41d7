// Stand-in for the Compose class the UI files call i0.t_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package i0;
@SuppressWarnings({"unchecked","rawtypes"})
public class t_2 {
    public t_2(Object block, Object completion, int kind) {}
}
