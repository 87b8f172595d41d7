/*
 * Defers a call to AccountScreens.StatusChip with a stored SubscriptionStatus until h supplies the
 * composer.
 */
package app.account.ui;

import app.settings.SubscriptionStatus;

public final class DevicesScreenLambda implements y7.e_2
{

    public final SubscriptionStatus content;
    public final int changedBits;

    public DevicesScreenLambda(SubscriptionStatus content, int changedBits) {
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object h(Object o, Object o1) {
        r0.o_2 composer = (r0.o_2) o;
        // The stored bits get their lowest bit set before r0.d_2.Y; for example, 4 becomes 5.
        int changed = r0.d_2.Y(changedBits | 1);
        AccountScreens.StatusChip(content, composer, changed);
        return j7.m_2.a;
    }

}
