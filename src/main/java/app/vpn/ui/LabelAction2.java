/*
 * Has two roles, chosen by the constructor, and routes h to VpnUiKt.ErrorBanner or to
 * ComparisonUtil.ServerCard. The shared action, enabled, modifier and flags fields feed both
 * calls. label and secondaryLabel hold the role-specific values as Object and Comparable, and h
 * casts them back.
 */
package app.vpn.ui;

import app.vpn.monitor.ServerInfo;
import app.servers.ComparisonUtil;
import d1.q_2;
import j7.m_2;
import r0.d_2;
import r0.o_2;
import y7.a_2;
import y7.e_2;

public final class LabelAction2 implements e_2 {
   public final int kind;
   public final boolean enabled;
   public final a_2 action;
   public final q_2 modifier;
   public final int flags;
   public final Object label;
   public final Comparable secondaryLabel;

    /**
     * Sets kind 1, which h's default branch handles; ping is stored in the Comparable field, so
     * i8.a_2 must implement Comparable.
     */
    public LabelAction2(ServerInfo server, boolean enabled, i8.a_2 ping, a_2 onClick, q_2 modifier, int flags) {
        this.kind = 1;
        this.label = server;
        this.secondaryLabel = ping;
        this.action = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Sets kind 0: both strings are stored, to go to ErrorBanner as its first two arguments.
     */
    public LabelAction2(String pingText, String noticeText, a_2 onUpgradeClick, boolean enabled, q_2 modifier, int flags) {
        this.kind = 0;
        this.label = pingText;
        this.secondaryLabel = noticeText;
        this.action = onUpgradeClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object id) {
        // Only kind 0 goes to ErrorBanner; every other value casts label to ServerInfo and
        // secondaryLabel to i8.a_2.
        switch (this.kind) {
            case 0:
                String errorState = (String) this.label;
                String onRetry = (String) this.secondaryLabel;
                o_2 composer = (o_2) obj;
                ((Integer) id).intValue();
                // Both branches set bit 0 on flags before d_2.Y, so flags 2 becomes 3.
                int flags = d_2.Y(this.flags | 1);
                VpnUiKt.ErrorBanner(errorState, onRetry, this.action, this.enabled,
                        this.modifier, composer, flags);
                return m_2.a;
            default:
                ServerInfo selectedServer = (ServerInfo) this.label;
                i8.a_2 ipAddress = (i8.a_2) this.secondaryLabel;
                o_2 composer2 = (o_2) obj;
                ((Integer) id).intValue();
                int flags2 = d_2.Y(this.flags | 1);
                ComparisonUtil.ServerCard(selectedServer, this.enabled, ipAddress, this.action, this.modifier, composer2, flags2);
                return m_2.a;
        }
    }
}
