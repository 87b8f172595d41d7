/*
 * Re-runs VpnUiKt.VpnStatusCard with the arguments captured at construction, whenever it is called
 * back with a composer and a flags integer.
 */
package app.vpn.ui;

import app.vpn.connection.ConnectionState;
import lang.Unit;
import runtime.StateUtils;
import runtime.UiComposer;

public final class ButtonContent implements functions.Function2 {
    public final ConnectionState item;
    public final String title;
    public final String subtitle;
    public final String icon;
    public final Boolean enabled;
    public final boolean loading;
    public final functions.Supplier onClick;
    public final int changedFlags;

    public ButtonContent(ConnectionState connectionState, String title, String subtitle, String icon, Boolean enabled, boolean loading, functions.Supplier onClick, int changedFlags) {
        this.item = connectionState;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer second argument is cast only as a type check and then ignored. The flags
        // passed on are changedFlags with bit 1 forced on, processed by StateUtils.updateFlags.
        int changed = StateUtils.updateFlags(this.changedFlags | 1);
        VpnUiKt.VpnStatusCard(this.item, this.title, this.subtitle, this.icon, this.enabled, this.loading, this.onClick, (UiComposer) obj, changed);
        return Unit.INSTANCE;
    }
}
