/*
 * Keeps nine values and hands them, plus the composer, to VpnUiKt.ConnectGlowLambda whenever h
 * runs.
 */
package app.vpn.ui;

import d1.q_2;
import j7.m_2;
import r0.d_2;
import r0.o_2;
import y7.a_2;
import y7.e_2;

public final class ColorAction implements e_2 {
   public final a_2 action;
   public final q_2 modifier;
   public final d0.d_2 shape;
   public final long color;
   public final u.n_2 border;
   public final float alpha;
   public final y.n0_2 brush;
   public final z0.a_2 ripple;
   public final int flags;

    /**
     * The parameter names do not match the fields; each argument lands in the field at the same
     * position, so the first goes to action, the second to modifier, and so on.
     */
    public ColorAction(a_2 breathe, q_2 glowAlpha, d0.d_2 enabled, long pulseScale, u.n_2 progress, float modifier, y.n0_2 composer, z0.a_2 modifier2, int flags) {
        this.action = breathe;
        this.modifier = glowAlpha;
        this.shape = enabled;
        this.color = pulseScale;
        this.border = progress;
        this.alpha = modifier;
        this.brush = composer;
        this.ripple = modifier2;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object id) {
        o_2 composer = (o_2) obj;
        ((Integer) id).intValue();
        // The same step as in the other actions: bit 0 is set on flags before d_2.Y, so 4 becomes
        // 5.
        int flags = d_2.Y(this.flags | 1);
        VpnUiKt.ConnectGlowLambda(this.action, this.modifier, this.shape, this.color, this.border,
                this.alpha, this.brush, this.ripple, composer,
                flags);
        return m_2.a;
    }
}
