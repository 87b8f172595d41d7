/*
 * A two-argument callback that renders the password-visibility icon for one of three callers. All
 * three variant branches run the same code. Unless skipped, it reads passwordVisible and passes
 * t0_2.b an icon and a localized label chosen by that flag, tinted with the palette's secondary
 * text color.
 */
package app.auth2;

import app.theme.PulsePalette;

import com.pulseflow.vpn.R;

import o0.t0_2;

import r0.c2_2;

public final class PasswordVisibilityToggle implements y7.e_2 {
    public final int variant;

    public final r0.s0_2 passwordVisible;
    public final PulsePalette style;

    @Override
    public final Object h(Object obj, Object obj2) {
        // The variant does not change the output, and any other variant value falls to the default
        // branch and behaves the same.
        switch (this.variant) {
            case 1:
                {
                    r0.o_2 composer = (r0.o_2) obj;
                    int changed = ((Number) obj2).intValue();
                    // As in the other callbacks, the body is skipped only when changed & 3 is 2
                    // and composer.D() is true, leaving just composer.R().
                    if ((3 & changed) != 2 || !composer.D()) {
                        c2_2 visible = this.passwordVisible;
                        // True selects b8.a_2.z() with the hide-password label, and false selects
                        // a.a_2.s() with the show-password label. The flag is read twice, once for
                        // each choice.
                        t0_2.b(((Boolean) visible.getValue()).booleanValue() ? b8.a_2.z() : a.a_2.s(), e9.g.H(((Boolean) visible.getValue()).booleanValue() ? R.string.login_hide_password : R.string.login_show_password, composer), null, this.style.textSecondary, composer, 0, 4);
                    } else {
                        composer.R();
                    }
                    return j7.m_2.a;
                }
            case 2:
                {
                    r0.o_2 composer = (r0.o_2) obj;
                    int changed = ((Number) obj2).intValue();
                    if ((3 & changed) != 2 || !composer.D()) {
                        c2_2 visible = this.passwordVisible;
                        t0_2.b(((Boolean) visible.getValue()).booleanValue() ? b8.a_2.z() : a.a_2.s(), e9.g.H(((Boolean) visible.getValue()).booleanValue() ? R.string.login_hide_password : R.string.login_show_password, composer), null, this.style.textSecondary, composer, 0, 4);
                    } else {
                        composer.R();
                    }
                    return j7.m_2.a;
                }
            default:
                {
                    r0.o_2 composer = (r0.o_2) obj;
                    int changed = ((Number) obj2).intValue();
                    if ((3 & changed) != 2 || !composer.D()) {
                        c2_2 visible = this.passwordVisible;
                        t0_2.b(((Boolean) visible.getValue()).booleanValue() ? b8.a_2.z() : a.a_2.s(), e9.g.H(((Boolean) visible.getValue()).booleanValue() ? R.string.login_hide_password : R.string.login_show_password, composer), null, this.style.textSecondary, composer, 0, 4);
                    } else {
                        composer.R();
                    }
                    return j7.m_2.a;
                }
        }
    }

    public PasswordVisibilityToggle(PulsePalette pulsePalette, r0.s0_2 passwordVisible, int variant) {
        this.variant = variant;
        this.style = pulsePalette;
        this.passwordVisible = passwordVisible;
    }
}
