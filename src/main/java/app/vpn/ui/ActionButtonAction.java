/*
 * Holds every argument for VpnUiKt.ConnectButton in final fields and, when h is called with a
 * composer, makes that call with them.
 */
package app.vpn.ui;

import app.vpn.connection.ConnectionState;
import d1.q_2;
import j7.m_2;
import r0.d_2;
import r0.o_2;
import y7.a_2;
import y7.e_2;

public final class ActionButtonAction implements e_2 {
    public final String label;
    public final boolean enabled;
    public final ConnectionState stateHolder;
    public final q_2 modifier;
    public final float width;
    public final float height;
    public final a_2 onClick;
    public final int flags;

    public ActionButtonAction(String label, boolean enabled, ConnectionState stateHolder, q_2 modifier,
                              float width, float height, a_2 onClick, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.stateHolder = stateHolder;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object id) {
        o_2 composer = (o_2) obj;
        ((Integer) id).intValue();
        // Bit 0 is set on the stored flags before d_2.Y sees them, so flags 6 goes in as 7 and
        // flags 7 stays 7.
        int flags = d_2.Y(this.flags | 1);
        // Arguments go out in the same order the constructor took them, with the composer and
        // derived flags added after height and onClick.
        VpnUiKt.ConnectButton(label, enabled, stateHolder, modifier, width,
                height, onClick, composer, flags);
        return m_2.a;
    }
}
