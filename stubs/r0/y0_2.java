// Stand-in for the Compose class the UI files call r0.y0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r0;
@SuppressWarnings({"unchecked","rawtypes"})
public class y0_2 {
    public y0_2() {}
    public y0_2(long p0) {}
    public <T> T h() { return null; }
}
