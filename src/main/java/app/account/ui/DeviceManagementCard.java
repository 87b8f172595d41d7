/*
 * Builds one lazy-list item holding a device-management ActionCard. Unless the changed bits and
 * composer.D() call for a skip, it wraps a SettingsScreenContent in variant 0, built from active,
 * summary, onRetry and colors, as the card content, and passes visible as the card's first
 * argument.
 */
package app.account.ui;

import app.theme.PulsePalette;

import com.example.commercial_vpn.auth.DeviceManagementSummary;

public final class DeviceManagementCard implements y7.f_2 {

    public final boolean visible;
    public final boolean active;
    public final DeviceManagementSummary summary;
    public final y7.a_2 onRetry;
    public final PulsePalette colors;

    public DeviceManagementCard(boolean visible, boolean active, DeviceManagementSummary deviceManagementSummary, y7.a_2 supplier, PulsePalette pulsePalette) {
        this.visible = visible;
        this.active = active;
        this.summary = deviceManagementSummary;
        this.onRetry = supplier;
        this.colors = pulsePalette;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        z.b_2 itemScope = (z.b_2) scopeArg;
        r0.o_2 composer = (r0.o_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        itemScope.getClass();
        // Draws unless (intValue & 17) equals 16 and composer.D() is true. For example, 16 with
        // D() true only calls R(), while 17 always draws.
        if ((intValue & 17) != 16 || !composer.D()) {
            z0.a_2 content = z0.b_2.c(1587839382, new SettingsScreenContent(this.active, this.summary, this.onRetry, this.colors, 0), composer);
            AccountScreens.ActionCard(this.visible, null, false, content, composer, 3072, 6);
        } else {
            composer.R();
        }
        return j7.m_2.a;
    }
}
