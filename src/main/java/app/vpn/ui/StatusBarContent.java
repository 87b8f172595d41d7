/*
 * Re-runs VpnUiKt.TabRow for one tab with the captured row scope, selection state, icon and label
 * resources, and click handler.
 */
package app.vpn.ui;

import lang.Unit;
import metrics.RowLayoutScope;
import runtime.StateUtils;
import runtime.UiComposer;

public final class StatusBarContent implements functions.Function2 {
    public final RowLayoutScope modifier;
    public final boolean selected;
    /**
     * Resource ids, such as the drawable and string pairs BottomNavBar passes for each tab.
     */
    public final int iconRes;
    public final int labelRes;
    public final functions.Supplier onClick;
    public final int changedFlags;

    public StatusBarContent(RowLayoutScope modifier, boolean selected, int iconRes, int labelRes, functions.Supplier onClick, int changedFlags) {
        this.modifier = modifier;
        this.selected = selected;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument is only type-checked. The flags passed on are changedFlags with bit
        // 1 set, run through StateUtils.updateFlags.
        int changed = StateUtils.updateFlags(this.changedFlags | 1);
        VpnUiKt.TabRow(this.modifier, this.selected, this.iconRes, this.labelRes, this.onClick, (UiComposer) obj, changed);
        return Unit.INSTANCE;
    }
}
