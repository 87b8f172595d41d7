// Stand-in for the Compose class the UI files call q1.u_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package q1;
@SuppressWarnings({"unchecked","rawtypes"})
public class u_2 {
    public u_2() {}
    public u_2(float p0, float p1) {}
}
