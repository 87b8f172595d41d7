// Stand-in for the Compose class the UI files call d2.t_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d2;
@SuppressWarnings({"unchecked","rawtypes"})
public class t_2 {
    public static t0.d_2 s0;
    public <T> T w() { return null; }
    public <T> T findFocus() { return null; }
}
