/*
 * Stores a StatusPill's label, states, modifier, colors, alpha and click handler, and passes them
 * to VpnUiKt.StatusPill along with the composer when h runs.
 */
package app.vpn.ui;

import d1.q_2;
import j7.m_2;
import k1.t0_2;
import r0.d_2;
import r0.o_2;
import y7.a_2;
import y7.e_2;

public final class ButtonAction implements e_2 {
    public final String label;
    public final boolean enabled;
    public final boolean checked;
    public final q_2 modifier;
    public final t0_2 colors;
    public final float alpha;
    public final a_2 onClick;
    public final int flags;

    public ButtonAction(String label, boolean enabled, boolean checked, q_2 modifier,
                        t0_2 colors, float alpha, a_2 onClick, int flags1, int flags2) {
        this.label = label;
        this.enabled = enabled;
        this.checked = checked;
        this.modifier = modifier;
        this.colors = colors;
        this.alpha = alpha;
        this.onClick = onClick;
        // Only the last int argument is kept; it reaches StatusPill unchanged as its final
        // argument.
        this.flags = flags2;
    }

    @Override
    public final Object h(Object obj, Object id) {
        o_2 composer = (o_2) obj;
        ((Integer) id).intValue();
        // The value given to d_2.Y here is the fixed 12582913 and does not depend on any field.
        int tagDrawable = d_2.Y(12582913);
        VpnUiKt.StatusPill(this.label, this.enabled, this.checked, this.modifier, this.colors,
                this.alpha, this.onClick, composer, tagDrawable,
                this.flags);
        return m_2.a;
    }
}
