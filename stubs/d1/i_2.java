// Stand-in for the Compose class the UI files call d1.i_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d1;
@SuppressWarnings({"unchecked","rawtypes"})
public class i_2 {
    public androidx.compose.foundation.layout.FillElement c;
    public <T> T d() { return null; }
}
