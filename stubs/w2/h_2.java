// Stand-in for the Compose class the UI files call w2.h_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package w2;
@SuppressWarnings({"unchecked","rawtypes"})
public class h_2 {
}
