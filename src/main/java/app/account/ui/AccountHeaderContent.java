/*
 * Supplies the composable body for two header layouts, picked by the variant field, with captured
 * read as a different type in each. Variant 0 casts captured to a PulsePalette and lays out a
 * 20-size icon from e9.g.C() followed by the label, both colored with the palette's textSecondary.
 * Every other variant casts captured to a click callback and lays out a cached account icon, a
 * 14-size spacer, the weighted label and a trailing icon from i1_2.w(). Both branches run the same
 * node sequence: build the measure policy, read composer.P and composer.m(), materialize the
 * modifier, call composer.a0(), create or reuse the node, apply the setters, emit the children,
 * then call composer.q(true).
 */
package app.account.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.theme.ColorTokens;
import app.theme.PulsePalette;
import app.theme.Spacing;

import k1.v0_2;

import o0.g3_2;
import o0.j3_2;
import o0.k3_2;

import r0.d2_2;
import r0.t0_2;

import metrics.r0_2;
import metrics.s0_2;

import app.auth4.i1_2;

public final class AccountHeaderContent implements y7.f_2 {
    /**
     * Selects the branch in g: 0 picks the palette layout and any other value picks the clickable
     * layout.
     */
    public final int variant;
    /**
     * Holds a PulsePalette for variant 0 and a y7.a_2 callback otherwise; a value of the other
     * type fails with ClassCastException at the cast in g.
     */
    public final Object captured;
    /**
     * Text shown by both variants, as the only text in variant 0 and as the weighted title in the
     * other.
     */
    public final String label;

