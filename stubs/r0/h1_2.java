// Stand-in for the Compose class the UI files call r0.h1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
// Recomposer.State's values.
package r0;
@SuppressWarnings({"unchecked","rawtypes"})
public class h1_2 {
    public static final h1_2 ShutDown = new h1_2();
    public static final h1_2 ShuttingDown = new h1_2();
}
