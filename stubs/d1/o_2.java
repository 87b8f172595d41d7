// Stand-in for the Compose class the UI files call d1.o_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d1;
@SuppressWarnings({"unchecked","rawtypes"})
public interface o_2 {
}
