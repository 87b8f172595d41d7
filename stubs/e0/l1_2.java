// Stand-in for the Compose class the UI files call e0.l1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package e0;
@SuppressWarnings({"unchecked","rawtypes"})
public class l1_2 {
    public y.b_2 a;
    public androidx.compose.foundation.layout.FillElement c;
    public d1.i_2 d;
    public l2.j0 f;
    public d1.i_2 g;
    public int h;
    public q2.s_2 i;
    public l2.j0 j;
    public l2.j0 k;
    public <T> T a(java.util.List p0) { return null; }
}
