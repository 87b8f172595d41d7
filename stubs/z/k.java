// Stand-in for the Compose class the UI files call z.k (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package z;
@SuppressWarnings({"unchecked","rawtypes"})
public class k {
    public y.b_2 a;
}
