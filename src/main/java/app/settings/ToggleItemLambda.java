/*
 * Stores every argument of SettingsScreenKt.settingsRow, including enabled and the trailing
 * content, and makes that call when invoked with a composer as p1; p2 is ignored and Unit is
 * returned.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r0.o_2;

public final class ToggleItemLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final q1.f_2 icon;
    public final long iconTint;
    public final boolean checked;
    public final boolean enabled;
    public final y7.a_2 onToggle;
    public final z0.a_2 trailing;
    public final int changed;
    /**
     * Passed unchanged as the last argument of settingsRow; unlike changed, it is not combined
     * with 1.
     */
    public final int defaultMask;

    public ToggleItemLambda(String title, String subtitle, q1.f_2 icon, long iconTint, boolean checked, boolean enabled, y7.a_2 onToggle, z0.a_2 trailing, int changed, int defaultMask) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.iconTint = iconTint;
        this.checked = checked;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.trailing = trailing;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o_2 composer = (o_2) p1;
        // changed | 1 forces the low bit before Y, so changed 4 reaches Y as 5.
        int presence = r0.d_2.Y(changed | 1);
        SettingsScreenKt.settingsRow(title, subtitle, icon, iconTint, checked, enabled, (y7.Function0) onToggle, trailing, composer, presence, defaultMask);
        return Unit.INSTANCE;
    }
}
