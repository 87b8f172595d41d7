// Stand-in for the Compose class the UI files call v.h_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package v;
@SuppressWarnings({"unchecked","rawtypes"})
public class h_2 extends i_2 {
    // ContextMenuState.Status.Open's offset (a packed Offset)
    public long a;
}
