// Stand-in for the Compose class the UI files call y.g (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package y;
@SuppressWarnings({"unchecked","rawtypes"})
public class g {
    public g() {}
    public g(float p0, boolean p1, y.i_2 p2) {}
}
