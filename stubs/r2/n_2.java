// Stand-in for the Compose class the UI files call r2.n_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r2;
@SuppressWarnings({"unchecked","rawtypes"})
public class n_2 {
    public n_2() {}
    /** Also a snapshotFlow block (VpnSuspendBlock kind 13): inert, as r0.d_2.V. */
    public n_2(int arity, Object scope) {}
}
