// Stand-in for kotlin-stdlib functions R8 merged into one class (the name y5.i1_2 the restored code uses): listOf and its kin.
package y5;

public class i1_2 extends app.auth4.i1_2 {
    protected i1_2() {
    }

    /** Intrinsics.checkNotNull: ProvisioningParser's check of the converted Xray config. */
    public static void a0(Object value) {
        if (value == null) throw new NullPointerException();
    }

    /** Compose's scale(modifier, scale): the node tree draws no scaling. */
    public static d1.q_2 R(Object modifier, float scale) {
        return d1.q_2.of(modifier);
    }

    /** App member merged here: the VPN link state (StateLoader's kind 0 maps ACTIVE, INACTIVE, UNKNOWN). */
    public static com.example.commercial_vpn.vpn.LinkState M(android.content.Context context) {
        return app.auth4.ListUtils.readLinkState(context);
    }
}
