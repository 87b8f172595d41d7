// Stand-in for the Compose class the UI files call t.k0 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package t;
@SuppressWarnings({"unchecked","rawtypes"})
public class k0 {
}
