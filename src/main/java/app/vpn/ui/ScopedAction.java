/*
 * Holds a modifier, a long, an l2.j0 and an int, and passes them to VpnUiKt.ConnectingIndicator
 * with the composer.
 */
package app.vpn.ui;

import d1.q_2;
import l2.j0;
import r0.d_2;
import r0.o_2;
import j7.m_2;
import y7.e_2;

public final class ScopedAction implements e_2 {
   public final q_2 source;
   public final long durationMillis;
   public final j0 insets;
   public final int alignment;

    /**
     * The final int argument is not stored; h always passes d_2.Y(1) instead of a caller value.
     */
    public ScopedAction(q_2 status, long mode, j0 enabled, int modifier, int changed) {
        this.source = status;
        this.durationMillis = mode;
        this.insets = enabled;
        this.alignment = modifier;
    }

    @Override
    public final Object h(Object obj, Object info) {
        o_2 composer = (o_2) obj;
        ((Integer) info).intValue();
        int flags = d_2.Y(1);
        VpnUiKt.ConnectingIndicator(this.source, this.durationMillis, this.insets, this.alignment, composer,
                flags);
        return m_2.a;
    }
}
