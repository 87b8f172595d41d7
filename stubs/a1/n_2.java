// Stand-in for the Compose class the UI files call a1.n_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package a1;
@SuppressWarnings({"unchecked","rawtypes"})
public class n_2 {
    /** LocalSaveableStateRegistry. */
    public static r0.ProvidableCompositionLocal a;
}
