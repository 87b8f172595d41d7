/*
 * Draws a segmented tab bar inside a constraints scope. The available width is split evenly among
 * the labels, an indicator box is moved by an animated offset to the selected slot, and a row of
 * equal-width clickable tabs is laid out. For each tab the composer stores an interaction source,
 * a pulse press feedback, an animated text color, a scale draw block and a click action, each
 * keyed on the index or on what it captures. SegmentTabsWrapper builds this with its captured
 * settings and passes it to y.c_2.a.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.FillElement;

import com.example.commercial_vpn.vpn.ServiceStopAction;

import java.util.List;

import o0.g3_2;
import o0.j3_2;
import o0.k3_2;

import r0.c2_2;

import app.auth4.i1_2;

public final class SegmentTabsContent implements y7.f_2 {

    /**
     * Tab texts in display order. Their count sets each tab's width, and a label's position is the
     * index captured by its click action.
     */
    public final List labels;

    /**
     * Compared with each tab's index. A value outside 0 to size-1 marks no tab as selected, yet
     * the indicator still moves to selectedIndex * tabWidth.
     */
    public final int selectedIndex;

    public final float height;

    public final boolean darkTheme;

    public final d0.d_2 shape;

    public final k1.r_2 indicatorBrush;

    /**
     * Used only when darkTheme is true; the light theme uses Palette.borderColor(0.3f) instead.
     */
    public final long borderColor;

    public final float edgeStrength;

    public final k1.f0_2 indicatorOverlay;

    public final boolean enabled;

    public final y7.c_2 onSelect;

    public SegmentTabsContent(List<String> labels, int selectedIndex, float height, boolean darkTheme, d0.d_2 shape, k1.r_2 indicatorBrush, long borderColor, float edgeStrength, k1.f0_2 indicatorOverlay, boolean enabled, y7.c_2 onSelect) {
        this.labels = labels;
        this.selectedIndex = selectedIndex;
        this.height = height;
        this.darkTheme = darkTheme;
        this.shape = shape;
        this.indicatorBrush = indicatorBrush;
        this.borderColor = borderColor;
        this.edgeStrength = edgeStrength;
        this.indicatorOverlay = indicatorOverlay;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        y.s_2 constraintsScope = (y.s_2) obj;
        r0.o_2 composer = (r0.o_2) obj2;
        int flags = (Integer) obj3;
        constraintsScope.getClass();
        // flags gains 4 or 2 from composer.f(constraintsScope) when its low two bits are clear, as
        // in ScreenLambda kind 1. If the result masked with 0x13 equals 18 and composer.D() is
        // true, only composer.R() runs.
        if ((((flags & 6) == 0 ? flags | (composer.f(constraintsScope) ? 4 : 2) : flags) & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            x2.b_2 density = constraintsScope.a;
            long constraints = constraintsScope.b;
            // If x2.a_2.d returns true for the constraints, maxWidth is x2.a_2.h(constraints)
            // passed through density.j0. Otherwise it is positive infinity, and tabWidth and the
            // indicator offset become infinite as well.
            float maxWidth = x2.a_2.d(constraints) ? density.j0(x2.a_2.h(constraints)) : Float.POSITIVE_INFINITY;
            List labels = this.labels;
            // With a width of 300 and 3 labels, each tab is 100 wide. An empty list divides by
            // zero, giving infinity, or NaN when maxWidth is 0.
            float tabWidth = maxWidth / labels.size();
            int selectedIndex = this.selectedIndex;
            // The target is selectedIndex * tabWidth, so index 2 with 100-wide tabs gives 200.
            // t.d_2.a receives that target each pass, and the offset used is field d of its
            // current value.
            float indicatorOffset = ((x2.e_2) t.d_2.a(selectedIndex * tabWidth, t.c_2.l(200, 2, t.x_2.a), composer, 384, 8).getValue()).d;
            d1.n_2 modifier = d1.n_2.a;
            d1.q_2 offsetModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.b_2.g(modifier, indicatorOffset, 0.0f,
                    2), tabWidth);
            float height = this.height;
            d1.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.f(offsetModifier, height);
            boolean darkTheme = this.darkTheme;
            // The indicator modifier below uses a_2.H and this.borderColor in dark theme. In light
            // theme it uses a_2.G with the two Palette shadow colors passed through k1.w_2.b with
            // 0.4f. Both paths add indicatorBrush and end in UiComponents.edgeOutline with
            // edgeStrength.
            d0.d_2 shape = this.shape;
            // Sliding indicator behind the selected tab
            d1.q_2 indicatorModifier = UiComponents.edgeOutline(androidx.compose.foundation.a_2.a(u1.c_2.r(sizedModifier.g(darkTheme ? a.a_2.H(modifier, 4, shape, 24)
                    : a.a_2.G(modifier, 3, shape, false, k1.w_2.b(0.4f, Palette.shadowLight), k1.w_2.b(0.4f, Palette.shadowDark))), shape), this.indicatorBrush, null, 6)
                    .g(darkTheme ? r5.c_2.f(modifier, 1, this.borderColor, shape) : r5.c_2.g(modifier, 1, Palette.borderColor(0.3f), shape)), shape, 1, this.edgeStrength);
            a2.g0_2 boxPolicy = y.o_2.e(d1.b_2.d, false);
            int compoundKeyHash = composer.P;
            z0.e_2 localMap = composer.m();
            d1.q_2 materializedModifier = d1.a_2.c(indicatorModifier, composer);
            c2.j_2.a.getClass();
            c2.n_2 nodeFactory = c2.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            c2.h_2 setMeasurePolicy = c2.i_2.e;
            r0.d_2.U(boxPolicy, composer, setMeasurePolicy);
            c2.h_2 setLocalMap = c2.i_2.d;
            r0.d_2.U(localMap, composer, setLocalMap);
            c2.h_2 setCompoundHash = c2.i_2.f;
            if (composer.O || !z7.j_2.a(composer.M(), compoundKeyHash)) {
                r0.t0_2.n(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
            }
            c2.h_2 setModifier = c2.i_2.c;
            r0.d_2.U(materializedModifier, composer, setModifier);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            // The indicator box holds a single child that fills it and is given indicatorOverlay.
            y.o_2.a(androidx.compose.foundation.a_2.a(fillElement, this.indicatorOverlay, null, 6), composer, 0);
            composer.q(true);
            d1.h_2 verticalAlignment = d1.b_2.n;
            y.s0_2 rowPolicy = y.r0_2.a(y.j_2.a, verticalAlignment, composer, 48);
            int compoundKeyHash2 = composer.P;
            z0.e_2 localMap2 = composer.m();
            d1.q_2 materializedModifier2 = d1.a_2.c(fillElement, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(rowPolicy, composer, setMeasurePolicy);
            r0.d_2.U(localMap2, composer, setLocalMap);
            if (composer.O || !z7.j_2.a(composer.M(), compoundKeyHash2)) {
                r0.t0_2.n(compoundKeyHash2, composer, compoundKeyHash2, setCompoundHash);
            }
            r0.d_2.U(materializedModifier2, composer, setModifier);
            // Opened before the loop and balanced by composer.q(false) after it; the
            // composer.q(true) that follows balances the row opened above.
            composer.W(1160195259);
            // One clickable tab per label
            int index = 0;
            for (Object label : (Iterable) labels) {
                int nextIndex = index + 1;
                // index turns negative only after more than Integer.MAX_VALUE labels; in that case
                // i1_2.V() is called and the loop throws.
                if (index < 0) {
                    i1_2.V();
                    throw null;
                }
                String text = (String) label;
                boolean selected = index == selectedIndex;
                // A new interaction source is stored whenever composer.d(index) returns true, so
                // no two tabs share one source object.
                boolean indexChanged = composer.d(index);
                Object rememberedValue = composer.M();
                r0.n0_2 empty = r0.l_2.a;
                if (indexChanged || rememberedValue == empty) {
                    rememberedValue = new x.l_2();
                    composer.g0(rememberedValue);
                }
                x.l_2 interactionSource = (x.l_2) rememberedValue;
                // The tag is built by e5.d0_2.f from "segment_tab_" and the index; the color
                // animation below uses the same pattern with "segment_tab_text_".
                PulsePressFeedback feedback = UiComponents.rememberPulsePressFeedback(interactionSource, k1.w_2.f, darkTheme, 0.992f, 0.0f, 0.0f, e5.d0_2.f("segment_tab_", index), composer, 3120, 240);
                long textColor;
                // Selected text uses factor 0.97f in dark theme or 0.94f in light; unselected text
                // uses 0.66f or 0.6f. Each factor goes through k1.w_2.b with color field q of the
                // o0.e0_2.a theme value, and each branch sits in its own composer.W group closed
                // by composer.q(false).
                if (selected) {
                    composer.W(146236019);
                    textColor = k1.w_2.b(darkTheme ? 0.97f : 0.94f, ((o0.c0_2) composer.k(o0.e0_2.a)).q);
                    composer.q(false);
                } else {
                    composer.W(146379859);
                    textColor = k1.w_2.b(darkTheme ? 0.66f : 0.6f, ((o0.c0_2) composer.k(o0.e0_2.a)).q);
                    composer.q(false);
                }
                c2_2 animatedTextColor = s.i_2.a(textColor, t.c_2.l(200, 6, null), e5.d0_2.f("segment_tab_text_", index), composer, 48, 8);
                d1.q_2 tabSizeModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.o(modifier, tabWidth),
                        height);
                boolean feedbackChanged = composer.f(feedback);
                Object rememberedValue2 = composer.M();
                if (feedbackChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new ScaleDrawBlock(feedback, 2);
                    composer.g0(rememberedValue2);
                }
                d1.q_2 tabModifier = u1.c_2.r(androidx.compose.ui.graphics.a_2.a(tabSizeModifier, (y7.c_2) rememberedValue2), shape);
                y7.c_2 onSelect = this.onSelect;
                boolean clickChanged = composer.f(onSelect) | composer.d(index);
                Object rememberedValue3 = composer.M();
                if (clickChanged || rememberedValue3 == empty) {
                    // Captures index and onSelect with tag 1 and is rebuilt when
                    // composer.f(onSelect) or composer.d(index) returns true, so a new onSelect
                    // from the caller replaces the stored action.
                    rememberedValue3 = new ServiceStopAction(index, 1, onSelect);
                    composer.g0(rememberedValue3);
                }
                y7.a_2 onClick = (y7.a_2) rememberedValue3;
                d1.q_2 clickableModifier = androidx.compose.foundation.a_2.d(tabModifier, interactionSource, null, this.enabled, null, onClick, 24);
                a2.g0_2 tabPolicy = y.o_2.e(d1.b_2.h, false);
                int compoundKeyHash3 = composer.P;
                z0.e_2 localMap3 = composer.m();
                d1.q_2 materializedModifier3 = d1.a_2.c(clickableModifier, composer);
                c2.j_2.a.getClass();
                c2.n_2 nodeFactory2 = c2.i_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory2);
                } else {
                    composer.j0();
                }
                r0.d_2.U(tabPolicy, composer, c2.i_2.e);
                r0.d_2.U(localMap3, composer, c2.i_2.d);
                c2.h_2 setCompoundHash2 = c2.i_2.f;
                if (composer.O || !z7.j_2.a(composer.M(), compoundKeyHash3)) {
                    r0.t0_2.n(compoundKeyHash3, composer, compoundKeyHash3, setCompoundHash2);
                }
                r0.d_2.U(materializedModifier3, composer, c2.i_2.c);
                y.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, feedback.containerColor, k1.n0_2.a_3),
                        composer, 0);
                l2.j0 baseStyle = ((j3_2) composer.k(k3_2.a)).m;
                long lineHeight = r4.v_2.q(16);
                // The base style is field m of the j3_2 theme value, with size r4.v_2.q(13) and
                // line height r4.v_2.q(16). Selected tabs use weight q2.s_2.j, the others
                // q2.s_2.h.
                l2.j0 textStyle = l2.j0.a(baseStyle, 0L, r4.v_2.q(13), null, null, 0L, null, lineHeight, null, 16646141);
                q2.s_2 fontWeight = selected ? q2.s_2.j : q2.s_2.h;
                long color = ((k1.w_2) animatedTextColor.getValue()).a;
                g3_2.b(text, androidx.compose.foundation.layout.b_2.j(modifier, 6, 8), color, 0L, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composer, 48, 3504, 51160);
                composer.q(true);
                index = nextIndex;
            }
            composer.q(false);
            composer.q(true);
        }
        return j7.m_2.a;
    }
}
