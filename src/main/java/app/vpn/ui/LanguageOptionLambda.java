/*
 * Renders a LanguageOption in one of three composable shapes chosen by kind. Kind 0 emits a row
 * holding the flag and code as text plus a down-arrow icon. Kind 2 emits a row with the flag, a
 * spacer and the label resolved from labelRes. Kind 1 wraps a new kind 2 instance inside r0.d_2.a
 * together with a value derived from x2.k.Ltr. ScreenLambda creates kind 1 instances for its
 * language menu items, so kind 1 is the path that reaches kind 2, and every branch returns
 * j7.m_2.a.
 */
package app.vpn.ui;

import com.example.commercial_vpn.vpn.AppIcons;

import d2.l1_2;

import java.util.ArrayList;

import o0.g3_2;

public final class LanguageOptionLambda implements y7.e_2 {

    /**
     * Selects the branch in h: 0 and 1 are matched exactly, and any other value takes the
     * flag-and-label branch.
     */
    public final int kind;

    public final LanguageOption option;

    public LanguageOptionLambda(LanguageOption languageOption, int kind) {
        this.kind = kind;
        this.option = languageOption;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        j7.m_2 unit = j7.m_2.a;
        switch (this.kind) {
            case 0:
                {
                    // Row with the selected option and a drop-down arrow
                    r0.o_2 composer = (r0.o_2) obj;
                    // When the low two flag bits equal 2 and composer.D() is true, only
                    // composer.R() runs and no row is emitted on this pass; any other flag value
                    // draws the row.
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        d1.h_2 verticalAlignment = d1.b_2.n;
                        y.s0_2 rowPolicy = y.r0_2.a(y.j_2.a, verticalAlignment, composer, 48);
                        int compoundKeyHash = composer.P;
                        z0.e_2 localMap = composer.m();
                        d1.n_2 modifier = d1.n_2.a;
                        d1.q_2 materializedModifier = d1.a_2.c(modifier, composer);
                        c2.j_2.a.getClass();
                        c2.n_2 nodeFactory = c2.i_2.b;
                        // The sequence from composer.a0() to the last r0.d_2.U call is repeated
                        // for every node in this document. If composer.O is true the node is
                        // created from nodeFactory through composer.l, otherwise composer.j0()
                        // runs. After that the measure policy, local map, compound hash and
                        // modifier are set in that order.
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        r0.d_2.U(rowPolicy, composer, c2.i_2.e);
                        r0.d_2.U(localMap, composer, c2.i_2.d);
                        c2.h_2 setCompoundHash = c2.i_2.f;
                        // The compound hash, read before the node was opened, is written only when
                        // the node is new (composer.O) or the value from composer.M() differs from
                        // it.
                        if (composer.O || !z7.j_2.a(composer.M(), compoundKeyHash)) {
                            r0.t0_2.n(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
                        }
                        r0.d_2.U(materializedModifier, composer, c2.i_2.c);
                        // Text is the flag and code joined by one space; with code "en" and flag F
                        // the row reads "F en".
                        g3_2.b(this.option.flagEmoji + " " + this.option.code, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        // Icon vector is built once and cached
                        q1.f_2 arrowIcon = AppIcons.keyboardArrowDown;
                        if (arrowIcon == null) {
                            // Reached only while the static AppIcons.keyboardArrowDown is null.
                            // Because the field is static, the vector built here is shared by
                            // every LanguageOptionLambda of any kind and by any other reader of
                            // that field.
                            q1.e_2 iconBuilder = new q1.e_2("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = q1.h0_2.a;
                            k1.v0_2 fill = new k1.v0_2(k1.w_2.b);
                            ArrayList pathNodes = new ArrayList<>(32);
                            pathNodes.add(new q1.n_2(7.41f, 8.59f));
                            pathNodes.add(new q1.m_2(12.0f, 13.17f));
                            pathNodes.add(new q1.u_2(4.59f, -4.58f));
                            pathNodes.add(new q1.m_2(18.0f, 10.0f));
                            pathNodes.add(new q1.u_2(-6.0f, 6.0f));
                            pathNodes.add(new q1.u_2(-6.0f, -6.0f));
                            pathNodes.add(new q1.u_2(1.41f, -1.41f));
                            pathNodes.add(q1.j_2.c);
                            q1.e_2.a(iconBuilder, pathNodes, fill);
                            arrowIcon = iconBuilder.b();
                            AppIcons.keyboardArrowDown = arrowIcon;
                        }
                        o0.t0_2.b(arrowIcon, null,
                                androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.m(modifier, 4, 0.0f, 0.0f, 0.0f, 14), 18), 0L, composer, 432, 8);
                        composer.q(true);
                    }
                    return unit;
                }
            case 1:
                {
                    r0.o_2 composer2 = (r0.o_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer2.D()) {
                        composer2.R();
                    } else {
                        // A fresh kind 2 instance is created on each pass and handed to z0.b_2.c
                        // with a fixed key and the composer. The result becomes the content
                        // argument of r0.d_2.a.
                        r0.d_2.a(l1_2.l.a(x2.k.Ltr), z0.b_2.c(166799944, new LanguageOptionLambda(this.option, 2), composer2), composer2, 56);
                    }
                    return unit;
                }
            default:
                {
                    // Flag followed by the localized label
                    r0.o_2 composer3 = (r0.o_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer3.D()) {
                        composer3.R();
                    } else {
                        d1.h_2 verticalAlignment2 = d1.b_2.n;
                        y.s0_2 rowPolicy2 = y.r0_2.a(y.j_2.a, verticalAlignment2, composer3, 48);
                        int compoundKeyHash2 = composer3.P;
                        z0.e_2 localMap2 = composer3.m();
                        d1.n_2 modifier2 = d1.n_2.a;
                        d1.q_2 materializedModifier2 = d1.a_2.c(modifier2, composer3);
                        c2.j_2.a.getClass();
                        c2.n_2 nodeFactory2 = c2.i_2.b;
                        composer3.a0();
                        if (composer3.O) {
                            composer3.l(nodeFactory2);
                        } else {
                            composer3.j0();
                        }
                        r0.d_2.U(rowPolicy2, composer3, c2.i_2.e);
                        r0.d_2.U(localMap2, composer3, c2.i_2.d);
                        c2.h_2 setCompoundHash2 = c2.i_2.f;
                        if (composer3.O || !z7.j_2.a(composer3.M(), compoundKeyHash2)) {
                            r0.t0_2.n(compoundKeyHash2, composer3, compoundKeyHash2, setCompoundHash2);
                        }
                        r0.d_2.U(materializedModifier2, composer3, c2.i_2.c);
                        // The flag gets its own modifier from c_2.o(modifier2, 28) and a w2.i_2(3)
                        // argument; the same c_2.o call with 8 builds the spacer that follows.
                        g3_2.b(this.option.flagEmoji, androidx.compose.foundation.layout.c_2.o(modifier2, 28), 0L, 0L, null, null, 0L, null, new w2.i_2(3), 0L, 0, false, 0, 0, null, composer3, 48, 0, 130556);
                        y.c_2.b(androidx.compose.foundation.layout.c_2.o(modifier2, 8), composer3);
                        // The label comes from e9.g.H with labelRes and the composer, unlike kind
                        // 0, which shows the raw code field.
                        g3_2.b(e9.g.H(this.option.labelRes, composer3), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                        composer3.q(true);
                    }
                    return unit;
                }
        }
    }
}
