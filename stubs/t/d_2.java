// Stand-in for the Compose class the UI files call t.d_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package t;
@SuppressWarnings({"unchecked","rawtypes"})
public class d_2 {
    /** animateDpAsState(target, spec, composer, changed, defaults): no animation, the target at once (a boxed Dp). */
    public static r0.c2_2<Object> a(float p0, java.lang.Object p1, r0.o_2 p2, int p3, int p4) { return () -> new x2.e_2(p0); }
}
