/*
 * Replays a VpnUtils.drawGradientBackground call: each h casts its first argument to r0.o_2 and
 * passes force, that context and r0.d_2.Y of flags with its lowest bit set.
 */
package app.vpn.monitor;

import app.vpn.util.VpnUtils;

public final class ReconnectAction implements y7.e_2 {
    public final boolean force;
    public final int flags;

    public ReconnectAction(int flags, boolean force) {
        this.force = force;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        r0.o_2 context = (r0.o_2) composer;
        int updatedFlags = r0.d_2.Y(this.flags | 1);
        VpnUtils.drawGradientBackground(this.force, context, updatedFlags);
        return j7.m_2.a;
    }
}
