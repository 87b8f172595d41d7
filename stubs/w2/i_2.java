// Stand-in for the Compose class the UI files call w2.i_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package w2;
@SuppressWarnings({"unchecked","rawtypes"})
public class i_2 {
    public i_2() {}
    public i_2(int p0) {}
}
