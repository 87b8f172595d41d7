/*
 * Renders one of six small metric cells around the stored string, with kind choosing which. The
 * caller invokes g with a scope object, the composer and an int flag word. Each branch casts the
 * scope to the type it expects. It then either emits its text calls or, when the flag test and
 * composer.D() both pass, calls composer.R() instead. Every branch returns m_2.a.
 */
package ui.metrics;

import app.vpn.ui.VpnUiKt;

import app.worker.StringConcat;

import com.pulseflow.vpn.R;

import j7.m_2;

import l2.j0;

import o0.c0_2;
import o0.e0_2;
import o0.g3_2;
import o0.j3_2;
import o0.k3_2;

import app.ui.util.v_2;

import metrics.r_2;
import metrics.t0_2;
import metrics.w_2;

public final class MetricRowContent implements y7.f_2 {
    /**
     * Selects the branch in g. Kinds 0 and 3 behave alike, and any value outside 0 to 4, negatives
     * included, falls to the default branch.
     */
    public final int kind;
    /**
     * Text shown by every branch; only kind 1 swaps a null value for a dash string.
     */
    public final String value;

    public MetricRowContent(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object g(Object second, Object length, Object index) {
        int kind = this.kind;
        r0.o_2 composer = (r0.o_2) length;
        int intValue = (Integer) index;
        switch (kind) {
        case 0: {
            // This cast throws ClassCastException if kind does not match the scope type the caller
            // passes, and getClass on the next line throws NullPointerException for a null scope.
            w_2 scope = (w_2) second;
            scope.getClass();
            // The test holds when bit 16 is set and bit 1 is clear. For example, 16 and 18 give (x
            // & 17) == 16, while 17 and 0 do not, so content is emitted unless that pattern and
            // composer.D() both hold.
            if (!((intValue & 17) == 16) || !composer.D()) {
                VpnUiKt.InfoRow(this.value, composer, 0);
                VpnUiKt.SubtitleText(e9.g.H(R.string.servers_metric_latency, composer), composer, 0);
            } else {
                composer.R();
            }
            return m_2.a;
        }
        case 1: {
            w_2 scope = (w_2) second;
            scope.getClass();
            if (!((intValue & 17) == 16) || !composer.D()) {
                String str = this.value;
                // A null value falls back to the common_dash resource under key 991305271. A
                // non-null value is shown as is, with the W and q(false) calls issued under key
                // 991303907.
                if (str == null) {
                    str = StringConcat.groupedString(composer, 991305271, R.string.common_dash, composer, false);
                } else {
                    composer.W(991303907);
                    composer.q(false);
                }
                VpnUiKt.StyledText(str, v_2.q(14), v_2.q(16), 2, composer, 3504);
                VpnUiKt.SubtitleText(e9.g.H(R.string.home_metric_protocol, composer), composer, 0);
            } else {
                composer.R();
            }
            return m_2.a;
        }
        case 2: {
            t0_2 scope = (t0_2) second;
            scope.getClass();
            if (!((intValue & 17) == 16) || !composer.D()) {
                g3_2.b(this.value, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
                composer.R();
            }
            return m_2.a;
        }
        case 3: {
            w_2 scope = (w_2) second;
            scope.getClass();
            if (!((intValue & 17) == 16) || !composer.D()) {
                VpnUiKt.InfoRow(this.value, composer, 0);
                VpnUiKt.SubtitleText(e9.g.H(R.string.servers_metric_latency, composer), composer, 0);
            } else {
                composer.R();
            }
            return m_2.a;
        }
        case 4: {
            w_2 scope = (w_2) second;
            scope.getClass();
            if (!((intValue & 17) == 16) || !composer.D()) {
                // Unlike kind 1, there is no null fallback here, and the subtitle uses the
                // servers_metric_protocol resource.
                VpnUiKt.StyledText(this.value, v_2.q(14), v_2.q(16), 2, composer, 3504);
                VpnUiKt.SubtitleText(e9.g.H(R.string.servers_metric_protocol, composer), composer, 0);
            } else {
                composer.R();
            }
            return m_2.a;
        }
        default: {
            r_2 scope = (r_2) second;
            scope.getClass();
            if (!((intValue & 17) == 16) || !composer.D()) {
                // The text style is the m field of the value the composer supplies for k3_2.a. The
                // color is built by k1.w_2.b from 0.74 and the q field of the value supplied for
                // e0_2.a.
                j0 textStyle = ((j3_2) composer.k(k3_2.a)).m;
                long textColor = k1.w_2.b(0.74F, ((c0_2) composer.k(e0_2.a)).q);
                g3_2.b(this.value, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            } else {
                composer.R();
            }
            return m_2.a;
        }
        }
    }
}