    public AccountHeaderContent(int variant, Object captured, String label) {
        this.variant = variant;
        this.captured = captured;
        this.label = label;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        j7.m_2 unit = j7.m_2.a;
        d1.n_2 baseModifier = d1.n_2.a;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                {
                    PulsePalette palette = (PulsePalette) captured;
                    y.w_2 rowScope = (y.w_2) scopeArg;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    // When the changed bits masked with 0x11 equal exactly 16 and composer.D()
                    // returns true, only composer.R() runs and no children are emitted; the unit
                    // value is returned either way.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        y.b_2 arrangement = y.j_2.a;
                        s0_2 measurePolicy = r0_2.a(y.j_2.g(Spacing.medium), d1.b_2.m, composer, 48);
                        // The key hash is read before the node is created so that it can be
                        // compared with composer.M() further down.
                        int keyHash = composer.P;
                        z0.e_2 localMap = composer.m();
                        d1.q_2 materialized = d1.a_2.c(baseModifier, composer);
                        c2.j_2.a.getClass();
                        c2.n_2 nodeFactory = c2.i_2.b;
                        composer.a0();
                        // composer.O chooses between building a new node through nodeFactory and
                        // the j0() path; the same flag later forces the key-hash setter to run.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        r0.d_2.U(measurePolicy, composer, c2.i_2.e);
                        r0.d_2.U(localMap, composer, c2.i_2.d);
                        c2.h_2 setKeyHash = c2.i_2.f;
                        // The key-hash setter runs only when composer.O is set or
                        // z7.j_2.a(composer.M(), keyHash) is false, whereas the measure policy,
                        // locals and modifier go through r0.d_2.U every time.
                        if (composer.O || !z7.j_2.a(composer.M(), keyHash)) {
                            t0_2.n(keyHash, composer, keyHash, setKeyHash);
                        }
                        r0.d_2.U(materialized, composer, c2.i_2.c);
                        q1.f_2 icon = e9.g.C();
                        long iconColor = palette.textSecondary;
                        o0.t0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(baseModifier, 20), iconColor, composer, 432, 0);
                        // The label style is entry k of the typography read through
                        // composer.k(k3_2.a); the other variant starts from entry m instead.
                        l2.j0 textStyle = ((j3_2) composer.k(k3_2.a)).k;
                        long textColor = palette.textSecondary;
                        g3_2.b(label, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                        // Closes the sequence after the icon and label, pairing with the
                        // composer.a0() call made before node creation.
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    // The callback is passed into the modifier chain built next, so it becomes
                    // part of the modifier applied to this node.
                    y7.a_2 onClick = (y7.a_2) captured;
                    y.w_2 rowScope = (y.w_2) scopeArg;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        float weight = 1.0F;
                        d1.q_2 rowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(baseModifier,
                                1.0F), false, null, onClick, 7), 0.0F, 6, 1);
                        d1.h_2 verticalAlignment = d1.b_2.n;
                        // Uses y.j_2.a and d1.b_2.n where variant 0 used spacing from
                        // Spacing.medium and d1.b_2.m; the gap between icon and label comes from
                        // the separate 14-size spacer call below.
                        s0_2 measurePolicy = r0_2.a(y.j_2.a, verticalAlignment, composer, 48);
                        int keyHash = composer.P;
                        z0.e_2 localMap = composer.m();
                        d1.q_2 materialized = d1.a_2.c(rowModifier, composer);
                        c2.j_2.a.getClass();
                        c2.n_2 nodeFactory = c2.i_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        r0.d_2.U(measurePolicy, composer, c2.i_2.e);
                        r0.d_2.U(localMap, composer, c2.i_2.d);
                        c2.h_2 setKeyHash = c2.i_2.f;
                        if (composer.O || !z7.j_2.a(composer.M(), keyHash)) {
                            t0_2.n(keyHash, composer, keyHash, setKeyHash);
                        }
                        r0.d_2.U(materialized, composer, c2.i_2.c);
                        // Builds the outlined account-circle icon once and caches it.
                        q1.f_2 accountIcon = f5.w_2.c;
                        // The cache is the static field f5.w_2.c, so the builder runs only on a
                        // composition that finds it null and later calls reuse the stored image.
                        if (accountIcon == null) {
                            // The builder is named Outlined.AccountCircle and gets 24 for each of
                            // its four dimension arguments.
                            q1.e_2 builder = new q1.e_2("Outlined.AccountCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = q1.h0_2.a;
                            long fillColor;
                            // fillColor is assigned inline so that the second path's fill reuses
                            // the same color value.
                            v0_2 outerFill = new v0_2(fillColor = k1.w_2.b);
                            i5.j_2 outerPath = new i5.j_2(1);
                            outerPath.k(12.0F, 2.0F);
                            outerPath.e(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            outerPath.m(4.48F, 10.0F, 10.0F, 10.0F);
                            outerPath.m(10.0F, -4.48F, 10.0F, -10.0F);
                            outerPath.l(17.52F, 2.0F, 12.0F, 2.0F);
                            outerPath.d();
                            outerPath.k(7.35F, 18.5F);
                            outerPath.e(8.66F, 17.56F, 10.26F, 17.0F, 12.0F, 17.0F);
                            outerPath.m(3.34F, 0.56F, 4.65F, 1.5F);
                            outerPath.e(15.34F, 19.44F, 13.74F, 20.0F, 12.0F, 20.0F);
                            outerPath.l(8.66F, 19.44F, 7.35F, 18.5F);
                            outerPath.d();
                            outerPath.k(18.14F, 17.12F);
                            outerPath.i(18.14F, 17.12F);
                            outerPath.e(16.45F, 15.8F, 14.32F, 15.0F, 12.0F, 15.0F);
                            outerPath.m(-4.45F, 0.8F, -6.14F, 2.12F);
                            outerPath.j(0.0F, 0.0F);
                            outerPath.e(4.7F, 15.73F, 4.0F, 13.95F, 4.0F, 12.0F);
                            outerPath.f(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                            outerPath.m(8.0F, 3.58F, 8.0F, 8.0F);
                            outerPath.e(20.0F, 13.95F, 19.3F, 15.73F, 18.14F, 17.12F);
                            outerPath.d();
                            // Each path's command list, held in field d, is handed to q1.e_2.a
                            // with its fill; the outer path is added before the inner one.
                            q1.e_2.a(builder, outerPath.d, outerFill);
                            v0_2 innerFill = new v0_2(fillColor);
                            i5.j_2 innerPath = new i5.j_2(1);
                            innerPath.k(12.0F, 6.0F);
                            innerPath.f(-1.93F, 0.0F, -3.5F, 1.57F, -3.5F, 3.5F);
                            innerPath.l(10.07F, 13.0F, 12.0F, 13.0F);
                            innerPath.m(3.5F, -1.57F, 3.5F, -3.5F);
                            innerPath.l(13.93F, 6.0F, 12.0F, 6.0F);
                            innerPath.d();
                            innerPath.k(12.0F, 11.0F);
                            innerPath.f(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                            innerPath.l(11.17F, 8.0F, 12.0F, 8.0F);
                            innerPath.m(1.5F, 0.67F, 1.5F, 1.5F);
                            innerPath.l(12.83F, 11.0F, 12.0F, 11.0F);
                            innerPath.d();
                            q1.e_2.a(builder, innerPath.d, innerFill);
                            // The built image is stored back into the static field before it is
                            // drawn, so the next composition skips the builder.
                            accountIcon = builder.b();
                            f5.w_2.c = accountIcon;
                        }
                        long iconTint = ColorTokens.iconTint;
                        // The tint comes from ColorTokens.iconTint rather than a palette, because
                        // in this variant captured holds only the callback.
                        o0.t0_2.b(accountIcon, null, androidx.compose.foundation.layout.c_2.k(baseModifier, 22), iconTint, composer, 3504, 0);
                        y.c_2.b(androidx.compose.foundation.layout.c_2.o(baseModifier, 14), composer);
                        l2.j0 titleStyle = l2.j0.a(((j3_2) composer.k(k3_2.a)).m, 0L, 0L, q2.s_2.i, null, 0L, null, 0L, null, 16777211);
                        d2_2 colorSchemeLocal = o0.e0_2.a;
                        long textColor = k1.w_2.b(0.95F, ((o0.c0_2) composer.k(colorSchemeLocal)).q);
                        if (1.0F > 0.0) {
                            // The weight of 1.0 is below Float.MAX_VALUE, so the clamp leaves it
                            // at 1.0; with fill set to true the label takes the space left along
                            // the main axis, and the trailing icon follows it.
                            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                    ? Float.MAX_VALUE : weight, true);
                            // The label receives the weight element as its modifier, textColor
                            // built from the color scheme's q entry and 0.95, and titleStyle.
                            g3_2.b(label, element, textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120,
                                    55288);
                            q1.f_2 trailingIcon = i1_2.w();
                            // The color scheme is read again here for its s entry, which together
                            // with 0.78 gives the trailing icon's tint.
                            o0.c0_2 colorScheme = (o0.c0_2) composer.k(colorSchemeLocal);
                            colorScheme.getClass();
                            o0.t0_2.b(trailingIcon, null, null, k1.w_2.b(0.78F, colorScheme.s), composer, 48, 4);
                            composer.q(true);
                        } else {
                            v6.a_2.b(1.0F);
                            unit = null;
                        }
                    }
                    return unit;
                }
        }
    }
}
