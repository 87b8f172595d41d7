/*
 * Captures every argument of SettingsScreenKt.settingsItem and makes that call when invoked with a
 * composer as p1, ignoring p2 and returning Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r0.o_2;

public final class IconItemLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final q1.f_2 icon;
    public final long iconTint;
    public final boolean checked;
    public final y7.a_2 onToggle;
    public final int changed;
    /**
     * Passed unchanged as the last argument of settingsItem, kept separate from changed.
     */
    public final int defaultMask;

    public IconItemLambda(String title, String subtitle, q1.f_2 icon, long iconTint, boolean checked, y7.a_2 onToggle, int changed, int defaultMask) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.iconTint = iconTint;
        this.checked = checked;
        this.onToggle = onToggle;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o_2 composer = (o_2) p1;
        // changed | 1 always has its lowest bit set before Y, so changed 0 becomes 1.
        int presence = r0.d_2.Y(changed | 1);
        SettingsScreenKt.settingsItem(title, subtitle, icon, iconTint, checked, onToggle, composer, presence, defaultMask);
        return Unit.INSTANCE;
    }
}
