/*
 * Replays one of two SettingsScreenKt cards with captured arguments. The title constructor sets
 * mode 0, and invoke then calls accountCard with title, checked, the two actions and enabled. The
 * other constructor sets mode 1, and invoke then calls statusCard with checked, enabled, modifier,
 * padding and content. The target, action and callback fields carry different types in each mode
 * and are cast back in each branch, so mode must match the constructor that filled them.
 */
package app.settings;

import d1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r0.o_2;

import metrics.n0_2;

public final class DualModeLambda implements Function2 {
    public final int mode;
    public final Object target;
    public final boolean checked;
    public final Object action;
    public final j7.b_2 callback;
    public final boolean enabled;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                String title = (String) target;
                y7.a_2 onPrimary = (y7.a_2) action;
                y7.a_2 onSecondary = (y7.a_2) callback;
                o_2 composer = (o_2) p1;
                // OR-ing 1 sets the lowest bit whatever the caller passed, so changed 6 reaches Y
                // as 7; the default branch does the same.
                int flags = r0.d_2.Y(changed | 1);
                SettingsScreenKt.accountCard(title, checked, (y7.Function0) onPrimary, (y7.Function0) onSecondary, enabled, composer, flags);
                break;
            }
            default: {
                q_2 modifier = (q_2) target;
                n0_2 padding = (n0_2) action;
                z0.a_2 content = (z0.a_2) callback;
                o_2 composer = (o_2) p1;
                int flags = r0.d_2.Y(changed | 1);
                SettingsScreenKt.statusCard(checked, enabled, modifier, (metrics.PaddingValues) padding, content, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public DualModeLambda(boolean checked, boolean enabled, q_2 modifier, n0_2 padding, z0.a_2 content, int changed) {
        this.mode = 1;
        this.checked = checked;
        this.enabled = enabled;
        this.target = modifier;
        this.action = padding;
        this.callback = content;
        this.changed = changed;
    }

    public DualModeLambda(String title, boolean checked, y7.a_2 onPrimary, y7.a_2 onSecondary, boolean enabled, int changed) {
        this.mode = 0;
        this.target = title;
        this.checked = checked;
        this.action = onPrimary;
        this.callback = onSecondary;
        this.enabled = enabled;
        this.changed = changed;
    }
}
