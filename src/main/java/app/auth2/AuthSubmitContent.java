/*
 * Supplies two content lambdas chosen by caseIndex, each called through g with a receiver scope, a
 * composer and change flags, and each returning j7.m_2.a. Case 0 emits either a loading element
 * tagged "passwordless-loading" or a send-code or retry label. Every other index emits a
 * full-width title whose color alpha depends on $retry. Both branches skip their body when bit
 * 0x10 of the flags is set, bit 0x01 is clear and composer.D() is true.
 */
package app.auth2;

import com.pulseflow.vpn.R;

import o0.g3_2;
import o0.i2_2;
import o0.j3_2;
import o0.k3_2;

import metrics.t0_2;

public final class AuthSubmitContent implements y7.f_2 {
    /**
     * Any value other than 0 takes the default branch, which casts the receiver to z.b_2 instead
     * of t0_2; a mismatched receiver throws ClassCastException.
     */
    public final int caseIndex;
    public final boolean $loading;
    public final boolean $retry;

    public AuthSubmitContent(int caseIndex, boolean $loading, boolean $retry) {
        this.caseIndex = caseIndex;
        this.$loading = $loading;
        this.$retry = $retry;
    }

    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                {
                    t0_2 scope = (t0_2) receiver;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Example: changed 16 with composer.D() true calls composer.R(); changed 17 or
                    // 0 always renders.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else if ($loading) {
                        // Each branch passes its own key to composer.W and closes with
                        // composer.q(false), so the pair stays within one branch.
                        composer.W(303751570);
                        i2_2.a(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.k(d1.n_2.a, 20),
                                "passwordless-loading"), 0L, 2, 0L, 0, composer, 390, 26);
                        composer.q(false);
                    } else {
                        composer.W(303756635);
                        g3_2.b(e9.g.H($retry ? R.string.retry : R.string.auth_v2_send_code, composer), null, 0L, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.q(false);
                    }
                    return j7.m_2.a;
                }
            default:
                {
                    z.b_2 itemScope = (z.b_2) receiver;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        // Here $loading picks the recommended-servers title over the auto-select
                        // label, rather than switching to a loading element as in case 0.
                        String title = e9.g.H($loading ? R.string.servers_recommended_title : R.string.auto_select, composer);
                        l2.j0 textStyle = ((j3_2) composer.k(k3_2.a)).n;
                        q2.s_2 fontWeight = q2.s_2.i;
                        long baseColor = ((o0.c0_2) composer.k(o0.e0_2.a)).s;
                        // $retry picks alpha 0.74 over 0.68, applied to the s color of the current
                        // color scheme.
                        long fadedColor = k1.w_2.b($retry ? 0.74F : 0.68F, baseColor);
                        g3_2.b(title,
                                androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.d(d1.n_2.a,
                                1.0F), 0.0F, 0.0F, 0.0F, 6, 7), fadedColor, 0L, fontWeight, null, 0L, null, null, 0L, 0, false,
                                0, 0, textStyle, composer, 196656, 0, 65496);
                    }
                    return j7.m_2.a;
                }
        }
    }
}
