// Stand-in for the Compose class the UI files call z.q_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package z;
@SuppressWarnings({"unchecked","rawtypes"})
public class q_2 {
    public d1.i_2 d;
    public <T> T h() { return null; }
    public <T> T g() { return null; }
}
