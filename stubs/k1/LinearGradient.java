// Stand-in for the Compose class the UI files call k1.LinearGradient (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package k1;
@SuppressWarnings({"unchecked","rawtypes"})
public class LinearGradient {
    public LinearGradient() {}
    public LinearGradient(java.util.List p0, Object p1, long p2, long p3) {}
}
