/*
 * Jetpack Compose UI for choosing a server. ServersScreen draws a header with a back button, a
 * search field, and two tab rows (mode and protocol). It then shows one of three bodies: four
 * shimmer placeholders while uiState is LoadState, a MessageState with a retry action for
 * ErrorResult, and otherwise a lazy list whose items come from ServerListContent. Before drawing,
 * ServersScreen derives that list from the AvailableServers payload: it filters by the search
 * text, groups nodes by location, keeps each group's node for the chosen protocol, splits
 * connect-eligible from ineligible nodes and picks a suggested node. The search text and the two
 * info-dialog flags live in state objects created on the first pass, and each composable ends by
 * handing an object with its original arguments to the scope from composer.u(); the string helpers
 * at the end map country codes and names to localized labels and flag emoji.
 */
package app.servers.ui;

import a2.g0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.example.commercial_vpn.servers.ServerNode;
import com.example.commercial_vpn.vpn.CoroutineHelpers;
import com.pulseflow.vpn.R;

import app.vpn.ui.ThemeGradients;
import app.vpn.ui.UiComponents;

import d1.q_2;

import app.auth.session.l1_2;

import app.main.ResultMapper;

import i0.o0_2;
import i0.p0_2;

import app.auth2.DialogButtonContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k1.f0_2;
import k1.n0_2;
import k1.w_2;

import l2.j0;

import app.cache.ServerSelectionMode;

import o0.c0_2;
import o0.e0_2;
import o0.g3_2;
import o0.i2_2;
import o0.j3_2;
import o0.k2_2;
import o0.k3_2;

import app.tasks2.s_2;

import r0.c2_2;
import r0.d2_2;
import r0.g1_2;
import r0.s0_2;
import r0.t0_2;

import app.account.ui.StateSetterCallback;
import app.account.ui.DeviceButtonLambda;
import app.account.ui.MultiActionLambda;
import app.account.ui.ResetStateAction;
import shared.TextInputRestart;

import app.auth.AvailableServers;
import app.auth.UiLambda;
import app.auth.ErrorResult;
import app.auth.ProvisioningTask;
import app.auth.LoadState;
import app.auth.ServersUiState;

import t.d0_2;
import t.x_2;

import app.theme.ColorTokens;
import app.theme.SpacingTokens;
import app.theme.PulseSpacing;
import app.theme.ShieldIconDefaults;

import app.worker.StringConcat;

import ui.metrics.MetricRowContent;

import metrics.r0_2;
import metrics.t_2;
import metrics.v_2;

import app.auth4.i1_2;

/* Servers screen composables. */
public abstract class ServersScreenKt {
    /**
     * Content holders built once in the static block below. ServersScreen uses BackButtonContent,
     * ModeInfoButtonContent and ProtocolInfoButtonContent as icon-button contents, and the two
     * Title/Text pairs as the title and text of the protocol and mode info dialogs.
     */
    public static final z0.a_2 BackButtonContent;
    public static final z0.a_2 ModeInfoButtonContent;
    public static final z0.a_2 ProtocolInfoButtonContent;
    public static final z0.a_2 IconContentPrimary;
    public static final z0.a_2 ProtocolInfoDialogTitle;
    public static final z0.a_2 ProtocolInfoDialogText;
    public static final z0.a_2 IconContentSecondary;
    public static final z0.a_2 ModeInfoDialogTitle;
    public static final z0.a_2 ModeInfoDialogText;

    static {
        // Each holder pairs a fixed integer with a UiLambda or DialogButtonContent whose int
        // argument picks the content; no two holders share an integer.
        BackButtonContent = new z0.a_2(-1103933679, new UiLambda(18), false);
        ModeInfoButtonContent = new z0.a_2(1425560160, new UiLambda(19), false);
        ProtocolInfoButtonContent = new z0.a_2(-1144676215, new UiLambda(20), false);
        IconContentPrimary = new z0.a_2(-1945600742, new DialogButtonContent(3), false);
        ProtocolInfoDialogTitle = new z0.a_2(1772412897, new UiLambda(21), false);
        ProtocolInfoDialogText = new z0.a_2(-1595799646, new UiLambda(22), false);
        IconContentSecondary = new z0.a_2(-937154749, new DialogButtonContent(4), false);
        ModeInfoDialogTitle = new z0.a_2(-1338837942, new UiLambda(23), false);
        ModeInfoDialogText = new z0.a_2(214249419, new UiLambda(24), false);
    }

