/*
 * Builds one lazy-list item holding an ActionCard tagged devices-message, with visible as the
 * card's first argument. The card content is a DevicesRetryContent built fresh on each drawing
 * pass from count, flagA, flagB and onClick. When (changed & 17) equals 16 and composer.D() is
 * true, only composer.R() runs and nothing is drawn.
 */
package app.account.ui;

public final class DeviceManagementMessageCard implements y7.f_2 {

    public final boolean visible;
    public final int count;
    public final boolean flagA;
    public final boolean flagB;
    public final y7.a_2 onClick;

    public DeviceManagementMessageCard(boolean visible, int count, boolean flagA, boolean flagB, y7.a_2 supplier) {
        this.visible = visible;
        this.count = count;
        this.flagA = flagA;
        this.flagB = flagB;
        this.onClick = supplier;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        z.b_2 itemScope = (z.b_2) scopeArg;
        r0.o_2 composer = (r0.o_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        itemScope.getClass();
        if ((intValue & 17) != 16 || !composer.D()) {
            d1.q_2 tagged = androidx.compose.ui.platform.a_2.a(d1.n_2.a, "devices-message");
            z0.a_2 content = z0.b_2.c(-2099872786, new DevicesRetryContent(this.count, this.flagA, this.flagB, this.onClick), composer);
            AccountScreens.ActionCard(this.visible, tagged, false, content, composer, 3120, 4);
        } else {
            composer.R();
        }
        return j7.m_2.a;
    }
}
