/*
 * Draws one of six short text labels, picked by variant, with enabled choosing between the bright
 * and base text colors. Variants 0 and 1 go through AccountScreens.InfoText in a list-item scope
 * and show the empty and limited device-management messages. Variant 2 draws the forgot-password
 * text with its own style, and 3, 4 and the default draw the create-account, back-to-login and
 * sign-in texts in a row scope with a shared style. Each case calls only composer.R() instead when
 * (changed & 17) equals 16 and composer.D() is true.
 */
package app.account.ui;

import app.theme.ColorTokens;

import com.pulseflow.vpn.R;

import o0.g3_2;
import o0.j3_2;
import o0.k3_2;

import metrics.t0_2;

public final class DeviceManagementLabel implements y7.f_2 {

    // Selects which label this lambda renders.
    public final int variant;
    /**
     * In the row variants, true picks brightText and false picks baseText; in variants 0 and 1 the
     * flag is passed to InfoText as is.
     */
    public final boolean enabled;

    public DeviceManagementLabel(int variant, boolean enabled) {
        this.variant = variant;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        j7.m_2 unit = j7.m_2.a;
        // Any variant outside 0 to 4 lands here, so an unknown value shows the sign-in label.
        switch (variant) {
            default:
                t0_2 rowScope = (t0_2) scopeArg;
                r0.o_2 composer = (r0.o_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                rowScope.getClass();
                // For example, changed 16 with D() true skips drawing, and changed 17 always
                // draws, because 17 & 17 is 17.
                if ((intValue & 17) != 16 || !composer.D()) {
                    String str = e9.g.H(R.string.register_sign_in, composer);
                    // Copies the theme's k text style with q2.s_2.j as its fourth argument;
                    // variants 3 and 4 build the same style.
                    l2.j0 textStyle = l2.j0.a(((j3_2) composer.k(k3_2.a)).k, 0L, 0L, q2.s_2.j, null, 0L, null, 0L, null, 16777211);
                    long color = this.enabled ? k1.w_2.b(0.92f, ColorTokens.brightText) : k1.w_2.b(0.88f, ColorTokens.baseText);
                    g3_2.b(str, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                } else {
                    composer.R();
                }
                break;
            case 4:
                t0_2 rowScope4 = (t0_2) scopeArg;
                r0.o_2 composer4 = (r0.o_2) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                rowScope4.getClass();
                if ((intValue4 & 17) != 16 || !composer4.D()) {
                    String str4 = e9.g.H(R.string.password_recovery_back_to_login, composer4);
                    l2.j0 textStyle4 = l2.j0.a(((j3_2) composer4.k(k3_2.a)).k, 0L, 0L, q2.s_2.j, null, 0L, null, 0L, null, 16777211);
                    g3_2.b(str4, null, this.enabled ? k1.w_2.b(0.92f, ColorTokens.brightText) : k1.w_2.b(0.88f, ColorTokens.baseText), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, composer4, 0, 0, 65530);
                } else {
                    composer4.R();
                }
                break;
            case 3:
                t0_2 rowScope2 = (t0_2) scopeArg;
                r0.o_2 composer2 = (r0.o_2) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                rowScope2.getClass();
                if ((intValue2 & 17) != 16 || !composer2.D()) {
                    String str2 = e9.g.H(R.string.login_create_account, composer2);
                    l2.j0 textStyle2 = l2.j0.a(((j3_2) composer2.k(k3_2.a)).k, 0L, 0L, q2.s_2.j, null, 0L, null, 0L, null, 16777211);
                    g3_2.b(str2, null, this.enabled ? k1.w_2.b(0.92f, ColorTokens.brightText) : k1.w_2.b(0.88f, ColorTokens.baseText), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer2, 0, 0, 65530);
                } else {
                    composer2.R();
                }
                break;
            case 2:
                t0_2 rowScope3 = (t0_2) scopeArg;
                r0.o_2 composer3 = (r0.o_2) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                rowScope3.getClass();
                if ((intValue3 & 17) != 16 || !composer3.D()) {
                    String str3 = e9.g.H(R.string.login_forgot_password, composer3);
                    // Differs from the other row labels: it uses factors 0.9f and 0.86f, builds
                    // its style from the m text style with q2.s_2.i, and also passes w2.j_2.b with
                    // changed value 100663296 and mask 65274.
                    long color3 = this.enabled ? k1.w_2.b(0.9f, ColorTokens.brightText) : k1.w_2.b(0.86f, ColorTokens.baseText);
                    l2.j0 textStyle3 = l2.j0.a(((j3_2) composer3.k(k3_2.a)).m, 0L, 0L, q2.s_2.i, null, 0L, null, 0L, null, 16777211);
                    g3_2.b(str3, null, color3, 0L, null, null, 0L, w2.j_2.b, null, 0L, 0, false, 0, 0, textStyle3, composer3, 100663296, 0, 65274);
                } else {
                    composer3.R();
                }
                break;
            case 1:
                z.b_2 itemScope = (z.b_2) scopeArg;
                r0.o_2 composer5 = (r0.o_2) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if ((intValue5 & 17) != 16 || !composer5.D()) {
                    // Passes no modifier and uses 0 and 4 as the last two arguments.
                    AccountScreens.InfoText(e9.g.H(R.string.device_management_limited, composer5), this.enabled, null, composer5, 0, 4);
                } else {
                    composer5.R();
                }
                break;
            case 0:
                z.b_2 itemScope2 = (z.b_2) scopeArg;
                r0.o_2 composer6 = (r0.o_2) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                itemScope2.getClass();
                if ((intValue6 & 17) != 16 || !composer6.D()) {
                    String value = e9.g.H(R.string.device_management_empty, composer6);
                    // Unlike case 1, this case passes a modifier built with the devices-empty
                    // string, with 384 and 0 as the last two arguments.
                    d1.q_2 tagged = androidx.compose.ui.platform.a_2.a(d1.n_2.a, "devices-empty");
                    AccountScreens.InfoText(value, this.enabled, tagged, composer6, 384, 0);
                } else {
                    composer6.R();
                }
                break;
        }
        return unit;
    }
}
