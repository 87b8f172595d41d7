/*
 * Renders a signal cell: a ping indicator for signalStrength followed by the servers_metric_signal
 * subtitle, with kind choosing the indicator's bar list.
 */
package ui.metrics;

import app.vpn.ui.VpnUiKt;

import com.pulseflow.vpn.R;

import j7.m_2;

import java.util.List;

import metrics.w_2;

public final class SignalRowContent implements y7.f_2 {
    public final int kind;
    public final Integer signalStrength;

    public SignalRowContent(Integer signalStrength, int kind) {
        this.kind = kind;
        this.signalStrength = signalStrength;
    }

    @Override
    public final Object g(Object second, Object length, Object index) {
        int kind = this.kind;
        // The scope is cast before the switch, so every kind needs a w_2 scope, and a null scope
        // fails at getClass.
        w_2 scope = (w_2) second;
        r0.o_2 composer = (r0.o_2) length;
        int intValue = (Integer) index;
        switch (kind) {
        // Java still matches case 0 although default is written first. Every kind other than 0
        // passes the short bar heights with a last argument of 0, while kind 0 passes null bars
        // and 2.
        default: {
            scope.getClass();
            // Content is emitted unless the flag word has bit 16 set, bit 1 clear and composer.D()
            // also holds.
            if (!((intValue & 17) == 16) || !composer.D()) {
                List barHeightsShort = PingQualityIndicator.barHeightsShort;
                VpnUiKt.PingIndicator(this.signalStrength, barHeightsShort, composer, 0, 0);
                VpnUiKt.SubtitleText(e9.g.H(R.string.servers_metric_signal, composer), composer, 0);
            } else {
                composer.R();
            }
            return m_2.a;
        }
        case 0: {
            scope.getClass();
            if (!((intValue & 17) == 16) || !composer.D()) {
                VpnUiKt.PingIndicator(this.signalStrength, null, composer, 0, 2);
                VpnUiKt.SubtitleText(e9.g.H(R.string.servers_metric_signal, composer), composer, 0);
            } else {
                composer.R();
            }
            return m_2.a;
        }
        }
    }
}
