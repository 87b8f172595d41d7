// Stand-in for the Compose class the UI files call q1.n_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package q1;
@SuppressWarnings({"unchecked","rawtypes"})
public class n_2 {
    public n_2() {}
    public n_2(float p0, float p1) {}
}
