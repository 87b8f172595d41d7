/*
 * Emits a row made of an optional icon with a spacer, a weighted column holding the title and an
 * optional subtitle, a 12-unit spacer, and a box holding the trailing content. Each of the three
 * layouts follows the same sequence on the composer. It captures the policy, P, the locals and the
 * materialized modifier, then calls a0. It calls l with the constructor when O is true and j0
 * otherwise, sets the four values, and later closes the layout with q(true). p2 is the composer
 * and p3 the integer flags; p1 is not used.
 */
package app.settings;

import a2.g0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import d1.n_2;
import d1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import l2.j0;

import o0.g3_2;
import o0.j3_2;
import o0.k3_2;

import app.tasks2.s_2;

import r0.d2_2;
import r0.o_2;
import r0.t0_2;

import metrics.r0_2;
import metrics.s0_2;
import metrics.t_2;
import metrics.v_2;

public final class ServerInfoRowLambda implements Function3 {
    public final q1.f_2 icon;
    public final long iconTint;
    public final z0.a_2 trailing;
    public final String title;
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;

    public ServerInfoRowLambda(q1.f_2 icon, long iconTint, z0.a_2 trailing, String title, long titleColor, String subtitle, long subtitleColor) {
        this.icon = icon;
        this.iconTint = iconTint;
        this.trailing = trailing;
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        o_2 composer = (o_2) p2;
        int flags = (Integer) p3;
        // Only when flags & 0x11 equals 16, as with flags 16 or 18, is composer.D() consulted; if
        // it also returns true, R() replaces all of the content below.
        if ((flags & 0x11) == 16 && composer.D()) {
            composer.R();
        } else {
            n_2 modifier = n_2.a;
            float weight = 1.0F;
            // The row modifier is chained from n_2.a, and the same base n_2.a is reused for the
            // icon, the spacers and the box.
            q_2 rowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(modifier,
                    1.0F), 62, Float.NaN), 0.0F, 9, 1);
            s0_2 rowPolicy = r0_2.a(y.j_2.e, d1.b_2.n, composer, 54);
            int rowKeyHash = composer.P;
            z0.e_2 rowLocals = composer.m();
            q_2 rowMaterialized = d1.a_2.c(rowModifier, composer);
            c2.n_2 constructor = c2.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            c2.h_2 setPolicy = c2.i_2.e;
            r0.d_2.U(rowPolicy, composer, setPolicy);
            c2.h_2 setLocals = c2.i_2.d;
            r0.d_2.U(rowLocals, composer, setLocals);
            c2.h_2 setKeyHash = c2.i_2.f;
            // The key hash is written only when O is true or when M() differs from the P captured
            // above; the column and box repeat this check.
            if (composer.O || !Intrinsics.areEqual(composer.M(), rowKeyHash)) {
                t0_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            c2.h_2 setModifier = c2.i_2.c;
            r0.d_2.U(rowMaterialized, composer, setModifier);
            q1.f_2 imageVector = icon;
            // A null icon opens a different group key and draws neither the icon nor its 14-unit
            // spacer; both branches are closed by the q(false) that follows.
            if (imageVector != null) {
                composer.W(556993062);
                o0.t0_2.b(imageVector, null, androidx.compose.foundation.layout.c_2.k(modifier, 22), iconTint, composer, 432, 0);
                y.c_2.b(androidx.compose.foundation.layout.c_2.o(modifier, 14), composer);
            } else {
                composer.W(532667796);
            }
            composer.q(false);
            if (!(1.0F > 0.0)) {
                v6.a_2.b(1.0F);
                return null;
            }
            // Weight 1 with fill set to true makes the column take the width left over by the icon
            // and the trailing box; a weight above Float.MAX_VALUE would be clamped.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            v_2 columnPolicy = t_2.a(y.j_2.c, d1.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            z0.e_2 columnLocals = composer.m();
            q_2 columnMaterialized = d1.a_2.c(layoutWeightElement, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            r0.d_2.U(columnPolicy, composer, setPolicy);
            r0.d_2.U(columnLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.M(), columnKeyHash)) {
                t0_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            r0.d_2.U(columnMaterialized, composer, setModifier);
            d2_2 local = k3_2.a;
            // The title style copies the theme's m entry, read through k3_2.a, with s_2.i passed
            // in; the subtitle below uses the theme's l entry instead.
            j0 textStyle = j0.a(((j3_2) composer.k(local)).m, 0L, 0L, s_2.i, null, 0L, null, 0L, null, 16777211);
            g3_2.b(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            String subtitleText = subtitle;
            // The subtitle and its 4-unit spacer appear only for text that is non-null and not
            // blank, so a subtitle of only spaces is treated like null.
            if (subtitleText != null && !StringsKt.isBlank(subtitleText)) {
                composer.W(-1837530654);
                y.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 4), composer);
                j0 textStyle2 = ((j3_2) composer.k(local)).l;
                long subtitleSp = r4.v_2.q(18);
                g3_2.b(subtitleText, androidx.compose.foundation.layout.c_2.d(modifier, 0.94F), subtitleColor, 0L, null, null, 0L, null, null,
                        subtitleSp, 0, false, 0, 0, textStyle2, composer, 48, 6, 64504);
            } else {
                composer.W(-1862432086);
            }
            // q(false) closes the subtitle group opened by either W call, and q(true) closes the
            // column opened by the second a0.
            composer.q(false);
            composer.q(true);
            y.c_2.b(androidx.compose.foundation.layout.c_2.o(modifier, 12), composer);
            g0_2 boxPolicy = y.o_2.e(d1.b_2.i, false);
            int boxKeyHash = composer.P;
            z0.e_2 boxLocals = composer.m();
            q_2 boxMaterialized = d1.a_2.c(modifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            r0.d_2.U(boxPolicy, composer, setPolicy);
            r0.d_2.U(boxLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.M(), boxKeyHash)) {
                t0_2.n(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            r0.d_2.U(boxMaterialized, composer, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // The trailing content runs inside the box with its scope object and a changed value
            // of 6; the two q(true) calls after it close the box and then the row.
            Integer changed = 6;
            trailing.invoke(boxScope, composer, changed);
            composer.q(true);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
