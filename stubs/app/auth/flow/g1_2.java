// Stand-in for the Compose class the UI files call app.auth.flow.g1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package app.auth.flow;
@SuppressWarnings({"unchecked","rawtypes"})
public class g1_2 {
}
