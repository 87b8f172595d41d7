/*
 * Provides the content lambdas for a set of dialog buttons, selected by caseIndex and invoked
 * through g. Indices 0 to 4, 6, 7 and any other value each pass one string resource to g3_2.b:
 * change email, restore confirm, restore cancel, protocol info OK, kill-switch VPN settings and
 * close. Index 5 instead treats the receiver as y.r_2 and emits a node around the icon from
 * i1_2.w(), tinted at 0.78 alpha. Every case returns j7.m_2.a and uses the flag test described
 * inside g.
 */
package app.auth2;

import com.pulseflow.vpn.R;

import o0.g3_2;

import metrics.t0_2;

import app.auth4.i1_2;

public final class DialogButtonContent implements y7.f_2 {
    /**
     * Fixed at construction; indices 3 and 4 produce the same label, as do 7 and every index
     * outside 0 to 7, including negatives.
     */
    public final int caseIndex;

    public DialogButtonContent(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    // Each case skips recomposition when the changed flags allow it and the composer is skipping.
    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                {
                    // Cases 0 to 4, 6, 7 and default cast the receiver to t0_2 and only call
                    // getClass on it, which throws NullPointerException when it is null.
                    t0_2 scope = (t0_2) receiver;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Example of the flag test: changed 0x10 with composer.D() true skips; 0x11 or
                    // 0 renders the label.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        g3_2.b(e9.g.H(R.string.auth_v2_change_email, composer), null, 0L, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return j7.m_2.a;
                }
            case 1:
                {
                    t0_2 scope = (t0_2) receiver;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        // Cases 1 and 2 use the restore confirm and restore cancel resources.
                        g3_2.b(e9.g.H(R.string.restore_confirm, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return j7.m_2.a;
                }
            case 2:
                {
                    t0_2 scope = (t0_2) receiver;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        g3_2.b(e9.g.H(R.string.restore_cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return j7.m_2.a;
                }
            case 3:
                {
                    t0_2 scope = (t0_2) receiver;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        // Same resource as case 4; changing one does not change the other.
                        g3_2.b(e9.g.H(R.string.servers_protocol_info_ok, composer), null, 0L, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return j7.m_2.a;
                }
            case 4:
                {
                    t0_2 scope = (t0_2) receiver;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        g3_2.b(e9.g.H(R.string.servers_protocol_info_ok, composer), null, 0L, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return j7.m_2.a;
                }
            case 5:
                {
                    // Case 5 alone expects a y.r_2 receiver; passing a t0_2 here throws
                    // ClassCastException.
                    y.r_2 boxScope = (y.r_2) receiver;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        // The measure policy combines y.j_2.a with d1.b_2.n and flag 48 before any
                        // node work starts.
                        d1.h_2 center = d1.b_2.n;
                        y.s0_2 measurePolicy = y.r0_2.a(y.j_2.a, center, composer, 48);
                        // keyHash and the local map are captured before composer.a0(), and are
                        // written to the node afterwards.
                        int keyHash = composer.P;
                        z0.e_2 localMap = composer.m();
                        d1.q_2 modifier = d1.a_2.c(d1.n_2.a, composer);
                        c2.j_2.a.getClass();
                        c2.n_2 nodeFactory = c2.i_2.b;
                        composer.a0();
                        // When composer.O is true a node is created from nodeFactory; otherwise
                        // composer.j0() is called, and the setters below run in both cases.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        r0.d_2.U(measurePolicy, composer, c2.i_2.e);
                        r0.d_2.U(localMap, composer, c2.i_2.d);
                        c2.h_2 setKeyHash = c2.i_2.f;
                        // The keyHash setter runs only on creation or when composer.M() no longer
                        // matches keyHash; the other three values are always passed to r0.d_2.U.
                        if (composer.O || !z7.j_2.a(composer.M(), keyHash)) {
                            r0.t0_2.n(keyHash, composer, keyHash, setKeyHash);
                        }
                        r0.d_2.U(modifier, composer, c2.i_2.c);
                        // The icon tint is the color scheme's s value at alpha 0.78, passed with
                        // flag 48.
                        q1.f_2 icon = i1_2.w();
                        o0.c0_2 colors = (o0.c0_2) composer.k(o0.e0_2.a);
                        colors.getClass();
                        o0.t0_2.b(icon, null, null, k1.w_2.b(0.78F, colors.s), composer, 48, 4);
                        // composer.q(true) pairs with the composer.a0() above and comes after the
                        // icon call.
                        composer.q(true);
                    }
                    return j7.m_2.a;
                }
            case 6:
                {
                    t0_2 scope = (t0_2) receiver;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        // Case 6 uses the kill-switch settings label with the same argument list
                        // as the other text cases.
                        g3_2.b(e9.g.H(R.string.killswitch_open_vpn_settings, composer), null, 0L, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return j7.m_2.a;
                }
            case 7:
                {
                    t0_2 scope = (t0_2) receiver;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        // Same resource as the default case.
                        g3_2.b(e9.g.H(R.string.close, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                    }
                    return j7.m_2.a;
                }
            default:
                {
                    t0_2 scope = (t0_2) receiver;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        // Reached for index 8 and above and for negative indices.
                        g3_2.b(e9.g.H(R.string.close, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                    }
                    return j7.m_2.a;
                }
        }
    }
}
