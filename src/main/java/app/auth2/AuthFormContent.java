/*
 * h passes the thirteen stored values to AuthScreens.authTextField in declared order, followed by
 * the composer and three flag words. changedArg is only unboxed, so a null there throws
 * NullPointerException while its value never reaches the call.
 */
package app.auth2;

import app.auth.flow.w0_2;
import app.auth.flow.x0_2;

import o0.b3_2;

/**
 * Captures every argument of AuthScreens.authTextField so the same call can be made again from
 * h.
 */
public final class AuthFormContent implements y7.e_2 {
    public final String value;
    public final y7.c_2 onValueChange;
    public final String label;
    public final boolean enabled;
    public final boolean isError;
    public final x0_2 keyboardOptions;
    public final w0_2 keyboardActions;
    public final b3_2 colors;
    public final d0.d_2 shape;
    public final d1.q_2 modifier;
    public final r2.k0 textStyle;
    public final y7.e_2 trailingIcon;
    public final String placeholder;
    public final int changed;
    public final int defaults;

    /**
     * value through placeholder feed the replayed call directly; changed and defaults are kept to
     * derive its flag words.
     */
    public AuthFormContent(String value, y7.c_2 onValueChange, String label, boolean enabled, boolean isError, x0_2 keyboardOptions, w0_2 keyboardActions, b3_2 colors, d0.d_2 shape, d1.q_2 modifier, r2.k0 textStyle, y7.e_2 trailingIcon, String placeholder, int mask, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.enabled = enabled;
        this.isError = isError;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.colors = colors;
        this.shape = shape;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        r0.o_2 composer = (r0.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // The first flag word always comes from the fixed constant 196609 through r0.d_2.Y. The
        // second comes from the stored changed value through the same function, and defaults is
        // forwarded as stored.
        int changedFirst = r0.d_2.Y(196609);
        int changedSecond = r0.d_2.Y(this.changed);
        AuthScreens.authTextField(this.value, this.onValueChange, this.label, this.enabled, this.isError, this.keyboardOptions, this.keyboardActions, this.colors, this.shape, this.modifier, this.textStyle, this.trailingIcon, this.placeholder, composer, changedFirst, changedSecond, this.defaults);
        return j7.m_2.a;
    }
}
