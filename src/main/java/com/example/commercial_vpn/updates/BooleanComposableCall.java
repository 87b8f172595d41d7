/*
 * Holds a boolean and one of three payload types, and h forwards them to a composable call that
 * depends on which constructor was used. The action constructor sets case 0, which calls k2_2.f
 * with g.g only when kind is true. The String constructor sets case 1 for
 * SettingsScreenKt.settingsLabel, and the z0.a_2 constructor sets case 2 for q6.n_2.a. The
 * trailing int of the last two constructors is not stored.
 */
package com.example.commercial_vpn.updates;

import o0.k2_2;

public final class BooleanComposableCall implements y7.e_2 {
    public final int enabled;
    public final boolean kind;
    /**
     * Holds a y7.a_2 in case 0, a String in case 1 and a z0.a_2 otherwise; h casts it back without
     * a check, so the payload type must match enabled.
     */
    public final Object content;

    public BooleanComposableCall(final y7.a_2 content, final boolean kind) {
        enabled = 0;
        this.kind = kind;
        this.content = content;
    }

    public BooleanComposableCall(final String content, final boolean kind, final int unused) {
        enabled = 1;
        this.content = content;
        this.kind = kind;
    }

    public BooleanComposableCall(final boolean kind, final z0.a_2 content, final int unused) {
        enabled = 2;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object h(final Object composer, final Object changed) {
        switch (this.enabled) {
        case 0: {
            final y7.a_2 action = (y7.a_2)this.content;
            final r0.o_2 currentComposer = (r0.o_2)composer;
            if ((((Integer)changed).intValue() & 0x3) == 2 && currentComposer.D()) {
                currentComposer.R();
            }
            else {
                // Each arm passes its own constant to W, and both arms are closed by the single
                // q(false) below; only the true arm calls k2_2.f.
                if (this.kind) {
                    currentComposer.W(-313711616);
                    k2_2.f(action, null, false, null, null, null, g.g, currentComposer, 805306368, 510);
                }
                else {
                    currentComposer.W(-320949992);
                }
                currentComposer.q(false);
            }
            break;
        }
        case 1: {
            final String text = (String)this.content;
            final r0.o_2 currentComposer = (r0.o_2)composer;
            ((Integer)changed).intValue();
            // No skip test is made in cases 1 and 2, so the target is called on every invocation
            // of h with r0.d_2.Y(385).
            app.settings.SettingsScreenKt.settingsLabel(text, this.kind, currentComposer, r0.d_2.Y(385));
            break;
        }
        default: {
            final z0.a_2 content = (z0.a_2)this.content;
            final r0.o_2 currentComposer = (r0.o_2)composer;
            ((Integer)changed).intValue();
            q6.n_2.a(this.kind, content, currentComposer, r0.d_2.Y(385));
            break;
        }
        }
        return j7.m_2.a;
    }
}
