/*
 * Re-runs VpnUiKt.ShieldIcon with the six values and modifier captured at construction, whenever
 * it is called back with a composer and a flags integer.
 */
package app.vpn.ui;

import app.vpn.connection.ConnectionState;
import lang.Unit;
import layout.ElementModifier;
import runtime.StateUtils;
import runtime.UiComposer;

public final class CardContent implements functions.Function2 {
    public final ConnectionState item;
    public final boolean enabled;
    public final float elevation;
    public final float cornerRadius;
    public final float borderWidth;
    public final ElementModifier modifier;
    /**
     * Flags from the original call; bit 1 is ORed in before each re-run.
     */
    public final int changedFlags;

    public CardContent(ConnectionState connectionState, boolean enabled, float elevation, float cornerRadius, float borderWidth, ElementModifier modifier, int changedFlags) {
        this.item = connectionState;
        this.enabled = enabled;
        this.elevation = elevation;
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer second argument is cast only as a type check and then ignored. The flags
        // passed on are changedFlags with bit 1 forced on, processed by StateUtils.updateFlags.
        int changed = StateUtils.updateFlags(this.changedFlags | 1);
        VpnUiKt.ShieldIcon(this.item, this.enabled, this.elevation, this.cornerRadius, this.borderWidth, this.modifier, (UiComposer) obj, changed);
        return Unit.INSTANCE;
    }
}
