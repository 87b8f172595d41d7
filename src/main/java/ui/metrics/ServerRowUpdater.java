/*
 * Keeps the eight arguments of one CoroutineHelpers.ServerRow call and replays it through h with
 * the composer passed in. Field order matches the ServerRow parameter order.
 */
package ui.metrics;

import com.example.commercial_vpn.vpn.CoroutineHelpers;

import j7.m_2;

import z7.o_2;

public final class ServerRowUpdater implements y7.e_2 {
    public final o_2 content;
    public final q1.f_2 config;
    public final int index;
    public final l2.f_2 status;
    public final Integer latency;
    public final boolean selected;
    /**
     * Only this word gets bit 1 ORed in and goes through r0.d_2.Y; flags is passed on unchanged as
     * the last argument.
     */
    public final int changed;
    public final int flags;

    public ServerRowUpdater(o_2 content, q1.f_2 config, int index, l2.f_2 status, Integer latency, boolean selected, int changed, int flags) {
        this.content = content;
        this.config = config;
        this.index = index;
        this.status = status;
        this.latency = latency;
        this.selected = selected;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composition, Object obj) {
        r0.o_2 composer = (r0.o_2) composition;
        ((Integer) obj).getClass();
        int updatedFlags = r0.d_2.Y(changed | 1);
        CoroutineHelpers.ServerRow(content, config, index, status, latency, selected, composer, updatedFlags, flags);
        return m_2.a;
    }
}
