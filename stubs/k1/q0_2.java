// Stand-in for the Compose class the UI files call k1.q0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package k1;
@SuppressWarnings({"unchecked","rawtypes"})
public class q0_2 {
    public <T> T h(float p0) { return null; }
    public <T> T i(float p0) { return null; }
    public <T> T a(float p0) { return null; }
}
