// Stand-in for the Compose class the UI files call v.d_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package v;
@SuppressWarnings({"unchecked","rawtypes"})
public class d_2 {
    public d_2(long offset) {}
}
