/*
 * Defers a call to AccountScreens.DaysLeftBadge, holding its kind, flag, timeout and change bits
 * until h runs with a composer.
 */
package app.account.ui;

public final class DeviceTimeoutLambda implements y7.e_2
{

    public final int kind;
    public final boolean flag;
    public final long timeout;
    public final int changedBits;

    /**
     * The parameter order here (kind, changedBits, timeout, flag) differs from the order
     * DaysLeftBadge takes (kind, flag, timeout).
     */
    public DeviceTimeoutLambda(int kind, int changedBits, long timeout, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.timeout = timeout;
        this.changedBits = changedBits;
    }

    @Override
    public final Object h(Object o, Object o1) {
        r0.o_2 composer = (r0.o_2) o;
        int changed = r0.d_2.Y(changedBits | 1);
        AccountScreens.DaysLeftBadge(kind, flag, timeout, composer, changed);
        return j7.m_2.a;
    }

}