    /* Placeholder card shown while the server list loads. */
    public static final void ServerShimmerCard(q_2 modifier, r0.o_2 composer, int changed) {
        composer.Y(-1741635590);
        // The body is skipped only when the caller's bits (changed & 3) equal 2 and composer.D()
        // returns true; then only composer.R() runs. Any other combination, including bit 0 set,
        // builds the card again.
        if ((changed & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            d2_2 colorSchemeLocal = e0_2.a;
            // dark is true only when scheme field n matches ColorTokens.darkBackground; it picks
            // the card fill, whether the shimmer band is drawn, and both placeholder bar colours
            // below.
            boolean dark = w_2.c(((c0_2) composer.k(colorSchemeLocal)).n, ColorTokens.darkBackground);
            d0.d_2 shape = d0.e_2.b(18);
            // shimmerOffset is set up with the range -280 to 580 and a 1300 argument; its current
            // value is read through shimmerOffset.g only in the dark branch, where it positions
            // the gradient.
            d0_2 shimmerOffset = t.c_2.c(t.c_2.j("servers_shimmer", composer, 0), -280.0F, 580.0F,
                    t.c_2.i(t.c_2.l(1300, 2, x_2.c), 0, 6), "servers_shimmer_shift", composer, 29064, 0);
            // The height 72 is applied to the caller's modifier first, then clipping to the 18
            // shape, then the fill and a 1-wide border in scheme colour B, in that order.
            q_2 clipped = u1.c_2.r(androidx.compose.foundation.layout.c_2.f(modifier, 72), shape);
            long background;
            // Dark cards take scheme field r as fill and light cards field p; each branch opens
            // its own keyed composer.W call and closes it with composer.q(false) before moving on.
            if (dark) {
                composer.W(-1860239048);
                background = ((c0_2) composer.k(colorSchemeLocal)).r;
                composer.q(false);
            } else {
                composer.W(-1860153953);
                background = ((c0_2) composer.k(colorSchemeLocal)).p;
                composer.q(false);
            }
            m5.f_2 rectangle = n0_2.a_3;
            q_2 cardModifier = r5.c_2.f(androidx.compose.foundation.a_2.b(clipped, background, rectangle), 1,
                    ((c0_2) composer.k(colorSchemeLocal)).B, shape);
            g0_2 boxPolicy = y.o_2.e(d1.b_2.d, false);
            int boxHash = composer.P;
            z0.e_2 boxLocals = composer.m();
            q_2 boxModifier = d1.a_2.c(cardModifier, composer);
            c2.j_2.a.getClass();
            c2.n_2 nodeFactory = c2.i_2.b;
            // Node emission order, repeated for every container in this file: composer.a0(), then
            // composer.l(factory) when composer.O is true or composer.j0() otherwise, then measure
            // policy, locals, hash and modifier through r0.d_2.U with the matching c2.i_2 setter.
            // The hash setter runs only when composer.O is true or the stored value differs from
            // the current hash.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            c2.h_2 setMeasurePolicy = c2.i_2.e;
            r0.d_2.U(boxPolicy, composer, setMeasurePolicy);
            c2.h_2 setLocals = c2.i_2.d;
            r0.d_2.U(boxLocals, composer, setLocals);
            c2.h_2 setHash = c2.i_2.f;
            if (composer.O || !z7.j_2.a(composer.M(), boxHash)) {
                t0_2.n(boxHash, composer, boxHash, setHash);
            }
            c2.h_2 setModifier = c2.i_2.c;
            r0.d_2.U(boxModifier, composer, setModifier);
            // The shimmer band is drawn only in dark theme. The light branch opens a differently
            // keyed group with no content, and the single composer.q(false) after the if closes
            // whichever group was opened.
            if (dark) {
                composer.W(2042121484);
                FillElement shimmerFill = androidx.compose.foundation.layout.c_2.c;
                w_2[] colors = new w_2[3];
                long transparent = w_2.f;
                colors[0] = new w_2(transparent);
                long highlight = w_2.b(0.08F, w_2.c);
                colors[1] = new w_2(highlight);
                colors[2] = new w_2(transparent);
                List colorList = i1_2.E(colors);
                // The gradient runs from (offset, 0) to (offset + 180, 180), a diagonal step of
                // 180 in each axis. Worked example: offset -280 gives start (-280, 0) and end
                // (-100, 180); offset 580 gives (580, 0) to (760, 180), so the band moves 860
                // units across its range.
                long start = CoroutineHelpers.offset(((Number) shimmerOffset.g.getValue()).floatValue(), 0.0F);
                long end = CoroutineHelpers.offset(((Number) shimmerOffset.g.getValue()).floatValue() + 180.0F, 180.0F);
                y.o_2.a(androidx.compose.foundation.a_2.a(shimmerFill, new f0_2(colorList, null, start, end), null, 6),
                        composer, 0);
            } else {
                composer.W(1988684738);
            }
            composer.q(false);
            FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
            float verticalPadding = 12;
            // Inner column: fills the box, with 14 on the horizontal sides and 12 on the vertical
            // ones, and 8 between the two placeholder bars.
            q_2 columnModifier = androidx.compose.foundation.layout.b_2.j(fillMax, 14, verticalPadding);
            v_2 columnPolicy = t_2.a(y.j_2.g(8), d1.b_2.p, composer, 6);
            int columnHash = composer.P;
            z0.e_2 columnLocals = composer.m();
            q_2 columnMaterialized = d1.a_2.c(columnModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(columnPolicy, composer, setMeasurePolicy);
            r0.d_2.U(columnLocals, composer, setLocals);
            if (composer.O || !z7.j_2.a(composer.M(), columnHash)) {
                t0_2.n(columnHash, composer, columnHash, setHash);
            }
            r0.d_2.U(columnMaterialized, composer, setModifier);
            d1.n_2 base = d1.n_2.a;
            // The title bar is 46% of the width and 12 high, reusing the verticalPadding value as
            // its height; the subtitle bar is 64% wide and 10 high. The 999 corner radius is far
            // larger than either bar height.
            q_2 titleBar = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 0.46F),
                    verticalPadding);
            float pillRadius = 999;
            q_2 titleClipped = u1.c_2.r(titleBar, d0.e_2.b(pillRadius));
            long titleColor;
            // Bar colours: dark uses fixed factors 0.14 and 0.11 through w_2.b, light uses scheme
            // field r for the title bar and scheme field B at 0.7 for the subtitle bar.
            if (dark) {
                composer.W(-1519449495);
                composer.q(false);
                titleColor = w_2.b(0.14F, w_2.c);
            } else {
                composer.W(-1519447100);
                titleColor = ((c0_2) composer.k(colorSchemeLocal)).r;
                composer.q(false);
            }
            y.o_2.a(androidx.compose.foundation.a_2.b(titleClipped, titleColor, rectangle), composer, 0);
            q_2 subtitleClipped = u1.c_2.r(androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(base, 0.64F), 10), d0.e_2.b(pillRadius));
            long subtitleColor;
            if (dark) {
                composer.W(-1519436855);
                composer.q(false);
                subtitleColor = w_2.b(0.11F, w_2.c);
            } else {
                composer.W(-1519433976);
                subtitleColor = w_2.b(0.7F, ((c0_2) composer.k(colorSchemeLocal)).B);
                composer.q(false);
            }
            y.o_2.a(androidx.compose.foundation.a_2.b(subtitleClipped, subtitleColor, rectangle), composer, 0);
            // The two composer.q(true) calls close the column and then the box, matching the two
            // composer.a0() calls above.
            composer.q(true);
            composer.q(true);
        }
        // When composer.u() returns an object, its d field gets a MultiActionLambda built from
        // changed, the int 3 and the modifier this call received.
        g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new MultiActionLambda(changed, 3, modifier);
        }
    }

    public static final void HeaderCard(String title, String subtitle, String body, q_2 modifier, r0.o_2 composer,
            int changed) {
        composer.Y(-382261479);
        // Each parameter owns a 3-bit slot in dirty: title at shift 0, subtitle 3, body 6,
        // modifier 9. A slot gets 4 when its composer.f call returns true and 2 otherwise.
        // Example: four false results and a caller value of 0 give 2|16|128|1024 = 1170, which
        // passes the 0x493 test, so composer.D() decides whether to skip.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16)
                | (composer.f(body) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            long backgroundColor = k2_2.g(composer).n;
            long darkBackground = ColorTokens.darkBackground;
            boolean dark = w_2.c(backgroundColor, darkBackground);
            d0.d_2 shape = d0.e_2.b(20);
            f0_2 gradient;
            // Both themes use a two-stop gradient from (0, 0) to (0, +infinity), so colour changes
            // only down the card; dark stops are scaled by 0.94 and 0.98 through w_2.b, light
            // stops are used as given.
            if (dark) {
                w_2[] colors = new w_2[2];
                long top = w_2.b(0.94F, n0_2.d(4279245352L));
                colors[0] = new w_2(top);
                long bottom = w_2.b(0.98F, n0_2.d(4278916386L));
                colors[1] = new w_2(bottom);
                List colorList = i1_2.E(colors);
                long start = CoroutineHelpers.offset(0.0F, 0.0F);
                long end = CoroutineHelpers.offset(0.0F, Float.POSITIVE_INFINITY);
                gradient = new f0_2(colorList, null, start, end);
            } else {
                w_2[] colors = new w_2[2];
                long top = n0_2.d(4294507519L);
                colors[0] = new w_2(top);
                long bottom = n0_2.d(4294113279L);
                colors[1] = new w_2(bottom);
                List colorList = i1_2.E(colors);
                long start = CoroutineHelpers.offset(0.0F, 0.0F);
                long end = CoroutineHelpers.offset(0.0F, Float.POSITIVE_INFINITY);
                gradient = new f0_2(colorList, null, start, end);
            }
            long borderColor;
            // Border colour is scheme B scaled by 0.28 in dark theme and 0.48 in light theme.
            if (dark) {
                composer.W(-1992706563);
                borderColor = w_2.b(0.28F, k2_2.g(composer).B);
                composer.q(false);
            } else {
                composer.W(-1992625219);
                borderColor = w_2.b(0.48F, k2_2.g(composer).B);
                composer.q(false);
            }
            q_2 backgroundModifier = androidx.compose.foundation.a_2.a(
                    u1.c_2.r(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), shape), gradient, null, 6);
            float borderWidth = 1;
            q_2 outlined = UiComponents.edgeOutline(r5.c_2.f(backgroundModifier, borderWidth, borderColor, shape), shape,
                    borderWidth, dark ? 0.022F : 0.018F);
            float padding = 18;
            q_2 padded = androidx.compose.foundation.layout.b_2.j(outlined, padding, padding);
            g0_2 boxPolicy = y.o_2.e(d1.b_2.d, false);
            int boxHash = composer.P;
            z0.e_2 boxLocals = composer.m();
            q_2 boxModifier = d1.a_2.c(padded, composer);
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
            c2.h_2 setLocals = c2.i_2.d;
            r0.d_2.U(boxLocals, composer, setLocals);
            c2.h_2 setHash = c2.i_2.f;
            if (composer.O || !z7.j_2.a(composer.M(), boxHash)) {
                t0_2.n(boxHash, composer, boxHash, setHash);
            }
            c2.h_2 setModifier = c2.i_2.c;
            r0.d_2.U(boxModifier, composer, setModifier);
            d1.n_2 base = d1.n_2.a;
            q_2 columnModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            v_2 columnPolicy = t_2.a(y.j_2.g(8), d1.b_2.p, composer, 6);
            int columnHash = composer.P;
            z0.e_2 columnLocals = composer.m();
            q_2 columnMaterialized = d1.a_2.c(columnModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(columnPolicy, composer, setMeasurePolicy);
            r0.d_2.U(columnLocals, composer, setLocals);
            if (composer.O || !z7.j_2.a(composer.M(), columnHash)) {
                t0_2.n(columnHash, composer, columnHash, setHash);
            }
            r0.d_2.U(columnMaterialized, composer, setModifier);
            // Title style h with weight s_2.j; dirty & 0xe hands the title slot to g3_2.b
            // unchanged.
            j0 titleStyle = k2_2.h(composer).h;
            s_2 titleWeight = s_2.j;
            c0_2 colorScheme = k2_2.g(composer);
            // The title uses scheme field q only on the ColorTokens.darkBackground background, and
            // ColorTokens.cardTitleLight otherwise.
            g3_2.b(title, null, w_2.c(colorScheme.n, darkBackground) ? colorScheme.q : ColorTokens.cardTitleLight, 0L,
                    titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    dirty & 0xe | 0x30000, 0, 65498);
            j0 subtitleStyle = k2_2.h(composer).k;
            // Subtitle colour is scheme q at 0.76 in dark or 0.74 in light, with 20 as its
            // r4.v_2.q value. dirty >> 3 & 0xe moves the subtitle slot down to shift 0. The body
            // below works the same way with >> 6: it uses 90% width, scheme s at 0.7 or 0.66, and
            // 18.
            g3_2.b(subtitle, null, w_2.b(dark ? 0.76F : 0.74F, k2_2.g(composer).q), 0L, null, null, 0L, null, null,
                    r4.v_2.q(20), 0, false, 0, 0, subtitleStyle, composer, dirty >> 3 & 0xe, 6, 64506);
            j0 bodyStyle = k2_2.h(composer).l;
            long bodyColor = w_2.b(dark ? 0.7F : 0.66F, k2_2.g(composer).s);
            long bodyLineHeight = r4.v_2.q(18);
            g3_2.b(body, androidx.compose.foundation.layout.c_2.d(base, 0.9F), bodyColor, 0L, null, null, 0L, null,
                    null, bodyLineHeight, 0, false, 0, 0, bodyStyle, composer, dirty >> 6 & 0xe | 0x30, 6, 64504);
            composer.q(true);
            composer.q(true);
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            // The scope's d field gets SwitchableContent with the int 0; NoticeRow uses the same
            // class with the int 1.
            scope.d = new SwitchableContent(title, subtitle, body, modifier, changed, 0);
        }
    }

    public static final void SearchField(String value, y7.c_2 onValueChange, String hint, q_2 modifier,
            r0.o_2 composer, int changed) {
        composer.Y(-1428646967);
        // Only value (shift 0) and hint (shift 6) are compared here; the onValueChange and
        // modifier slots come solely from changed. The 0x493 test therefore passes only if the
        // caller set 16 and 1024 itself. Example: changed = 16|1024 with both comparisons false
        // gives 2|16|128|1024 = 1170.
        if (((changed | (composer.f(value) ? 4 : 2) | (composer.f(hint) ? 256 : 128)) & 0x493) == 1170
                && composer.D()) {
            composer.R();
        } else {
            d2_2 colorSchemeLocal = e0_2.a;
            boolean dark = w_2.c(((c0_2) composer.k(colorSchemeLocal)).n, ColorTokens.darkBackground);
            i1.g focusManager = (i1.g) composer.k(l1_2.g);
            // The interaction source is created only when composer.M() returns the r0.l_2.a
            // sentinel, then stored with composer.g0. focused is derived from it and drives both
            // the border colour and the light gradient factor.
            Object remembered = composer.M();
            if (remembered == r0.l_2.a) {
                remembered = new x.l_2();
                composer.g0(remembered);
            }
            x.l_2 interactionSource = (x.l_2) remembered;
            c2_2 focused = r2.o_2.h(interactionSource, composer, 6);
            d0.d_2 shape = d0.e_2.b(16);
            float focusedAlpha = 0.84F;
            long backgroundColor;
            // Only the dark background modifier reads backgroundColor (scheme p at 0.84); the
            // light background uses ThemeGradients.gradientSecondary.
            if (dark) {
                composer.W(-1990367628);
                backgroundColor = w_2.b(0.84F, ((c0_2) composer.k(colorSchemeLocal)).p);
                composer.q(false);
            } else {
                composer.W(-1990293228);
                backgroundColor = w_2.b(0.94F, ((c0_2) composer.k(colorSchemeLocal)).p);
                composer.q(false);
            }
            long borderColor;
            // The border follows focus. In dark theme the focused border uses ColorTokens.accent and
            // the unfocused one uses scheme field B. Light theme draws borderGradient below
            // instead of a solid border.
            if ((Boolean) focused.getValue()) {
                composer.W(-1990186960);
                composer.q(false);
                // Worked values: focused uses 0.74 in dark and focusedAlpha 0.84 in light;
                // unfocused uses scheme B at 0.58 in dark or 0.68 in light.
                borderColor = w_2.b(dark ? 0.74F : focusedAlpha, ColorTokens.accent);
            } else {
                composer.W(-1990107631);
                borderColor = w_2.b(dark ? 0.58F : 0.68F, ((c0_2) composer.k(colorSchemeLocal)).B);
                composer.q(false);
            }
            c0_2 textScheme = (c0_2) composer.k(colorSchemeLocal);
            // Text uses scheme q at 0.92; the icon and the hint both use scheme s at 0.78.
            long textColor = w_2.b(0.92F, textScheme.q);
            c0_2 iconScheme = (c0_2) composer.k(colorSchemeLocal);
            long iconColor = w_2.b(0.78F, iconScheme.s);
            c0_2 hintScheme = (c0_2) composer.k(colorSchemeLocal);
            long hintColor = w_2.b(0.78F, hintScheme.s);
            // Cursor colour is ColorTokens.accent in dark and ColorTokens.accentLight in light;
            // the same colour at 0.24 is paired with it in the o0_2 given to r0.d_2.a below.
            long cursorColor = dark ? ColorTokens.accent : ColorTokens.accentLight;
            // The field height is fixed at 42 and clipped to the 16 shape; the background and
            // border modifiers are then appended with g, background first.
            q_2 clipped = u1.c_2.r(androidx.compose.foundation.layout.c_2.f(modifier, 42), shape);
            d1.n_2 base = d1.n_2.a;
            q_2 backgroundModifier;
            if (dark) {
                backgroundModifier = androidx.compose.foundation.a_2.b(base, backgroundColor, n0_2.a_3);
            } else {
                backgroundModifier = androidx.compose.foundation.a_2.a(base, ThemeGradients.gradientSecondary,
                        null, 6);
            }
            q_2 withBackground = clipped.g(backgroundModifier);
            q_2 borderModifier;
            if (dark) {
                borderModifier = r5.c_2.f(base, 1, borderColor, shape);
            } else {
                f0_2 gradient = ThemeGradients.gradientAccent;
                // The light border is 1 wide and uses ThemeGradients.createGradient with 0.62
                // while focused and 0.3 otherwise, so focus changes only the gradient factor.
                borderModifier = r5.c_2.g(base, 1,
                        ThemeGradients.createGradient(((Boolean) focused.getValue()).booleanValue() ? 0.62F : 0.3F),
                        shape);
            }
            q_2 fieldModifier = withBackground.g(borderModifier);
            g0_2 boxPolicy = y.o_2.e(d1.b_2.d, false);
            int boxHash = composer.P;
            z0.e_2 boxLocals = composer.m();
            q_2 boxModifier = d1.a_2.c(fieldModifier, composer);
            c2.j_2.a.getClass();
            c2.n_2 nodeFactory = c2.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(boxPolicy, composer, c2.i_2.e);
            r0.d_2.U(boxLocals, composer, c2.i_2.d);
            c2.h_2 setHash = c2.i_2.f;
            if (composer.O || !z7.j_2.a(composer.M(), boxHash)) {
                t0_2.n(boxHash, composer, boxHash, setHash);
            }
            r0.d_2.U(boxModifier, composer, c2.i_2.c);
            // SearchFieldContent receives value, onValueChange, the colours, the interaction
            // source, focus manager and hint, and builds the inner content of the box; r0.d_2.a
            // wraps it with the o0_2 made from the cursor colour and its 0.24 version.
            r0.d_2.a(p0_2.a.a(new o0_2(cursorColor, w_2.b(0.24F, cursorColor))),
                    z0.b_2.c(617497283, new SearchFieldContent(cursorColor, textColor, value, onValueChange,
                            interactionSource, hintColor, focusManager, hint, iconColor), composer),
                    composer, 56);
            composer.q(true);
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            // TextInputRestart with the int 1 keeps value, onValueChange, hint, modifier and
            // changed.
            scope.d = new TextInputRestart(value, onValueChange, hint, modifier, changed, 1);
        }
    }

    public static final void ServersScreen(q_2 modifier, boolean enabled, ServersUiState uiState, boolean refreshing,
            ServerSelectionMode mode, int protocolIndex, y7.c_2 onProtocolSelected, y7.a_2 onRetry,
            y7.c_2 onModeSelected, y7.a_2 onBack, y7.c_2 onServerSelected, r0.o_2 composer, int changed) {
        composer.Y(1604537232);
        // dirty packs ten 3-bit slots: modifier 0 (forced to 6), enabled 3, uiState 6, refreshing
        // 9, mode 12 (compared by ordinal), protocolIndex 15, onProtocolSelected 18, onRetry 21,
        // onModeSelected 24, onBack 27; onServerSelected lives in dirty1. A slot holds 4 when its
        // comparison returns true and 2 otherwise.
        int dirty = changed | 6 | (composer.g(enabled) ? 32 : 16) | (composer.f(uiState) ? 256 : 128)
                | (composer.g(refreshing) ? 2048 : 1024)
                | (composer.d(mode.ordinal()) ? 16384 : 8192) | (composer.d(protocolIndex) ? 131072 : 65536)
                | (composer.h(onProtocolSelected) ? 1048576 : 524288)
                | (composer.h(onRetry) ? 8388608 : 4194304) | (composer.h(onModeSelected) ? 67108864 : 33554432)
                | (composer.h(onBack) ? 536870912 : 268435456);
        int dirty1;
        if (composer.h(onServerSelected)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        q_2 restartModifier;
        // The body runs unless every slot masks to 2 (0x12492492 = 306783378, with bit 0 clear),
        // dirty1 & 3 equals 2, and composer.D() returns true. Because the modifier slot is forced
        // to 6, it always masks to 2, so the modifier alone never forces the body to run.
        if ((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2 || !composer.D()) {
            // spacing comes from the ShieldIconDefaults.shieldIconPainter local and supplies the
            // sm and lg gaps and the list padding; context goes into the details formatter.
            PulseSpacing spacing = (PulseSpacing) composer.k(ShieldIconDefaults.shieldIconPainter);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            d2_2 colorSchemeLocal = e0_2.a;
            // dark is decided by comparing the scheme's background with ColorTokens.darkBackground.
            // Any other background takes the light styling.
            boolean dark = w_2.c(((c0_2) composer.k(colorSchemeLocal)).n, ColorTokens.darkBackground);
            long subtitleColor = w_2.b(dark ? 0.76F : 0.7F, ((c0_2) composer.k(colorSchemeLocal)).s);
            // searchQuery starts as an empty string and is created only on the first pass; below,
            // it changes only through the StateSetterCallback handed to SearchField.
            Object rememberedQuery = composer.M();
            r0.n0_2 empty = r0.l_2.a;
            if (rememberedQuery == empty) {
                rememberedQuery = r0.d_2.M("");
                composer.g0(rememberedQuery);
            }
            s0_2 searchQuery = (s0_2) rememberedQuery;
            int autoMode;
            // autoMode is 1 for ServerSelectionMode.AUTO and 0 for any other mode. It picks the
            // header subtitle, gives the mode tab index through autoMode ^ 1, and is passed to
            // ServerListContent as a boolean.
            if (mode == ServerSelectionMode.AUTO) {
                autoMode = 1;
            } else {
                autoMode = 0;
            }
            String subtitle;
            if (autoMode != 0) {
                composer.W(2078552978);
                subtitle = e9.g.H(R.string.servers_header_auto_subtitle, composer);
                composer.t();
            } else {
                composer.W(2078654224);
                subtitle = e9.g.H(R.string.servers_header_manual_subtitle, composer);
                composer.t();
            }
            // listState is shared by UiComponents.scrollFraction, whose result feeds the screen
            // background, and by the lazy list further down.
            z.q_2 listState = z.t_2.a(composer);
            y7.a_2 scrollToTop = UiComponents.scrollFraction(listState, composer);
            // Only AvailableServers carries servers and a selection. For LoadState, ErrorResult or
            // any other state, servers falls back to k7.p_2.d and selectedId stays null.
            boolean isLoaded = uiState instanceof AvailableServers;
            Object firstEligibleItem = null;
            AvailableServers loaded;
            if (isLoaded) {
                loaded = (AvailableServers) uiState;
            } else {
                loaded = null;
            }
            Iterable servers;
            if (loaded != null) {
                servers = loaded.servers;
            } else {
                servers = null;
            }
            if (servers == null) {
                servers = k7.p_2.d;
            }
            ServerNode selectedServer;
            Integer selectedId;
            if (loaded != null && (selectedServer = loaded.selected) != null) {
                selectedId = selectedServer.getId();
            } else {
                selectedId = null;
            }
            String dash = e9.g.H(R.string.common_dash, composer);
            // Each formatter is rebuilt only when a comparison on its inputs returns true or
            // nothing is stored yet; otherwise the stored one is reused. Using | instead of ||
            // makes every comparison call run on every pass.
            boolean detailsChanged = composer.h(context) | composer.f(dash);
            Object rememberedDetails = composer.M();
            if (detailsChanged || rememberedDetails == empty) {
                rememberedDetails = new ProvisioningTask(3, context, dash);
                composer.g0(rememberedDetails);
            }
            y7.c_2 detailsFormatter = (y7.c_2) rememberedDetails;
            String xrayLabel = e9.g.H(R.string.protocol_xray, composer);
            String amneziaLabel = e9.g.H(R.string.protocol_amneziawg, composer);
            boolean protocolChanged = composer.f(xrayLabel) | composer.f(amneziaLabel) | composer.f(dash);
            Object rememberedProtocol = composer.M();
            if (protocolChanged || rememberedProtocol == empty) {
                rememberedProtocol = new NavigationHandler(xrayLabel, amneziaLabel, dash, 0);
                composer.g0(rememberedProtocol);
            }
            y7.c_2 protocolFormatter = (y7.c_2) rememberedProtocol;
            String connectUnavailable = e9.g.H(R.string.server_connect_unavailable, composer);
            String metricsUnavailable = e9.g.H(R.string.server_metrics_unavailable, composer);
            boolean availabilityChanged = composer.f(connectUnavailable) | composer.f(metricsUnavailable);
            Object rememberedAvailability = composer.M();
            if (availabilityChanged || rememberedAvailability == empty) {
                rememberedAvailability = new ProvisioningTask(4, metricsUnavailable, connectUnavailable);
                composer.g0(rememberedAvailability);
            }
            y7.c_2 availabilityFormatter = (y7.c_2) rememberedAvailability;
            // The filtered list is rebuilt when the query or the servers object compares as
            // changed. needle is the O0 result of the query, lowercased. When h8.j_2.z0(needle) is
            // true, the checks are skipped and every server is kept. Otherwise a server is kept if
            // h8.j_2.r0 accepts its lowercased name or, failing that, its lowercased city; a null
            // city counts as "".
            String query = (String) searchQuery.getValue();
            boolean serversChanged = composer.f(servers);
            boolean filterChanged = composer.f(query) | serversChanged;
            Object rememberedFiltered = composer.M();
            if (filterChanged || rememberedFiltered == empty) {
                String needle = h8.j_2.O0((String) searchQuery.getValue()).toString().toLowerCase(Locale.ROOT);
                ArrayList filtered = new ArrayList<>();
                rememberedFiltered = filtered;
                for (Object item : servers) {
                    ServerNode node = (ServerNode) item;
                    if (!h8.j_2.z0(needle)) {
                        String name = node.getName();
                        // Locale.ROOT keeps the case mapping independent of the device language,
                        // so name, city and needle are lowered by the same rules.
                        Locale locale = Locale.ROOT;
                        String lowerName = name.toLowerCase(locale);
                        if (!h8.j_2.r0(lowerName, needle)) {
                            String city = node.getCity();
                            if (city == null) {
                                city = "";
                            }
                            String lowerCity = city.toLowerCase(locale);
                            if (!h8.j_2.r0(lowerCity, needle)) {
                                continue;
                            }
                        }
                    }
                    filtered.add(item);
                }
                composer.g0(rememberedFiltered);
            }
            Iterable filteredServers = (List) rememberedFiltered;
            Object rememberedProtocolInfo = composer.M();
            if (rememberedProtocolInfo == empty) {
                rememberedProtocolInfo = r0.d_2.M(Boolean.FALSE);
                composer.g0(rememberedProtocolInfo);
            }
            s0_2 protocolInfoVisible = (s0_2) rememberedProtocolInfo;
            Object rememberedModeInfo = composer.M();
            if (rememberedModeInfo == empty) {
                rememberedModeInfo = r0.d_2.M(Boolean.FALSE);
                composer.g0(rememberedModeInfo);
            }
            s0_2 modeInfoVisible = (s0_2) rememberedModeInfo;
            String protocolName;
            // protocolName is "xray" for index 0 and "amneziawg" for every other index, including
            // negative ones; it is compared with the value protocolKey gives for each node.
            if (protocolIndex == 0) {
                protocolName = "xray";
            } else {
                protocolName = "amneziawg";
            }
            // protocolKey is an ItemKey(4) created once; its j result for a node is compared with
            // protocolName through z7.j_2.a in both group scans below.
            Object rememberedKey = composer.M();
            if (rememberedKey == empty) {
                rememberedKey = new ItemKey(4);
                composer.g0(rememberedKey);
            }
            y7.c_2 protocolKey = (y7.c_2) rememberedKey;
            boolean filteredChanged = composer.f(filteredServers);
            Object rememberedGroups = composer.M();
            if (filteredChanged || rememberedGroups == empty) {
                // Group servers by location: country code, else city, else host, else name.
                LinkedHashMap map = new LinkedHashMap<>();
                // LinkedHashMap keeps the groups in the order their first node appears. Keys are
                // lowercased with Locale.ROOT, so "DE" and "de" share a group. A new key always
                // gets a fresh list with one node added, so no stored group is empty.
                for (ServerNode node : (Iterable<ServerNode>) filteredServers) {
                    String countryCode = node.getCountryCode();
                    String groupKey;
                    if (countryCode != null) {
                        groupKey = countryCode.toLowerCase(Locale.ROOT);
                    } else {
                        String city = node.getCity();
                        if (city != null) {
                            groupKey = city.toLowerCase(Locale.ROOT);
                        } else {
                            String host = node.getHost();
                            if (host != null) {
                                groupKey = host.toLowerCase(Locale.ROOT);
                            } else {
                                groupKey = null;
                            }
                            if (groupKey == null) {
                                groupKey = node.getName().toLowerCase(Locale.ROOT);
                            }
                        }
                    }
                    Object group = map.get(groupKey);
                    if (group == null) {
                        group = new ArrayList<>();
                        map.put(groupKey, group);
                    }
                    ((List) group).add(node);
                }
                Collection groupValues = map.values();
                // The groups (k7.k.H0 over the map values) are stored and recomputed only when the
                // filtered list compares as changed.
                rememberedGroups = k7.k.H0((Iterable) groupValues);
                composer.g0(rememberedGroups);
            }
            Iterable groups = (List) rememberedGroups;
            // For each group, the do/while scans nodes until one has a protocolKey equal to
            // protocolName; only that first match is kept, and a group with none adds nothing.
            // Example: group [A amneziawg, B xray, C xray] with protocolIndex 0 adds B only.
            ArrayList matching = new ArrayList<>();
            Iterator groupIterator = groups.iterator();
            while (groupIterator.hasNext()) {
                Iterable group = (List) groupIterator.next();
                Iterator nodeIterator = group.iterator();
                Object found;
                do {
                    if (!nodeIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = nodeIterator.next();
                } while (!z7.j_2.a(protocolKey.j((ServerNode) found), protocolName));
                ServerNode match = (ServerNode) found;
                if (match != null) {
                    matching.add(match);
                }
            }
            // The matching nodes are split in two passes by isConnectEligible(), and each pass
            // keeps the group order.
            ArrayList eligible = new ArrayList<>();
            int matchingSize = matching.size();
            int eligibleIndex = 0;
            while (eligibleIndex < matchingSize) {
                Object item = matching.get(eligibleIndex);
                eligibleIndex++;
                if (((ServerNode) item).isConnectEligible()) {
                    eligible.add(item);
                }
            }
            ArrayList ineligible = new ArrayList<>();
            int matchingSize1 = matching.size();
            int ineligibleIndex = 0;
            while (ineligibleIndex < matchingSize1) {
                Object item = matching.get(ineligibleIndex);
                ineligibleIndex++;
                if (!((ServerNode) item).isConnectEligible()) {
                    ineligible.add(item);
                }
            }
            // Each half goes through k7.k.E0 together with e9.g.m of itself, and k7.k.w0 combines
            // the two, with the eligible half as the first argument.
            ArrayList sortedServers = k7.k.w0(k7.k.E0(eligible, e9.g.m(eligible)),
                    k7.k.E0(ineligible, e9.g.m(ineligible)));
            // unmatchedGroups collects groups with no node for protocolName. A non-empty group
            // reaches the add only when the scan runs out (break hasMatch), while a match jumps to
            // continue. An empty group would be added directly.
            ArrayList unmatchedGroups = new ArrayList<>();
            for (Object item : groups) {
                List group = (List) item;
                hasMatch: {
                    if (!group.isEmpty()) {
                        Iterator nodeIterator = group.iterator();
                        Object candidate;
                        do {
                            if (!nodeIterator.hasNext()) {
                                break hasMatch;
                            }
                            candidate = nodeIterator.next();
                        } while (!z7.j_2.a(protocolKey.j((ServerNode) candidate), protocolName));
                        continue;
                    }
                }
                unmatchedGroups.add(item);
            }
            // fallbackServers holds one node per unmatched group, taken with k7.k.j0, in a list
            // sized by k7.l_2.d0; it goes to ServerListContent alongside sortedServers.
            ArrayList fallbackServers = new ArrayList<>(k7.l_2.d0(unmatchedGroups));
            int unmatchedSize = unmatchedGroups.size();
            int unmatchedIndex = 0;
            while (unmatchedIndex < unmatchedSize) {
                Object item = unmatchedGroups.get(unmatchedIndex);
                unmatchedIndex++;
                List group = (List) item;
                fallbackServers.add((ServerNode) k7.k.j0(group));
            }
            // firstEligibleItem is the first node in sortedServers whose isConnectEligible() is
            // true; suggested is that node, or the k7.k.l0 result of sortedServers when no node
            // qualifies.
            int sortedSize = sortedServers.size();
            int sortedIndex = 0;
            while (sortedIndex < sortedSize) {
                Object item = sortedServers.get(sortedIndex);
                sortedIndex++;
                if (((ServerNode) item).isConnectEligible()) {
                    firstEligibleItem = item;
                    break;
                }
            }
            ServerNode firstEligible = (ServerNode) firstEligibleItem;
            ServerNode suggested = firstEligible == null ? (ServerNode) k7.k.l0(sortedServers) : firstEligible;
            boolean allLatencyKnown;
            // allLatencyKnown is true only when eligible is non-empty and every eligible node has
            // a non-null getLatencyMs(). Examples: [40, 55] gives true; [40, null] gives false; an
            // empty eligible list gives false. Both failing cases fall through the labelled breaks
            // to the shared false assignment.
            check: {
                missing: {
                    if (!eligible.isEmpty()) {
                        int eligibleSize = eligible.size();
                        int latencyIndex = 0;
                        while (latencyIndex < eligibleSize) {
                            Object item = eligible.get(latencyIndex);
                            latencyIndex++;
                            if (((ServerNode) item).getLatencyMs() == null) {
                                break missing;
                            }
                        }
                        allLatencyKnown = true;
                        break check;
                    }
                }
                allLatencyKnown = false;
            }
            d1.n_2 base = d1.n_2.a;
            // The root fills the screen and takes UiComponents.screenBackground with the theme
            // colours and scrollToTop; it is built from d1.n_2.a. From here, node emission reads
            // r0.d_2.F, composer.z(), composer.C() and the c2.i_2 accessor methods instead of the
            // field reads in the helper composables, in the same order.
            q_2 rootModifier = UiComponents.screenBackground(androidx.compose.foundation.layout.c_2.c(base),
                    UiComponents.backgroundColors(composer), scrollToTop, 0.0F, 0.0F, 60);
            d1.i_2 topStart = d1.b_2.d;
            g0_2 rootPolicy = y.o_2.e(topStart, false);
            int rootHash = r0.d_2.F(composer);
            z0.e_2 rootLocals = composer.z();
            q_2 rootMaterialized = d1.a_2.c(rootModifier, composer);
            c2.j_2.a.getClass();
            c2.n_2 rootFactory = c2.i_2.a();
            composer.a0();
            if (composer.C()) {
                composer.l(rootFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(rootPolicy, composer, c2.i_2.c());
            r0.d_2.U(rootLocals, composer, c2.i_2.e());
            c2.h_2 rootSetHash = c2.i_2.b();
            if (composer.C() || !z7.j_2.a(composer.M(), rootHash)) {
                t0_2.n(rootHash, composer, rootHash, rootSetHash);
            }
            r0.d_2.U(rootMaterialized, composer, c2.i_2.d());
            q_2 contentFill = androidx.compose.foundation.layout.c_2.c(base);
            float horizontalPadding = SpacingTokens.screenHorizontal;
            float topPadding = 16;
            float sectionGap = 14;
            // Content column: SpacingTokens.screenHorizontal on both sides, 16 on top and 14 at
            // the bottom, with children aligned by d1.b_2.q.
            q_2 contentModifier = androidx.compose.foundation.layout.b_2.l(contentFill, horizontalPadding, topPadding,
                    horizontalPadding, sectionGap);
            d1.g centerHorizontally = d1.b_2.q;
            v_2 contentPolicy = t_2.a(y.j_2.c, centerHorizontally, composer, 48);
            int contentHash = r0.d_2.F(composer);
            z0.e_2 contentLocals = composer.z();
            q_2 contentMaterialized = d1.a_2.c(contentModifier, composer);
            c2.n_2 contentFactory = c2.i_2.a();
            composer.a0();
            if (composer.C()) {
                composer.l(contentFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(contentPolicy, composer, c2.i_2.c());
            r0.d_2.U(contentLocals, composer, c2.i_2.e());
            c2.h_2 contentSetHash = c2.i_2.b();
            if (composer.C() || !z7.j_2.a(composer.M(), contentHash)) {
                t0_2.n(contentHash, composer, contentHash, contentSetHash);
            }
            r0.d_2.U(contentMaterialized, composer, c2.i_2.d());
            q_2 headerModifier = androidx.compose.foundation.layout.c_2.e(base);
            g0_2 headerPolicy = y.o_2.e(topStart, false);
            int headerHash = r0.d_2.F(composer);
            z0.e_2 headerLocals = composer.z();
            q_2 headerMaterialized = d1.a_2.c(headerModifier, composer);
            c2.n_2 headerFactory = c2.i_2.a();
            composer.a0();
            if (composer.C()) {
                composer.l(headerFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(headerPolicy, composer, c2.i_2.c());
            r0.d_2.U(headerLocals, composer, c2.i_2.e());
            c2.h_2 headerSetHash = c2.i_2.b();
            if (composer.C() || !z7.j_2.a(composer.M(), headerHash)) {
                t0_2.n(headerHash, composer, headerHash, headerSetHash);
            }
            r0.d_2.U(headerMaterialized, composer, c2.i_2.d());
            d1.i_2 centerStart = d1.b_2.g;
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // The back button is placed with alignment d1.b_2.g inside the header box and sized
            // from iconButtonSize 48; dirty >> 27 & 0xe moves the onBack slot down to shift 0 for
            // k2_2.d.
            q_2 backModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(base, centerStart), 0.0F, 12, 1);
            float iconButtonSize = 48;
            k2_2.d(onBack, androidx.compose.foundation.layout.c_2.n(backModifier, iconButtonSize, iconButtonSize, 0.0F,
                    12), false, null, ServersScreenKt.BackButtonContent, composer, dirty >> 27 & 0xe | 0x30000, 28);
            String serversTitle = e9.g.H(R.string.servers, composer);
            j0 titleStyle = f5.w_2.M(composer);
            d2_2 schemeLocal = e0_2.a;
            c0_2 colorScheme = (c0_2) composer.k(schemeLocal);
            // Title colour: scheme q on ColorTokens.darkBackground, ColorTokens.headerTitleLight
            // otherwise, scaled by 0.96 in dark or 0.94 in light.
            long titleColor = w_2.b(dark ? 0.96F : 0.94F,
                    w_2.c(colorScheme.n, ColorTokens.darkBackground) ? colorScheme.q : ColorTokens.headerTitleLight);
            g3_2.b(serversTitle, boxScope.a(base, d1.b_2.h), titleColor, 0L, null, null, 0L, null, new w2.i_2(3), 0L,
                    0, false, 0, 0, titleStyle, composer, 0, 0, 65016);
            // An empty box of the same 48 size is placed with alignment d1.b_2.i in the header
            // box; it has no content.
            y.o_2.a(androidx.compose.foundation.layout.c_2.k(boxScope.a(base, d1.b_2.i), iconButtonSize), composer, 0);
            composer.s();
            float smallGap = 6;
            y.c_2.b(androidx.compose.foundation.layout.c_2.f(base, smallGap), composer);
            j0 subtitleStyle = f5.w_2.L(composer);
            g3_2.b(subtitle,
                    androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.e(base), 32, 0.0F,
                            2),
                    subtitleColor, 0L, null, null, 0L, null, new w2.i_2(3), 0L, 0, false, 0, 0, subtitleStyle,
                    composer, 48, 0, 65016);
            y.c_2.b(androidx.compose.foundation.layout.c_2.f(base, topPadding), composer);
            String currentQuery = (String) searchQuery.getValue();
            // The setter around searchQuery is created once and given to SearchField as
            // onValueChange; a new value there changes the query read at the filter step and so
            // triggers a rebuild of the filtered list.
            Object rememberedSetter = composer.M();
            if (rememberedSetter == empty) {
                rememberedSetter = new StateSetterCallback(searchQuery, 1);
                composer.g0(rememberedSetter);
            }
            SearchField(currentQuery, (y7.c_2) rememberedSetter, e9.g.H(R.string.servers_search_hint, composer),
                    androidx.compose.foundation.layout.c_2.e(base), composer, 3120);
            y.c_2.b(androidx.compose.foundation.layout.c_2.f(base, sectionGap), composer);
            q_2 selectorFill = androidx.compose.foundation.layout.c_2.e(base);
            float selectorRadius = 18;
            // Selector panel: full width, clipped to 18, filled with scheme a() at 0.34 in dark or
            // 0.55 in light, a 1-wide border of B at 0.3, then 10 through b_2.i. It holds a column
            // with the mode row and the protocol row, 8 apart.
            q_2 selectorModifier = androidx.compose.foundation.layout.b_2.i(r5.c_2.f(
                    androidx.compose.foundation.a_2.b(u1.c_2.r(selectorFill, d0.e_2.b(selectorRadius)),
                            w_2.b(dark ? 0.34F : 0.55F, ((c0_2) composer.k(schemeLocal)).a()), n0_2.a_3),
                    1, w_2.b(0.3F, ((c0_2) composer.k(schemeLocal)).B), d0.e_2.b(selectorRadius)), 10);
            g0_2 selectorPolicy = y.o_2.e(topStart, false);
            int selectorHash = r0.d_2.F(composer);
            z0.e_2 selectorLocals = composer.z();
            q_2 selectorMaterialized = d1.a_2.c(selectorModifier, composer);
            c2.n_2 selectorFactory = c2.i_2.a();
            composer.a0();
            if (composer.C()) {
                composer.l(selectorFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(selectorPolicy, composer, c2.i_2.c());
            r0.d_2.U(selectorLocals, composer, c2.i_2.e());
            c2.h_2 selectorSetHash = c2.i_2.b();
            if (composer.C() || !z7.j_2.a(composer.M(), selectorHash)) {
                t0_2.n(selectorHash, composer, selectorHash, selectorSetHash);
            }
            r0.d_2.U(selectorMaterialized, composer, c2.i_2.d());
            y.g rowsArrangement = y.j_2.g(8);
            d1.g startHorizontally = d1.b_2.p;
            v_2 rowsPolicy = t_2.a(rowsArrangement, startHorizontally, composer, 6);
            int rowsHash = r0.d_2.F(composer);
            z0.e_2 rowsLocals = composer.z();
            q_2 rowsMaterialized = d1.a_2.c(base, composer);
            c2.n_2 rowsFactory = c2.i_2.a();
            composer.a0();
            if (composer.C()) {
                composer.l(rowsFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(rowsPolicy, composer, c2.i_2.c());
            r0.d_2.U(rowsLocals, composer, c2.i_2.e());
            c2.h_2 rowsSetHash = c2.i_2.b();
            if (composer.C() || !z7.j_2.a(composer.M(), rowsHash)) {
                t0_2.n(rowsHash, composer, rowsHash, rowsSetHash);
            }
            r0.d_2.U(rowsMaterialized, composer, c2.i_2.d());
            q_2 modeRowModifier = androidx.compose.foundation.layout.c_2.e(base);
            d1.h_2 centerVertically = d1.b_2.n;
            y.b_2 rowStart = y.j_2.a;
            y.s0_2 modeRowPolicy = r0_2.a(rowStart, centerVertically, composer, 48);
            int modeRowHash = r0.d_2.F(composer);
            z0.e_2 modeRowLocals = composer.z();
            q_2 modeRowMaterialized = d1.a_2.c(modeRowModifier, composer);
            c2.n_2 modeRowFactory = c2.i_2.a();
            composer.a0();
            if (composer.C()) {
                composer.l(modeRowFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(modeRowPolicy, composer, c2.i_2.c());
            r0.d_2.U(modeRowLocals, composer, c2.i_2.e());
            c2.h_2 modeRowSetHash = c2.i_2.b();
            if (composer.C() || !z7.j_2.a(composer.M(), modeRowHash)) {
                t0_2.n(modeRowHash, composer, modeRowHash, modeRowSetHash);
            }
            r0.d_2.U(modeRowMaterialized, composer, c2.i_2.d());
            List modeTabs = i1_2.E(new String[]{e9.g.H(R.string.tab_auto, composer),
                    e9.g.H(R.string.tab_manual, composer)});
            // Tab 0 is the auto label and tab 1 the manual one, so autoMode ^ 1 maps AUTO (1) to 0
            // and every other mode (0) to 1.
            int selectedModeTab = autoMode ^ 1;
            y.t0_2 rowScope = y.t0_2.a;
            q_2 modeTabsModifier = y.t0_2.b(rowScope, base, 1.0F);
            // modeCallbackBits is the onModeSelected slot (shift 24). It equals 67108864 = 4 << 24
            // only when composer.h(onModeSelected) returned true, and then the
            // TabSelectionCallback is rebuilt around the new callback. The same test is reused in
            // the list content check.
            int modeCallbackBits = dirty & 0xe000000;
            int modeCallbackChanged = modeCallbackBits == 67108864 ? 1 : 0;
            Object rememberedModeHandler = composer.M();
            if (modeCallbackChanged != 0 || rememberedModeHandler == empty) {
                rememberedModeHandler = new TabSelectionCallback(onModeSelected, 0);
                composer.g0(rememberedModeHandler);
            }
            y7.c_2 modeHandler = (y7.c_2) rememberedModeHandler;
            // dirty << 9 & 0xe000 moves the enabled slot from shift 3 to shift 12, the slot of
            // segmentTabs' fifth argument, which is enabled. Example: a changed enabled sets 32,
            // which becomes 16384.
            int enabledBits = dirty << 9 & 0xe000;
            UiComponents.segmentTabs(modeTabs, selectedModeTab, modeHandler, modeTabsModifier, enabled, composer,
                    enabledBits, 0);
            y.c_2.b(androidx.compose.foundation.layout.c_2.o(base, smallGap), composer);
            // The 40-size info button runs ResetStateAction(modeInfoVisible, 9), created once; the
            // mode dialog further down is shown while modeInfoVisible holds true.
            Object rememberedModeInfoToggle = composer.M();
            if (rememberedModeInfoToggle == empty) {
                rememberedModeInfoToggle = new ResetStateAction(modeInfoVisible, 9);
                composer.g0(rememberedModeInfoToggle);
            }
            y7.a_2 showModeInfo = (y7.a_2) rememberedModeInfoToggle;
            float infoButtonSize = 40;
            k2_2.d(showModeInfo, androidx.compose.foundation.layout.c_2.k(base, infoButtonSize), false, null,
                    ModeInfoButtonContent, composer, 196662, 28);
            composer.s();
            q_2 protocolRowModifier = androidx.compose.foundation.layout.c_2.e(base);
            y.s0_2 protocolRowPolicy = r0_2.a(rowStart, centerVertically, composer, 48);
            int protocolRowHash = r0.d_2.F(composer);
            z0.e_2 protocolRowLocals = composer.z();
            q_2 protocolRowMaterialized = d1.a_2.c(protocolRowModifier, composer);
            c2.n_2 protocolRowFactory = c2.i_2.a();
            composer.a0();
            if (composer.C()) {
                composer.l(protocolRowFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(protocolRowPolicy, composer, c2.i_2.c());
            r0.d_2.U(protocolRowLocals, composer, c2.i_2.e());
            c2.h_2 protocolRowSetHash = c2.i_2.b();
            if (composer.C() || !z7.j_2.a(composer.M(), protocolRowHash)) {
                t0_2.n(protocolRowHash, composer, protocolRowHash, protocolRowSetHash);
            }
            r0.d_2.U(protocolRowMaterialized, composer, c2.i_2.d());
            List protocolTabs = i1_2.E(new String[]{e9.g.H(R.string.servers_protocol_stealth, composer),
                    e9.g.H(R.string.servers_protocol_fast, composer)});
            q_2 protocolTabsModifier = y.t0_2.b(rowScope, base, 1.0F);
            // onProtocolSelected's slot is at shift 18. (dirty & 0x380000) == 1048576 = 4 << 18
            // means composer.h reported it as changed, so the handler is rebuilt.
            int protocolCallbackChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object rememberedProtocolHandler = composer.M();
            if (protocolCallbackChanged != 0 || rememberedProtocolHandler == empty) {
                rememberedProtocolHandler = new TabSelectionCallback(onProtocolSelected, 1);
                composer.g0(rememberedProtocolHandler);
            }
            y7.c_2 protocolHandler = (y7.c_2) rememberedProtocolHandler;
            // dirty >> 12 & 0x70 moves the protocolIndex slot from shift 15 to shift 3,
            // segmentTabs' second argument, and combines it with the enabled bits from the mode
            // row.
            int dirtyShifted = dirty >> 12;
            UiComponents.segmentTabs(protocolTabs, protocolIndex, protocolHandler, protocolTabsModifier, enabled, composer,
                    dirtyShifted & 0x70 | enabledBits, 0);
            y.c_2.b(androidx.compose.foundation.layout.c_2.o(base, smallGap), composer);
            Object rememberedProtocolInfoToggle = composer.M();
            if (rememberedProtocolInfoToggle == empty) {
                rememberedProtocolInfoToggle = new ResetStateAction(protocolInfoVisible, 10);
                composer.g0(rememberedProtocolInfoToggle);
            }
            k2_2.d((y7.a_2) rememberedProtocolInfoToggle,
                    androidx.compose.foundation.layout.c_2.k(base, infoButtonSize), false, null,
                    ServersScreenKt.ProtocolInfoButtonContent, composer, 196662, 28);
            // Three closing calls, in order: the protocol row, the column holding both rows, then
            // the selector panel.
            composer.s();
            composer.s();
            composer.s();
            y.c_2.b(androidx.compose.foundation.layout.c_2.f(base, sectionGap), composer);
            // The small refreshing row appears only when a loaded list exists and refreshing is
            // true; LoadState gets the larger row below instead. The empty else group is closed by
            // the same composer.t() that follows.
            if (loaded != null && refreshing) {
                composer.W(-1609938768);
                q_2 refreshRowModifier = androidx.compose.foundation.layout.c_2.e(base);
                y.s0_2 refreshRowPolicy = r0_2.a(rowStart, centerVertically, composer, 54);
                int refreshRowHash = r0.d_2.F(composer);
                z0.e_2 refreshRowLocals = composer.z();
                q_2 refreshRowMaterialized = d1.a_2.c(refreshRowModifier, composer);
                c2.n_2 refreshRowFactory = c2.i_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.l(refreshRowFactory);
                } else {
                    composer.j0();
                }
                r0.d_2.U(refreshRowPolicy, composer, c2.i_2.c());
                r0.d_2.U(refreshRowLocals, composer, c2.i_2.e());
                c2.h_2 refreshRowSetHash = c2.i_2.b();
                if (composer.C() || !z7.j_2.a(composer.M(), refreshRowHash)) {
                    t0_2.n(refreshRowHash, composer, refreshRowHash, refreshRowSetHash);
                }
                r0.d_2.U(refreshRowMaterialized, composer, c2.i_2.d());
                // Progress indicator of size 14 (the sectionGap value) in scheme colour f,
                // followed by a spacing.sm gap and the servers_loading text in subtitleColor.
                i2_2.a(androidx.compose.foundation.layout.c_2.k(base, sectionGap), ((c0_2) composer.k(schemeLocal)).f,
                        2, 0L, 0, composer, 390, 24);
                y.c_2.b(androidx.compose.foundation.layout.c_2.o(base, spacing.sm), composer);
                g3_2.b(e9.g.H(R.string.servers_loading, composer), null, subtitleColor, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, ((j3_2) composer.k(k3_2.a)).l, composer, 0, 0, 65530);
                composer.s();
                y.c_2.b(androidx.compose.foundation.layout.c_2.f(base, spacing.sm), composer);
            } else {
                composer.W(-1629434482);
            }
            composer.t();
            // LoadState is matched with z7.j_2.a against LoadState.INSTANCE. It shows an 18-size
            // indicator (the selectorRadius value) with the loading text, then exactly four
            // full-width ServerShimmerCard placeholders spaced spacing.sm apart.
            if (z7.j_2.a(uiState, LoadState.INSTANCE)) {
                composer.W(-1608894998);
                q_2 loadingRowModifier = androidx.compose.foundation.layout.c_2.e(base);
                y.s0_2 loadingRowPolicy = r0_2.a(rowStart, centerVertically, composer, 54);
                int loadingRowHash = r0.d_2.F(composer);
                z0.e_2 loadingRowLocals = composer.z();
                q_2 loadingRowMaterialized = d1.a_2.c(loadingRowModifier, composer);
                c2.n_2 loadingRowFactory = c2.i_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.l(loadingRowFactory);
                } else {
                    composer.j0();
                }
                r0.d_2.U(loadingRowPolicy, composer, c2.i_2.c());
                r0.d_2.U(loadingRowLocals, composer, c2.i_2.e());
                c2.h_2 loadingRowSetHash = c2.i_2.b();
                if (composer.C() || !z7.j_2.a(composer.M(), loadingRowHash)) {
                    t0_2.n(loadingRowHash, composer, loadingRowHash, loadingRowSetHash);
                }
                r0.d_2.U(loadingRowMaterialized, composer, c2.i_2.d());
                i2_2.a(androidx.compose.foundation.layout.c_2.k(base, selectorRadius),
                        ((c0_2) composer.k(schemeLocal)).f, 2, 0L, 0, composer, 390, 24);
                float gapWidth = spacing.sm;
                float gapHeight = spacing.sm;
                y.c_2.b(androidx.compose.foundation.layout.c_2.o(base, gapWidth), composer);
                g3_2.b(e9.g.H(R.string.servers_loading, composer), null, subtitleColor, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, ((j3_2) composer.k(k3_2.a)).k, composer, 0, 0, 65530);
                composer.s();
                y.c_2.b(androidx.compose.foundation.layout.c_2.f(base, gapHeight), composer);
                q_2 placeholdersModifier = androidx.compose.foundation.layout.c_2.e(base);
                v_2 placeholdersPolicy = t_2.a(y.j_2.g(gapHeight), startHorizontally, composer, 0);
                int placeholdersHash = r0.d_2.F(composer);
                z0.e_2 placeholdersLocals = composer.z();
                q_2 placeholdersMaterialized = d1.a_2.c(placeholdersModifier, composer);
                c2.n_2 placeholdersFactory = c2.i_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.l(placeholdersFactory);
                } else {
                    composer.j0();
                }
                r0.d_2.U(placeholdersPolicy, composer, c2.i_2.c());
                r0.d_2.U(placeholdersLocals, composer, c2.i_2.e());
                c2.h_2 placeholdersSetHash = c2.i_2.b();
                if (composer.C() || !z7.j_2.a(composer.M(), placeholdersHash)) {
                    t0_2.n(placeholdersHash, composer, placeholdersHash, placeholdersSetHash);
                }
                r0.d_2.U(placeholdersMaterialized, composer, c2.i_2.d());
                composer.W(1977702815);
                for (int index = 0; index < 4; index++) {
                    ServerShimmerCard(androidx.compose.foundation.layout.c_2.e(base), composer, 6);
                }
                composer.t();
                composer.s();
                composer.t();
            } else if (uiState instanceof ErrorResult) {
                composer.W(-1607567795);
                String errorTitle = e9.g.H(R.string.servers_load_failed_title, composer);
                composer.W(-1437324125);
                String errorMessage = ((ErrorResult) uiState).message;
                // An ErrorResult message for which h8.j_2.z0 returns true is replaced by the
                // servers_load_failed_message string; any other message is shown as given.
                String shownMessage = h8.j_2.z0(errorMessage)
                        ? e9.g.H(R.string.servers_load_failed_message, composer) : errorMessage;
                composer.t();
                MessageState(errorTitle, shownMessage, e9.g.H(R.string.refresh, composer), onRetry, null, composer,
                        dirtyShifted & 0x1c00);
                composer.t();
            } else {
                // Every other state, including AvailableServers, shows the lazy list in a box
                // modified by y.w_2.a, with content padding built from 7 and spacing.lg, and items
                // 6 apart.
                composer.W(-1606602920);
                q_2 listBoxModifier = y.w_2.a(androidx.compose.foundation.layout.c_2.e(base));
                g0_2 listBoxPolicy = y.o_2.e(topStart, false);
                int listBoxHash = r0.d_2.F(composer);
                z0.e_2 listBoxLocals = composer.z();
                q_2 listBoxMaterialized = d1.a_2.c(listBoxModifier, composer);
                c2.n_2 listBoxFactory = c2.i_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.l(listBoxFactory);
                } else {
                    composer.j0();
                }
                r0.d_2.U(listBoxPolicy, composer, c2.i_2.c());
                r0.d_2.U(listBoxLocals, composer, c2.i_2.e());
                c2.h_2 listBoxSetHash = c2.i_2.b();
                if (composer.C() || !z7.j_2.a(composer.M(), listBoxHash)) {
                    t0_2.n(listBoxHash, composer, listBoxHash, listBoxSetHash);
                }
                r0.d_2.U(listBoxMaterialized, composer, c2.i_2.d());
                q_2 listModifier = androidx.compose.foundation.layout.c_2.c(base);
                y.n0_2 listPadding = androidx.compose.foundation.layout.b_2.c(7, spacing.lg);
                y.g listArrangement = y.j_2.g(smallGap);
                // The content object is rebuilt when any of its seventeen inputs compares as
                // changed or nothing is stored. Dirty-slot tests cover enabled ((dirty & 0x70) ==
                // 32), uiState (0x380 == 256), onRetry (0x1c00000 == 8388608), onServerSelected
                // ((dirty1 & 0xe) == 4) and onModeSelected; the other inputs use direct comparison
                // calls. | makes every call run on each pass.
                boolean contentChanged = (dirty & 0x70) == 32 | (composer.g(autoMode != 0)
                        | (dirty & 0x380) == 256 | composer.h(sortedServers)
                        | (0x1c00000 & dirty) == 8388608 | composer.g(allLatencyKnown) | composer.g(dark)
                        | composer.f(suggested) | composer.f(detailsFormatter) | composer.f(protocolFormatter)
                        | composer.f(selectedId) | composer.f(availabilityFormatter)) | (dirty1 & 0xe) == 4
                        | composer.f(dash) | modeCallbackBits == 67108864
                        | composer.h(fallbackServers) | composer.f(spacing);
                Object rememberedContent = composer.M();
                if (contentChanged || rememberedContent == empty) {
                    ServerListContent listContent = new ServerListContent(autoMode != 0, uiState, sortedServers,
                            fallbackServers, onRetry, allLatencyKnown, dark, suggested, detailsFormatter,
                            protocolFormatter, selectedId, availabilityFormatter, enabled, onServerSelected, dash,
                            onModeSelected, spacing);
                    composer.g0(listContent);
                    rememberedContent = listContent;
                }
                // The list receives the stored content object and listState, the same state that
                // scrollFraction reads for the background.
                r2.c0_2.b(24582, 232, null, listModifier, composer, null, listArrangement, listPadding,
                        (y7.c_2) rememberedContent, listState, false);
                composer.s();
                composer.t();
            }
            composer.s();
            composer.s();
            // Protocol info dialog, shown while protocolInfoVisible holds true. Its colour is
            // scheme a() in dark theme and p in light. The dismiss action is
            // ResetStateAction(protocolInfoVisible, 12), created once, and the button content is a
            // DeviceButtonLambda on the same flag.
            if ((Boolean) protocolInfoVisible.getValue()) {
                composer.W(2108075487);
                long dialogColor;
                if (dark) {
                    composer.W(2108347946);
                    dialogColor = ((c0_2) composer.k(e0_2.a)).a();
                    composer.t();
                } else {
                    composer.W(2108425105);
                    dialogColor = ((c0_2) composer.k(e0_2.a)).p;
                    composer.t();
                }
                Object rememberedDismiss = composer.M();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ResetStateAction(protocolInfoVisible, 12);
                    composer.g0(rememberedDismiss);
                }
                k2_2.a((y7.a_2) rememberedDismiss,
                        z0.b_2.c(-1934606115, new DeviceButtonLambda(protocolInfoVisible, 1), composer), null, null,
                        ProtocolInfoDialogTitle, ProtocolInfoDialogText, null, dialogColor, 0L, 0L, 0L, 0.0F, null,
                        composer, 1769526, 16028);
                composer.t();
            } else {
                composer.W(2072358930);
                composer.t();
            }
            // The mode info dialog mirrors the protocol one, with ResetStateAction int 14 and
            // DeviceButtonLambda int 2, both acting on modeInfoVisible.
            if ((Boolean) modeInfoVisible.getValue()) {
                composer.W(2109075919);
                long dialogColor;
                if (dark) {
                    composer.W(2109344906);
                    dialogColor = ((c0_2) composer.k(e0_2.a)).a();
                    composer.t();
                } else {
                    composer.W(2109422065);
                    dialogColor = ((c0_2) composer.k(e0_2.a)).p;
                    composer.t();
                }
                Object rememberedDismiss = composer.M();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ResetStateAction(modeInfoVisible, 14);
                    composer.g0(rememberedDismiss);
                }
                k2_2.a((y7.a_2) rememberedDismiss,
                        z0.b_2.c(1038747206, new DeviceButtonLambda(modeInfoVisible, 2), composer), null, null,
                        ModeInfoDialogTitle, ModeInfoDialogText, null, dialogColor, 0L, 0L, 0L, 0.0F, null, composer,
                        1769526, 16028);
            } else {
                composer.W(2072358930);
            }
            composer.t();
            // restartModifier is d1.n_2.a after a full pass and the caller's modifier after a
            // skipped one; the restart object below stores it.
            restartModifier = base;
        } else {
            composer.R();
            restartModifier = modifier;
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            // ServerItemContent keeps all eleven screen arguments, with restartModifier in place
            // of modifier, plus changed. It is handed over through scope.e, while the helper
            // composables set scope.d directly.
            scope.e(new ServerItemContent(restartModifier, enabled, uiState, refreshing, mode, protocolIndex,
                    onProtocolSelected, onRetry, onModeSelected, onBack, onServerSelected, changed));
        }
    }

    public static final void MessageState(String title, String message, String actionLabel, y7.a_2 onAction,
            q_2 modifier, r0.o_2 composer, int changed) {
        composer.Y(524137860);
        int dirty;
        // Each slot is computed only when the caller left its bits at 0; otherwise the caller's
        // bits are kept. The slots are title 0, message 3, actionLabel 6 and onAction 9.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(actionLabel) ? 256 : 128;
        }
        // 0x36000 forces 6 into the slots at shift 12 (modifier) and shift 15, so the 0x12493 test
        // against 74898 (0x12492) depends on the four compared slots, bit 0 and composer.D().
        // Example: all four unchanged with caller 0 gives 0x36492, which masks to 0x12492.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.h(onAction) ? 2048 : 1024) : dirty) | 0x36000;
        q_2 restartModifier;
        if ((dirtyAll & 0x12493) == 74898 && composer.D()) {
            composer.R();
            restartModifier = modifier;
        } else {
            PulseSpacing spacing = (PulseSpacing) composer.k(ShieldIconDefaults.shieldIconPainter);
            d1.n_2 base = d1.n_2.a;
            q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            float topSpacing = spacing.lg;
            float itemSpacing = spacing.sm;
            // The column fills the width, with spacing.lg above and spacing.md below through
            // b_2.m.
            q_2 columnModifier = androidx.compose.foundation.layout.b_2.m(fillWidth, 0.0F, topSpacing, 0.0F,
                    spacing.md, 5);
            d1.g startHorizontally = d1.b_2.p;
            v_2 columnPolicy = t_2.a(y.j_2.c, startHorizontally, composer, 48);
            int columnHash = composer.P;
            z0.e_2 columnLocals = composer.m();
            q_2 columnMaterialized = d1.a_2.c(columnModifier, composer);
            c2.j_2.a.getClass();
            c2.n_2 nodeFactory = c2.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(columnPolicy, composer, c2.i_2.e);
            r0.d_2.U(columnLocals, composer, c2.i_2.d);
            c2.h_2 setHash = c2.i_2.f;
            if (composer.O || !z7.j_2.a(composer.M(), columnHash)) {
                t0_2.n(columnHash, composer, columnHash, setHash);
            }
            r0.d_2.U(columnMaterialized, composer, c2.i_2.c);
            // An empty group with this key opens and closes before the title; the same key also
            // marks the empty else branches below.
            composer.W(-1301110188);
            composer.q(false);
            d2_2 typographyLocal = k3_2.a;
            j0 titleStyle = ((j3_2) composer.k(typographyLocal)).h;
            s_2 titleWeight = s_2.j;
            d2_2 colorSchemeLocal = e0_2.a;
            c0_2 colorScheme = (c0_2) composer.k(colorSchemeLocal);
            // Title colour follows the HeaderCard rule: scheme q on ColorTokens.darkBackground,
            // ColorTokens.cardTitleLight otherwise.
            g3_2.b(title, null, w_2.c(colorScheme.n, ColorTokens.darkBackground) ? colorScheme.q
                    : ColorTokens.cardTitleLight, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, dirtyAll & 0xe | 0x30000, 0, 65498);
            // The message and its spacing.sm gap are drawn only for a non-null message for which
            // h8.j_2.z0 returns false. This branch closes its own group before the if ends.
            if (message != null && !h8.j_2.z0(message)) {
                composer.W(-1255558571);
                y.c_2.b(androidx.compose.foundation.layout.c_2.f(base, itemSpacing), composer);
                j0 messageStyle = ((j3_2) composer.k(typographyLocal)).l;
                g3_2.b(message, null, ((c0_2) composer.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, messageStyle, composer, dirtyAll >> 3 & 0xe, 0, 65530);
                composer.q(false);
            } else {
                composer.W(-1301110188);
                composer.q(false);
            }
            // The action button needs a label for which z0 returns false and a non-null onAction.
            // It gets spacing.md on top, container colour scheme f, and content
            // MetricRowContent(actionLabel, 2); dirtyAll >> 9 & 0xe moves the onAction slot to
            // shift 0. This branch leaves its group open.
            if (actionLabel != null && !h8.j_2.z0(actionLabel) && onAction != null) {
                composer.W(-1255241317);
                y.n0_2 defaultPadding = o0.p_2.a;
                o0.o_2 buttonColors = o0.p_2.d(0L, ((c0_2) composer.k(colorSchemeLocal)).f, composer, 13);
                k2_2.f(onAction, androidx.compose.foundation.layout.b_2.m(base, 0.0F, spacing.md, 0.0F,
                        0.0F, 13), false, null, buttonColors, null,
                        z0.b_2.c(494742270, new MetricRowContent(actionLabel, 2), composer), composer,
                        dirtyAll >> 9 & 0xe | 0x30000000, 492);
            } else {
                composer.W(-1301110188);
            }
            // Closes the group opened by whichever action branch ran; composer.q(true) then closes
            // the column.
            composer.q(false);
            composer.q(true);
            restartModifier = base;
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            // MessageStateRestart stores the four inputs, restartModifier and changed.
            scope.d = new MessageStateRestart(title, message, actionLabel, onAction, restartModifier, changed);
        }
    }

    public static final void NoticeRow(String leadingText, String title, String subtitle, q_2 modifier,
            r0.o_2 composer, int changed) {
        composer.Y(-1900292991);
        // The slots are leadingText 0, title 3 and subtitle 6; 0xc00 forces 6 into the modifier
        // slot at shift 9, so the 0x493 test depends on the three compared slots, bit 0 and
        // composer.D().
        int dirty = changed | (composer.f(leadingText) ? 4 : 2) | (composer.f(title) ? 32 : 16)
                | (composer.f(subtitle) ? 256 : 128) | 0xc00;
        q_2 restartModifier;
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.R();
            restartModifier = modifier;
        } else {
            d2_2 colorSchemeLocal = e0_2.a;
            boolean dark = w_2.c(((c0_2) composer.k(colorSchemeLocal)).n, ColorTokens.darkBackground);
            d0.d_2 shape = d0.e_2.b(22);
            // Fill is scheme r at 0.4 in dark or 0.55 in light; the border is B at 0.3; title and
            // subtitle use scheme q at 0.45 and 0.38.
            long backgroundColor = w_2.b(dark ? 0.4F : 0.55F, ((c0_2) composer.k(colorSchemeLocal)).r);
            long borderColor = w_2.b(0.3F, ((c0_2) composer.k(colorSchemeLocal)).B);
            long titleColor = w_2.b(0.45F, ((c0_2) composer.k(colorSchemeLocal)).q);
            long subtitleColor = w_2.b(0.38F, ((c0_2) composer.k(colorSchemeLocal)).q);
            d1.n_2 base = d1.n_2.a;
            // Box: full width, clipped to the 22 shape, filled, given a 1-wide border, then 16 and
            // 14 through b_2.j.
            q_2 boxModifier = androidx.compose.foundation.layout.b_2.j(r5.c_2.f(androidx.compose.foundation.a_2.b(
                    u1.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0F), shape), backgroundColor,
                    n0_2.a_3), 1, borderColor, shape), 16, 14);
            g0_2 boxPolicy = y.o_2.e(d1.b_2.d, false);
            int boxHash = composer.P;
            z0.e_2 boxLocals = composer.m();
            q_2 boxMaterialized = d1.a_2.c(boxModifier, composer);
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
            c2.h_2 setLocals = c2.i_2.d;
            r0.d_2.U(boxLocals, composer, setLocals);
            c2.h_2 setHash = c2.i_2.f;
            if (composer.O || !z7.j_2.a(composer.M(), boxHash)) {
                t0_2.n(boxHash, composer, boxHash, setHash);
            }
            c2.h_2 setModifier = c2.i_2.c;
            r0.d_2.U(boxMaterialized, composer, setModifier);
            d1.h_2 centerVertically = d1.b_2.n;
            y.s0_2 rowPolicy = r0_2.a(y.j_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            z0.e_2 rowLocals = composer.m();
            q_2 rowMaterialized = d1.a_2.c(base, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(rowPolicy, composer, setMeasurePolicy);
            r0.d_2.U(rowLocals, composer, setLocals);
            if (composer.O || !z7.j_2.a(composer.M(), rowHash)) {
                t0_2.n(rowHash, composer, rowHash, setHash);
            }
            r0.d_2.U(rowMaterialized, composer, setModifier);
            // The leading text is drawn only when h8.j_2.z0 returns false for it, with 18 as its
            // r4.v_2.q size and 10 in its b_2.m modifier. The else branch opens an empty group
            // with another key, and the composer.q(false) after the if closes either one.
            if (!h8.j_2.z0(leadingText)) {
                composer.W(-1490380747);
                long leadingSize = r4.v_2.q(18);
                g3_2.b(leadingText, androidx.compose.foundation.layout.b_2.m(base, 0.0F, 0.0F, 10, 0.0F, 11), 0L,
                        leadingSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        dirty & 0xe | 0xc30, 0, 131060);
            } else {
                composer.W(-1529166025);
            }
            composer.q(false);
            // The guard compares the literal 1.0 with 0 and with Float.MAX_VALUE, so
            // LayoutWeightElement is built with 1.0 and true; the exit through v6.a_2.b belongs to
            // a weight of 0 or below.
            if (!(1.0F > 0.0)) {
                v6.a_2.b(1.0F);
                return;
            }
            LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            // The text column uses the weighted element as its modifier and stacks the title
            // (style i, weight s_2.i) over the subtitle (style l).
            v_2 columnPolicy = t_2.a(y.j_2.c, d1.b_2.p, composer, 0);
            int columnHash = composer.P;
            z0.e_2 columnLocals = composer.m();
            q_2 columnMaterialized = d1.a_2.c(element, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(columnPolicy, composer, setMeasurePolicy);
            r0.d_2.U(columnLocals, composer, setLocals);
            if (composer.O || !z7.j_2.a(composer.M(), columnHash)) {
                t0_2.n(columnHash, composer, columnHash, setHash);
            }
            r0.d_2.U(columnMaterialized, composer, setModifier);
            d2_2 typographyLocal = k3_2.a;
            j0 titleStyle = ((j3_2) composer.k(typographyLocal)).i;
            g3_2.b(title, null, titleColor, 0L, s_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, dirty >> 3 & 0xe | 0x30000, 0, 65498);
            g3_2.b(subtitle, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((j3_2) composer.k(typographyLocal)).l, composer, dirty >> 6 & 0xe, 0, 65530);
            // Closes the column, the row and the box, in that order.
            composer.q(true);
            composer.q(true);
            composer.q(true);
            restartModifier = base;
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            // SwitchableContent with the int 1 keeps the three strings, restartModifier and
            // changed.
            scope.d = new SwitchableContent(leadingText, title, subtitle, restartModifier, changed, 1);
        }
    }

    /* Builds a flag emoji from a two-letter country code; null for anything else. */
    public static final String countryFlagEmoji(String countryCode) {
        if (countryCode != null) {
            String trimmed = h8.j_2.O0(countryCode).toString();
            if (trimmed != null) {
                // Upper-casing with Locale.ROOT turns "de" into "DE" whatever the device language
                // is.
                String upper = trimmed.toUpperCase(Locale.ROOT);
                // Exactly two characters must remain; "DEU" or "D" return null.
                if (upper.length() != 2) {
                    return null;
                }
                for (int index = 0; index < upper.length(); index++) {
                    char letter = upper.charAt(index);
                    // '[' is the character right after 'Z', so anything outside A to Z is
                    // rejected; "D1" returns null at its second character.
                    if ('A' > letter || letter >= '[') {
                        return null;
                    }
                }
                // Regional indicator symbols start at U+1F1E6 for 'A'.
                int first = upper.charAt(0) - -127397;
                // Example: "DE" gives 68 + 127397 = 127465 and 69 + 127397 = 127466. Each of these
                // code points needs two UTF-16 chars, so the returned string is four chars long.
                int second = upper.charAt(1) - -127397;
                char[] firstChars = Character.toChars(first);
                String firstSymbol = new String(firstChars);
                char[] secondChars = Character.toChars(second);
                return firstSymbol.concat(new String(secondChars));
            }
        }
        return null;
    }

    /* Guesses a country code from the server name, falling back on the server id. */
    public static final String fallbackCountryCode(ServerNode node) {
        // The lowercased name is checked in a fixed order: the Germany forms first, then the
        // Netherlands forms including "holland", then the Singapore forms. The first hit returns
        // DE, NL or SG.
        String name = node.getName().toLowerCase(Locale.ROOT);
        if (!h8.j_2.p0(name, "germany", false) && !h8.j_2.p0(name, "\u0433\u0435\u0440\u043c", false)) {
            if (!h8.j_2.p0(name, "netherlands", false) && !h8.j_2.p0(name, "\u043d\u0438\u0434\u0435\u0440", false)
                    && !h8.j_2.p0(name, "holland", false)) {
                if (!h8.j_2.p0(name, "singapore", false)
                        && !h8.j_2.p0(name, "\u0441\u0438\u043d\u0433\u0430\u043f", false)) {
                    // Without a name hit, the id picks the code. Java's % keeps the sign of the
                    // id: 6 gives 0 and DE, 7 gives 1 and NL, 8 gives 2 and SG, and -1 gives -1,
                    // which also falls through to SG.
                    int bucket = node.getId() % 3;
                    if (bucket == 0) {
                        return "DE";
                    }
                    if (bucket == 1) {
                        return "NL";
                    }
                }
                return "SG";
            }
            return "NL";
        }
        return "DE";
    }

    public static final String countryDisplayName(String country, r0.o_2 composer) {
        // Every return path ends with composer.q(false) to close the group opened here; the early
        // dash return closes it before returning.
        composer.W(1179423146);
        String trimmed;
        if (country != null) {
            trimmed = h8.j_2.O0(country).toString();
        } else {
            trimmed = null;
        }
        // A null country becomes "", so it takes the same dash path as any input for which
        // h8.j_2.z0 returns true.
        if (trimmed == null) {
            trimmed = "";
        }
        if (h8.j_2.z0(trimmed)) {
            String dash = StringConcat.groupedString(composer, -932380755, R.string.common_dash, composer, false);
            composer.q(false);
            return dash;
        }
        composer.W(-933657800);
        composer.q(false);
        // Names are checked in order Germany, Netherlands, Singapore, each against its listed
        // forms with true as the third argument. A hit returns the localized country string; no
        // hit returns the O0 result unchanged. Example: "Deutschland" gives country_germany, and
        // "France" gives "France".
        if (!h8.j_2.p0(trimmed, "Germany", true)
                && !h8.j_2.p0(trimmed, "\u0413\u0435\u0440\u043c\u0430\u043d\u0438\u044f", true)
                && !h8.j_2.p0(trimmed, "Deutschland", true)) {
            if (!h8.j_2.p0(trimmed, "Netherlands", true) && !h8.j_2.p0(trimmed, "\u041d\u0438\u0434\u0435\u0440", true)
                    && !h8.j_2.p0(trimmed, "Holland", true)) {
                if (!h8.j_2.p0(trimmed, "Singapore", true)
                        && !h8.j_2.p0(trimmed, "\u0421\u0438\u043d\u0433\u0430\u043f", true)) {
                    composer.W(-931660253);
                    composer.q(false);
                } else {
                    trimmed = StringConcat.groupedString(composer, -931722594, R.string.country_singapore, composer,
                            false);
                }
            } else {
                trimmed = StringConcat.groupedString(composer, -931908036, R.string.country_netherlands, composer,
                        false);
            }
        } else {
            trimmed = StringConcat.groupedString(composer, -932146240, R.string.country_germany, composer, false);
        }
        composer.q(false);
        return trimmed;
    }

    public static final String cityDisplayName(String city, String countryCode, r0.o_2 composer) {
        composer.W(909957899);
        String trimmed;
        if (city != null) {
            trimmed = h8.j_2.O0(city).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        // A null city, or one for which h8.j_2.z0 returns true, gives server_not_selected_label
        // after the outer group is closed.
        if (h8.j_2.z0(trimmed)) {
            String notSelected = StringConcat.groupedString(composer, -1277619938, R.string.server_not_selected_label,
                    composer, false);
            composer.q(false);
            return notSelected;
        }
        composer.W(-1280704841);
        composer.q(false);
        // result starts as a.a_2.z(countryCode). A matching city or country rule replaces it with
        // a fixed string; otherwise it goes to the final check below.
        String result = a.a_2.z(countryCode, composer);
        // Order matters: Frankfurt and Amsterdam are checked first, then the country rules, each
        // of which also accepts the matching countryCode regardless of case. Example: city
        // "Berlin" with code "DE" yields country_germany, while "Frankfurt" with "DE" yields
        // city_frankfurt.
        if (h8.j_2.p0(trimmed, "Frankfurt", true)) {
            result = StringConcat.groupedString(composer, -1703753710, R.string.city_frankfurt, composer, false);
        } else if (h8.j_2.p0(trimmed, "Amsterdam", true)) {
            result = StringConcat.groupedString(composer, -1703750574, R.string.city_amsterdam, composer, false);
        } else if (!h8.j_2.p0(trimmed, "Germany", true) && !h8.j_2.p0(trimmed, "\u0413\u0435\u0440\u043c", true)
                && (countryCode == null || !countryCode.equalsIgnoreCase("DE"))) {
            if (!h8.j_2.p0(trimmed, "Netherlands", true) && !h8.j_2.p0(trimmed, "\u041d\u0438\u0434\u0435\u0440", true)
                    && (countryCode == null || !countryCode.equalsIgnoreCase("NL"))) {
                if (!h8.j_2.p0(trimmed, "Singapore", true)
                        && !h8.j_2.p0(trimmed, "\u0421\u0438\u043d\u0433\u0430\u043f", true)
                        && (countryCode == null || !countryCode.equalsIgnoreCase("SG"))) {
                    // When no rule matched, result is kept if it is non-null and h8.j_2.z0 returns
                    // false for it; otherwise a label is derived from the city text.
                    if (result != null && !h8.j_2.z0(result)) {
                        composer.W(-1703713735);
                        composer.q(false);
                    } else {
                        composer.W(-1703711813);
                        composer.q(false);
                        // Turn a raw server name into readable words.
                        String dashesReplaced = h8.j_2.F0(h8.j_2.F0(h8.j_2.F0(h8.j_2.E0(
                                h8.j_2.O0(trimmed).toString(), "examplevpn-"), "-awg2"), "-awg"), "-xray")
                                .replace('-', ' ');
                        // After the E0 and F0 calls with "examplevpn-", "-awg2", "-awg" and
                        // "-xray", every '-' and then every '_' becomes a space.
                        String underscoresReplaced = dashesReplaced.replace('_', ' ');
                        String cleaned = h8.j_2.O0(underscoresReplaced).toString();
                        // The \s+ split is done by hand with Matcher. With no whitespace run, the
                        // whole string is the single word; otherwise each slice between runs is
                        // collected, plus the tail. A leading run would yield an empty first
                        // slice, which the filter below drops.
                        Pattern pattern = Pattern.compile("\\s+");
                        h8.j_2.G0(0);
                        Matcher matcher = pattern.matcher(cleaned);
                        Iterable words;
                        if (!matcher.find()) {
                            words = i1_2.D(cleaned.toString());
                        } else {
                            ArrayList parts = new ArrayList<>(10);
                            int start = 0;
                            do {
                                parts.add(cleaned.subSequence(start, matcher.start()).toString());
                                start = matcher.end();
                            } while (matcher.find());
                            parts.add(cleaned.subSequence(start, cleaned.length()).toString());
                            words = parts;
                        }
                        ArrayList nonBlank = new ArrayList<>();
                        for (Object word : words) {
                            if (!h8.j_2.z0((String) word)) {
                                nonBlank.add(word);
                            }
                        }
                        // k7.k.p0 receives the non-blank words, the " " string and
                        // ResultMapper(29). Example: text "fast__node-2" reaching the replace step
                        // becomes "fast  node 2" and splits into fast, node and 2 before this
                        // call.
                        result = k7.k.p0(nonBlank, " ", null, null, new ResultMapper(29), 30);
                    }
                } else {
                    result = StringConcat.groupedString(composer, -1703722795, R.string.country_singapore, composer,
                            false);
                }
            } else {
                result = StringConcat.groupedString(composer, -1703730537, R.string.country_netherlands, composer,
                        false);
            }
        } else {
            result = StringConcat.groupedString(composer, -1703738189, R.string.country_germany, composer, false);
        }
        composer.q(false);
        return result;
    }

    public static final String locationLabel(String country, String countryCode, r0.o_2 composer) {
        String trimmedCode;
        String upperCode;
        // The code is upper-cased with Locale.ROOT, so "nl" and "NL" match alike.
        if (countryCode != null && (trimmedCode = h8.j_2.O0(countryCode).toString()) != null) {
            upperCode = trimmedCode.toUpperCase(Locale.ROOT);
        } else {
            upperCode = null;
        }
        String countryName;
        if (upperCode != null) {
            // The switch tests the String hash first: 2177, 2494 and 2644 are the hashes of "DE",
            // "NL" and "SG" (for example 'D' 68 × 31 + 'E' 69 = 2177), and each is confirmed with
            // equals. Null or other codes leave countryName null after an empty keyed group.
            int hashCode = upperCode.hashCode();
            if (hashCode != 2177) {
                if (hashCode != 2494) {
                    if (hashCode == 2644 && upperCode.equals("SG")) {
                        countryName = StringConcat.groupedString(composer, 1616190322, R.string.country_singapore,
                                composer, false);
                    } else {
                        composer.W(-1437650219);
                        composer.q(false);
                        countryName = null;
                    }
                } else if (upperCode.equals("NL")) {
                    countryName = StringConcat.groupedString(composer, 1616188372, R.string.country_netherlands,
                            composer, false);
                } else {
                    composer.W(-1437650219);
                    composer.q(false);
                    countryName = null;
                }
            } else if (upperCode.equals("DE")) {
                countryName = StringConcat.groupedString(composer, 1616186544, R.string.country_germany, composer,
                        false);
            } else {
                composer.W(-1437650219);
                composer.q(false);
                countryName = null;
            }
        } else {
            composer.W(-1437650219);
            composer.q(false);
            countryName = null;
        }
        // Without a code hit, the country name is tried in order Germany, Netherlands, Singapore,
        // each with its escaped alternative; anything else leaves countryName null.
        if (countryName == null) {
            if (country != null && h8.j_2.p0(country, "Germany", true)
                    || country != null && h8.j_2.p0(country, "\u0413\u0435\u0440\u043c", true)) {
                countryName = StringConcat.groupedString(composer, -1103122590, R.string.country_germany, composer,
                        false);
            } else if (country != null && h8.j_2.p0(country, "Netherlands", true)
                    || country != null && h8.j_2.p0(country, "\u041d\u0438\u0434\u0435\u0440", true)) {
                countryName = StringConcat.groupedString(composer, -1103116346, R.string.country_netherlands,
                        composer, false);
            } else if (country != null && h8.j_2.p0(country, "Singapore", true)
                    || country != null && h8.j_2.p0(country, "\u0421\u0438\u043d\u0433\u0430\u043f", true)) {
                countryName = StringConcat.groupedString(composer, -1103110012, R.string.country_singapore, composer,
                        false);
            } else {
                composer.W(163389315);
                composer.q(false);
                countryName = null;
            }
        }
        // The result is k7.k.p0 applied to k7.j_2.r0 of the pair {countryName, null}, with " • "
        // as the second argument.
        return k7.k.p0(k7.j_2.r0(new String[]{countryName, null}), " \u2022 ", null, null, null, 62);
    }
}
