/*
 * Draws a latency badge: a quality label above a row of bars, both tinted by how high pingMs is.
 * drawPingQuality first works out which of its three arguments changed and skips drawing when the
 * flag test passes. Otherwise it emits a column holding the label, a 4-unit spacer and a row with
 * one bar per entry of bars. It finally stores a PingQualityUpdater with the same arguments so the
 * call can be repeated. The two height lists give callers ready-made sets of four bars.
 */
package ui.metrics;

import app.theme.ColorTokens;

import app.worker.StringConcat;

import c2.n_2;

import com.pulseflow.vpn.R;

import d1.q_2;

import java.util.Iterator;
import java.util.List;

import l2.j0;

import o0.g3_2;
import o0.j3_2;
import o0.k3_2;

import app.tasks2.s_2;

import r0.g1_2;
import r0.o_2;
import r0.t0_2;

import metrics.r0_2;
import metrics.s0_2;
import metrics.t_2;
import metrics.v_2;

import app.auth4.i1_2;

public abstract class PingQualityIndicator {
    /**
     * Four heights rising by 6, from 12 to 30.
     */
    public static final List barHeightsTall = i1_2.E(new x2.e_2[]{new x2.e_2(12), new x2.e_2(18), new x2.e_2(24), new x2.e_2(30)});
    /**
     * Four heights rising by 5, from 10 to 25; SignalRowContent passes this list.
     */
    public static final List barHeightsShort = i1_2.E(new x2.e_2[]{new x2.e_2(10), new x2.e_2(15), new x2.e_2(20), new x2.e_2(25)});

    public static final void drawPingQuality(final int pingMs, final q_2 modifier, final List bars, o_2 $composer, final int $changed) {
        $composer.Y(350984203);
        int $dirty = $changed;
        // Each argument owns a bit pair in the flag word: mask 6 for pingMs, 48 for modifier and
        // 384 for bars. If the caller left a pair empty, the composer comparison fills it with the
        // higher bit (4, 32, 256) or the lower bit (2, 16, 128).
        if ((6 & $changed) == 0) {
            $dirty |= $composer.d(pingMs) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= $composer.f(modifier) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $dirty |= $composer.h(bars) ? 256 : 128;
        }
        // Drawing is skipped only when all three pairs hold the lower bit, bit 1 is clear and
        // composer.D() holds. For example, with $changed 0 and every comparison false, $dirty is
        // 146 and 146 & 147 == 146. If pingMs instead yields 4, $dirty is 148, 148 & 147 is 144,
        // and the badge is drawn.
        if ((147 & $dirty) == 146 && $composer.D()) {
            $composer.R();
        } else {
            $composer.T();
            if (($changed & 1) != 0 && !$composer.B()) {
                $composer.R();
            }
            $composer.r();
            // Color and label depend on the latency thresholds
            long statusColor = pingMs <= 50 ? ColorTokens.statusGood : pingMs <= 150 ? ColorTokens.statusWarn : ColorTokens.statusBad;
            String label = pingMs <= 50 ? StringConcat.groupedString($composer, 369573919, R.string.ping_quality_excellent, $composer, false) : pingMs <= 150 ? StringConcat.groupedString($composer, 369576122, R.string.ping_quality_good, $composer, false) : StringConcat.groupedString($composer, 369577882, R.string.ping_quality_weak, $composer, false);
            // Bar width and the gap between bars are fixed; only the heights come from bars.
            float barWidth = 5;
            float barSpacing = 3;
            d0.d_2 barShape = d0.e_2.b(2);
            q_2 paddedModifier = androidx.compose.foundation.layout.c_2.p(modifier, 32, 0.0F, 2);
            v_2 columnPolicy = t_2.a(y.j_2.c, d1.b_2.q, $composer, 48);
            int columnKey = $composer.P;
            z0.e_2 columnLocals = $composer.m();
            q_2 columnModifier = d1.a_2.c(paddedModifier, $composer);
            c2.j_2.a.getClass();
            n_2 nodeConstants = c2.i_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeConstants);
            } else {
                $composer.j0();
            }
            r0.d_2.U(columnPolicy, $composer, c2.i_2.e);
            r0.d_2.U(columnLocals, $composer, c2.i_2.d);
            c2.h_2 nodeConstants2 = c2.i_2.f;
            // The column key is passed to t0_2.n when composer.O is set or composer.M() differs
            // from it. The row below repeats the same sequence with its own key.
            if ($composer.O || !z7.j_2.a($composer.M(), Integer.valueOf(columnKey))) {
                t0_2.n(columnKey, $composer, columnKey, nodeConstants2);
            }
            r0.d_2.U(columnModifier, $composer, c2.i_2.c);
            g3_2.b(label, null, statusColor, r4.v_2.q(10), s_2.i, null, 0L, null, new w2.i_2(3), 0L, 0, false, 1, 0, ((j3_2) $composer.k(k3_2.a)).o, $composer, 199680, 3456, 52690);
            d1.n_2 baseModifier = d1.n_2.a;
            y.c_2.b(androidx.compose.foundation.layout.c_2.f(baseModifier, 4), $composer);
            d1.h_2 rowAlignment = d1.b_2.o;
            s0_2 rowPolicy = r0_2.a(new y.g(barSpacing, true, new y.i_2(2, 1)), rowAlignment, $composer, 54);
            int rowKey = $composer.P;
            z0.e_2 rowLocals = $composer.m();
            q_2 rowModifier = d1.a_2.c(baseModifier, $composer);
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeConstants);
            } else {
                $composer.j0();
            }
            r0.d_2.U(rowPolicy, $composer, c2.i_2.e);
            r0.d_2.U(rowLocals, $composer, c2.i_2.d);
            if ($composer.O || !z7.j_2.a($composer.M(), Integer.valueOf(rowKey))) {
                t0_2.n(rowKey, $composer, rowKey, nodeConstants2);
            }
            r0.d_2.U(rowModifier, $composer, c2.i_2.c);
            $composer.W(-890893569);
            // There is one bar per list entry, in list order, each sized barWidth by its height
            // and filled with statusColor in barShape. An empty list leaves the row empty, and a
            // null list throws NullPointerException here.
            Iterator barIterator = bars.iterator();
            while (barIterator.hasNext()) {
                float barHeight = ((x2.e_2) barIterator.next()).d;
                y.o_2.a(androidx.compose.foundation.a_2.b(u1.c_2.r(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.o(baseModifier, barWidth), barHeight), barShape), statusColor, barShape), $composer, 0);
            }
            $composer.q(false);
            $composer.q(true);
            $composer.q(true);
        }
        // The updater keeps the caller's original $changed rather than $dirty, so each repeat
        // recomputes the dirty bits.
        g1_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new PingQualityUpdater(pingMs, modifier, bars, $changed);
        }
    }
}
