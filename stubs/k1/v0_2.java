// Stand-in for the Compose class the UI files call k1.v0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package k1;
@SuppressWarnings({"unchecked","rawtypes"})
public class v0_2 extends r_2 {
    public v0_2() {}
    public v0_2(long p0) {}
}
