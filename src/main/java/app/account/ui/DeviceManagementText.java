/*
 * Calls AccountScreens.PlanRow with the six stored display values, a composer, and flags derived
 * from the stored flags; changedArg is only unboxed. The value given on is r0.d_2.Y(flags | 1), so
 * bit 0 is always set before Y, whatever was stored; for example, stored 6 becomes Y(7) and stored
 * 7 stays Y(7).
 */
package app.account.ui;

import app.settings.SubscriptionStatus;

public final class DeviceManagementText implements y7.e_2 {
    public final String label;
    public final SubscriptionStatus style;
    public final String testTag;
    public final String supportingText;
    public final Integer badge;
    public final boolean enabled;
    public final int flags;

    public DeviceManagementText(String label, SubscriptionStatus subscriptionStatus, String testTag, String supportingText, Integer badge, boolean enabled, int flags) {
        this.label = label;
        this.style = subscriptionStatus;
        this.testTag = testTag;
        this.supportingText = supportingText;
        this.badge = badge;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        r0.o_2 composer = (r0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = r0.d_2.Y(this.flags | 1);
        AccountScreens.PlanRow(this.label, this.style, this.testTag, this.supportingText, this.badge, this.enabled, composer, updatedFlags);
        return j7.m_2.a;
    }
}
