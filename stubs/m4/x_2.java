// Stand-in for the Compose class the UI files call m4.x_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package m4;
@SuppressWarnings({"unchecked","rawtypes"})
public class x_2 {
    public long b;
    public androidx.compose.foundation.layout.FillElement c;
    public d1.i_2 d;
    public l2.j0 f;
    public d1.i_2 g;
}
