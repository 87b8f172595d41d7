// Stand-in for the Compose class the UI files call i0.e0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package i0;
@SuppressWarnings({"unchecked","rawtypes"})
public class e0_2 {
    public l2.j0 f;
    /** the edited text. */
    public l2.f_2 g;
    public e0_2() {}
    public e0_2(r2.b0_2 p0, d1.i_2 p1, java.lang.Object p2, i0.n0_2 p3) {}
}
