// Stand-in for the Compose class the UI files call a0.t0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package a0;
@SuppressWarnings({"unchecked","rawtypes"})
public class t0_2 {
}
