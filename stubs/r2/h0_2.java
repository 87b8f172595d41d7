// Stand-in for the Compose class the UI files call r2.h0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r2;
@SuppressWarnings({"unchecked","rawtypes"})
public class h0_2 {
    public h0_2(Object inputState, Object request) {}
}
