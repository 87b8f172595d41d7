// Stand-in for the Compose class the UI files call o0.i_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class i_2 {
    // a restart lambda (held only: the composer recomposes from the root)
    public i_2(Object a, Object b, Object c, Object d, int changed) {}
}
