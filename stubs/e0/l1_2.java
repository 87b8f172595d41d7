// Stand-in for the Compose class the UI files call e0.l1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package e0;
@SuppressWarnings({"unchecked","rawtypes"})
public class l1_2 {
    public y.b_2 a;
    /** the field value. */
    public r2.b0_2 c;
    /** editable. */
    public boolean d;
    public i0.n0_2 f;
    public d1.i_2 g;
    public e0.a2_2 h;
    /** the dead-key combiner. */
    public e0.l0 i;
    public l2.j0 j;
    public l2.j0 k;
    public <T> T a(java.util.List p0) { return null; }
}
