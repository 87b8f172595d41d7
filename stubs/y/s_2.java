// Stand-in for the Compose class the UI files call y.s_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package y;
@SuppressWarnings({"unchecked","rawtypes"})
public class s_2 {
    public x2.b_2 a;
    public long b;
}
