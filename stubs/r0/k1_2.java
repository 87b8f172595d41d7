// Stand-in for the Compose class the UI files call r0.k1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r0;
@SuppressWarnings({"unchecked","rawtypes"})
public class k1_2 {
    public kotlinx.coroutines.flow.Flow r;
}
