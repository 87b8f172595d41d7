// Stand-in for Compose's RowScopeInstance (the name y.t0_2 the restored code uses): a is the instance a row's or a button's content gets; b is weight.
package y;

public class t0_2 implements metrics.t0_2, metrics.RowLayoutScope, metrics.ProvisioningState {
    public static final t0_2 a = new t0_2();

    /** weight(modifier, weight). */
    public static d1.q_2 b(t0_2 scope, d1.n_2 modifier, float weight) {
        return modifier;
    }
}
