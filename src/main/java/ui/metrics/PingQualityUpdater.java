/*
 * Holds the arguments of one drawPingQuality call and repeats that call with whatever composer h
 * receives.
 */
package ui.metrics;

import d1.q_2;

import j7.m_2;

import java.util.List;

import r0.o_2;

public final class PingQualityUpdater implements y7.e_2 {
    public final int pingMs;
    public final q_2 modifier;
    public final List bars;
    public final int flags;

    public PingQualityUpdater(int pingMs, q_2 modifier, List bars, int flags) {
        this.pingMs = pingMs;
        this.modifier = modifier;
        this.bars = bars;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composition, Object obj) {
        o_2 composer = (o_2) composition;
        ((Integer) obj).getClass();
        // Bit 1 is ORed into the stored flags and the result is passed through r0.d_2.Y. The
        // second argument must be an Integer and is otherwise unused.
        int updatedFlags = r0.d_2.Y(flags | 1);
        PingQualityIndicator.drawPingQuality(pingMs, modifier, bars, composer, updatedFlags);
        return m_2.a;
    }
}
