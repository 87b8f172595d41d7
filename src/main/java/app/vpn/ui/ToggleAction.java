/*
 * Stores a click handler, two booleans, a modifier and flags, and forwards them to
 * VpnUiKt.PressableSurface with the composer when h runs.
 */
package app.vpn.ui;

import d1.q_2;
import j7.m_2;
import r0.d_2;
import r0.o_2;
import y7.a_2;
import y7.e_2;

public final class ToggleAction implements e_2 {
    public final a_2 onClick;
    public final boolean enabled;
    public final boolean checked;
    public final q_2 modifier;
    public final int flags;

    public ToggleAction(a_2 onClick, boolean enabled, boolean checked, q_2 modifier, int flags) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.checked = checked;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object id) {
        o_2 composer = (o_2) obj;
        ((Integer) id).intValue();
        // Bit 0 is set on flags before d_2.Y, so flags 0 becomes 1.
        int tagId = d_2.Y(this.flags | 1);
        VpnUiKt.PressableSurface(this.onClick, this.enabled, this.checked, this.modifier, composer,
                tagId);
        return m_2.a;
    }
}
