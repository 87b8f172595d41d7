// Stand-in for the Compose class the UI files call s0.d0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package s0;
@SuppressWarnings({"unchecked","rawtypes"})
public class d0_2 {
    public androidx.compose.foundation.layout.FillElement c;
    public d1.i_2 d;
    public long e;
    public l2.j0 f;
    public d1.i_2 g;
    public int h;
    public <T> T J() { return null; }
}
