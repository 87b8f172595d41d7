// Stand-in for the Compose class the UI files call k1.s0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package k1;
@SuppressWarnings({"unchecked","rawtypes"})
public class s0_2 {
    public static Object d = null;
    public s0_2() {}
    public s0_2(float p0, long p1, long p2) {}
}
