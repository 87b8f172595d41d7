/*
 * Carries two payload values, chosen by kind, and forwards them either to VpnUiKt.PingIndicator or
 * to SettingsScreenKt.settingsTopBar when h runs.
 */
package app.vpn.ui;

import app.settings.SettingsScreenKt;
import d1.q_2;
import java.util.List;
import r0.d_2;
import r0.o_2;
import j7.m_2;
import y7.a_2;
import y7.e_2;

public final class DelegatingAction implements e_2 {
   public final int kind;
   public final Object content;
   public final Object state;
   public final int flags;

    /**
     * The caller sets kind, which must be 0 or 1 for the ping payload; ping and ipAddress are what
     * those branches cast content and state back to.
     */
    public DelegatingAction(Integer ping, List ipAddress, int mask, int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.content = ping;
        this.state = ipAddress;
    }

    /**
     * This constructor always sets kind to 2, so h sends it down the default branch, which expects
     * content to be an a_2 and state a q_2.
     */
    public DelegatingAction(a_2 onClick, q_2 content, int flags) {
        this.kind = 2;
        this.content = onClick;
        this.state = content;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object code) {
        // Cases 0 and 1 run the same code. Any kind other than 0 or 1 goes to the settings top bar
        // and casts content and state as if the second constructor built this object.
        switch (this.kind) {
            case 0:
                Integer pingMs = (Integer) this.content;
                List ipAddress = (List) this.state;
                o_2 composer = (o_2) obj;
                ((Integer) code).intValue();
                // PingIndicator gets d_2.Y(1) and, separately, the raw flags, whereas the default
                // branch sets bit 0 on flags before d_2.Y.
                VpnUiKt.PingIndicator(pingMs, ipAddress, composer, d_2.Y(1), this.flags);
                return m_2.a;
            case 1:
                Integer pingMs2 = (Integer) this.content;
                List ipAddress2 = (List) this.state;
                o_2 composer2 = (o_2) obj;
                ((Integer) code).intValue();
                VpnUiKt.PingIndicator(pingMs2, ipAddress2, composer2, d_2.Y(1), this.flags);
                return m_2.a;
            default:
                a_2 onClick = (a_2) this.content;
                q_2 content2 = (q_2) this.state;
                o_2 composer3 = (o_2) obj;
                ((Integer) code).intValue();
                SettingsScreenKt.settingsTopBar(onClick, content2, composer3, d_2.Y(
                        this.flags | 1));
                return m_2.a;
        }
    }
}
