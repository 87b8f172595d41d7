/*
 * Draws one of four Compose content blocks, picked by kind, from three untyped slots that each
 * branch casts to its own types. Kind 0 shows a device activation button with a no-slot note, kind
 * 1 a row with a has-account text and a text button, kind 2 a theme setting and a language row,
 * and any other kind the check-connection, logs and Telegram navigation rows. Each branch skips
 * drawing when the change mask and composer.D() allow it. Vector icons are built on first use and
 * kept in static fields on other classes, while the Telegram logo is parsed from an XML drawable
 * and remembered in the composer.
 */
package app.account.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.account.CoroutineUtils;
import app.auth2.RegistrationUiState;
import app.settings.SettingsScreenKt;
import app.theme.PulsePalette;
import app.vpn.ui.BottomNavBar;
import app.vpn.util.VpnUtils;

import com.example.commercial_vpn.auth.DeviceManagementSummary;
import com.example.commercial_vpn.vpn.CoroutineHelpers;
import com.pulseflow.vpn.R;

import config.AmneziaConfigParser;

import k1.v0_2;

import o0.g3_2;
import o0.j3_2;
import o0.k2_2;
import o0.k3_2;

import org.xmlpull.v1.XmlPullParserException;

import r0.a1_2;
import r0.c2_2;
import r0.t0_2;

import scheduler.TaskScheduler;

import metrics.r0_2;
import metrics.s0_2;

/**
 * Composable content blocks for the device management, registration and settings screens;
 * {@code kind} selects the block that is drawn.
 */
public final class SettingsScreenContent implements y7.f_2 {
    /**
     * Branch selector: the palette constructor sets 1, the four-callback constructor sets 3, and
     * the five-argument constructor passes it through; 0, 1 and 2 have their own cases and every
     * other value, 3 included, reaches the default case.
     */
    public final int kind;
    /**
     * Slot types depend on kind, in primary, secondary, tertiary order: kind 0 holds palette,
     * activate callback and summary; kind 1 palette, click callback and UI state; kind 2 the value
     * for the language row content, the language row text and the value for themeSetting; other
     * kinds the Telegram, check-connection and logs callbacks.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Meaning depends on kind: for kind 0 a true value disables the activate button, for kind 1 it
     * goes into the button label, and for kind 2 and above it is handed to every row and
     * separator.
     */
    public final boolean enabled;

    /**
     * Builds a kind 1 block; uiState must also be a c2_2 whose getValue() yields a
     * RegistrationUiState, because g casts it that way and reads isLoading from it.
     */
    public SettingsScreenContent(PulsePalette palette, y7.a_2 onClick, a1_2 uiState, boolean enabled) {
        this.kind = 1;
        this.primary = palette;
        this.secondary = onClick;
        this.tertiary = uiState;
        this.enabled = enabled;
    }

    /**
     * Arguments arrive in reverse slot order, tertiary before secondary before primary, with kind
     * last; a kind 0 caller passes the summary, the activate callback and the palette in that
     * order.
     */
    public SettingsScreenContent(boolean enabled, Object tertiary, Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Builds the kind 3 block, served by the default case: check-connection goes to secondary,
     * logs to tertiary and Telegram to primary, matching the order in which the rows are drawn.
     */
    public SettingsScreenContent(boolean enabled, y7.a_2 onCheckConnection, y7.a_2 onLogs, y7.a_2 onTelegram) {
        this.kind = 3;
        this.enabled = enabled;
        this.secondary = onCheckConnection;
        this.tertiary = onLogs;
        this.primary = onTelegram;
    }

    /**
     * Receives the scope, the composer and a boxed change mask. The whole body sits in a try
     * because reading the Telegram drawable's XML can throw checked XmlPullParserException and
     * IOException, which g does not declare; they leave through rethrow unchanged.
     */
    @Override
    public final Object g(Object $this$TextButton, Object p1, Object p2) {
        try {
            int kind = this.kind;
            d1.n_2 companion = d1.n_2.a;
            boolean enabled = this.enabled;
            j7.m_2 unit = j7.m_2.a;
            Object primary = this.primary;
            Object tertiary = this.tertiary;
            Object secondary = this.secondary;
            y.w_2 layoutScope = (y.w_2) $this$TextButton;
            r0.o_2 composer = (r0.o_2) p1;
            // Unboxing means a null mask throws NullPointerException before any branch runs.
            int changed = (Integer) p2;
            switch (kind) {
                case 0: {
                    DeviceManagementSummary deviceManagementSummary = (DeviceManagementSummary) tertiary;
                    y7.a_2 onActivate = (y7.a_2) secondary;
                    PulsePalette palette = (PulsePalette) primary;
                    layoutScope.getClass();
                    // Skip check: with changed = 16 the masked value is 16 and, if composer.D()
                    // agrees, composer.R() runs instead of drawing; with changed = 17 or 0 the
                    // mask gives 17 or 0 and the block is drawn.
                    if ((changed & 17) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        boolean z;
                        // Worked cases: enabled true gives a disabled activate button whatever the
                        // summary holds; enabled false enables it only when read_only passes the
                        // check against Boolean.FALSE and getCan_activate() is true.
                        if (!enabled) {
                            // getClass() forces a NullPointerException on a null summary; the
                            // can_activate check below dereferences it on every path anyway.
                            deviceManagementSummary.getClass();
                            z = z7.j_2.a(deviceManagementSummary.getRead_only(), Boolean.FALSE) && deviceManagementSummary.getCan_activate();
                        } else {
                            z = false;
                        }
                        d1.q_2 testTag = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), "devices-activate");
                        z0.a_2 composableLambda = AccountScreens.cachedLambda14;
                        k2_2.b(onActivate, testTag, z, null, null, null, null, null, composableLambda, composer, 805306416, 504);
                        // A summary that cannot activate gets the no-slot text under the button in
                        // the palette's secondary text colour. Both branches open a group with a
                        // distinct key and the shared composer.q(false) closes it, so each path
                        // must open exactly one.
                        if (!deviceManagementSummary.getCan_activate()) {
                            composer.W(-1446395864);
                            String msg = e9.g.H(R.string.device_management_no_slot, composer);
                            l2.j0 textStyle = ((j3_2) composer.k(k3_2.a)).k;
                            g3_2.b(msg, null, palette.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                        } else {
                            composer.W(-1458688852);
                        }
                        composer.q(false);
                    }
                    return unit;
                }
                case 1: {
                    PulsePalette palette = (PulsePalette) primary;
                    y7.a_2 onClick = (y7.a_2) secondary;
                    c2_2 uiState = (c2_2) tertiary;
                    layoutScope.getClass();
                    if ((changed & 17) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        d1.h_2 alignmentVertical = d1.b_2.n;
                        // Builds the row's layout node by hand: the measure policy, the key read
                        // from composer.P, the value from composer.m() and the modifier are
                        // gathered first, then set on the node in a fixed sequence. composer.a0()
                        // here and composer.q(true) after the children must stay paired, with the
                        // text and button emitted between them.
                        s0_2 measurePolicy = r0_2.a(y.j_2.a, alignmentVertical, composer, 48);
                        int i = composer.P;
                        z0.e_2 density = composer.m();
                        d1.q_2 modifier = d1.a_2.c(companion, composer);
                        c2.j_2.a.getClass();
                        c2.n_2 nodeConstants = c2.i_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeConstants);
                        } else {
                            composer.j0();
                        }
                        r0.d_2.U(measurePolicy, composer, c2.i_2.e);
                        r0.d_2.U(density, composer, c2.i_2.d);
                        c2.h_2 composeNodeBlock = c2.i_2.f;
                        // The key is written through t0_2.n only when composer.O is set or the
                        // value from composer.M() differs from the key read at the start.
                        if (composer.O || !z7.j_2.a(composer.M(), i)) {
                            t0_2.n(i, composer, i, composeNodeBlock);
                        }
                        r0.d_2.U(modifier, composer, c2.i_2.c);
                        String str2 = e9.g.H(R.string.register_has_account, composer);
                        l2.j0 textStyle2 = ((j3_2) composer.k(k3_2.a)).k;
                        g3_2.b(str2, null, palette.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 65530);
                        // The button calls onClick and is disabled while the current
                        // RegistrationUiState reports isLoading; its label is a composable built
                        // from DeviceManagementLabel with 5 and this block's enabled flag.
                        k2_2.f(onClick, null, !((RegistrationUiState) uiState.getValue()).isLoading, null, null, null, z0.b_2.c(755068364, new DeviceManagementLabel(5, enabled), composer), composer, 805306368, 506);
                        composer.q(true);
                    }
                    return unit;
                }
                case 2: {
                    y7.c_2 booleanSource3 = (y7.c_2) tertiary;
                    String string = (String) secondary;
                    y7.c_2 booleanSource4 = (y7.c_2) primary;
                    layoutScope.getClass();
                    if ((changed & 17) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        // Icons are built once and cached.
                        q1.f_2 imageVector = AmneziaConfigParser.darkModeIcon;
                        boolean enabled2 = this.enabled;
                        // The static field is shared by every instance, so the path data is built
                        // only by a composition that finds it null; later ones reuse the stored
                        // vector.
                        if (imageVector == null) {
                            // 24 by 24 size and viewport; the path data is added under one solid
                            // colour before b() builds the vector.
                            q1.e_2 imageVectorBuilder = new q1.e_2("Outlined.DarkMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int i2 = q1.h0_2.a;
                            v0_2 solidColor = new v0_2(k1.w_2.b);
                            i5.j_2 pathParser = new i5.j_2(1);
                            pathParser.k(9.37F, 5.51F);
                            pathParser.e(9.19F, 6.15F, 9.1F, 6.82F, 9.1F, 7.5F);
                            pathParser.f(0.0F, 4.08F, 3.32F, 7.4F, 7.4F, 7.4F);
                            pathParser.f(0.68F, 0.0F, 1.35F, -0.09F, 1.99F, -0.27F);
                            pathParser.e(17.45F, 17.19F, 14.93F, 19.0F, 12.0F, 19.0F);
                            pathParser.f(-3.86F, 0.0F, -7.0F, -3.14F, -7.0F, -7.0F);
                            pathParser.e(5.0F, 9.07F, 6.81F, 6.55F, 9.37F, 5.51F);
                            pathParser.d();
                            pathParser.k(12.0F, 3.0F);
                            pathParser.f(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                            pathParser.m(4.03F, 9.0F, 9.0F, 9.0F);
                            pathParser.m(9.0F, -4.03F, 9.0F, -9.0F);
                            pathParser.f(0.0F, -0.46F, -0.04F, -0.92F, -0.1F, -1.36F);
                            pathParser.f(-0.98F, 1.37F, -2.58F, 2.26F, -4.4F, 2.26F);
                            pathParser.f(-2.98F, 0.0F, -5.4F, -2.42F, -5.4F, -5.4F);
                            pathParser.f(0.0F, -1.81F, 0.89F, -3.42F, 2.26F, -4.4F);
                            pathParser.e(12.92F, 3.04F, 12.46F, 3.0F, 12.0F, 3.0F);
                            pathParser.i(12.0F, 3.0F);
                            pathParser.d();
                            q1.e_2.a(imageVectorBuilder, pathParser.d, solidColor);
                            imageVector = imageVectorBuilder.b();
                            AmneziaConfigParser.darkModeIcon = imageVector;
                        }
                        // The tertiary value is cast to y7.Function1 and handed to themeSetting
                        // with the cached icon; a separator follows before the language row.
                        SettingsScreenKt.themeSetting(enabled2, (y7.Function1) booleanSource3, imageVector, composer, 0);
                        SettingsScreenKt.ItemSeparator(enabled2, composer, 0);
                        String str3 = e9.g.H(R.string.language, composer);
                        q1.f_2 imageVector2 = CoroutineUtils.languageIcon;
                        if (imageVector2 == null) {
                            q1.e_2 imageVectorBuilder2 = new q1.e_2("Outlined.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int i3 = q1.h0_2.a;
                            v0_2 solidColor2 = new v0_2(k1.w_2.b);
                            i5.j_2 pathParser2 = new i5.j_2(1);
                            pathParser2.k(11.99F, 2.0F);
                            pathParser2.e(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            pathParser2.m(4.47F, 10.0F, 9.99F, 10.0F);
                            pathParser2.e(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                            pathParser2.l(17.52F, 2.0F, 11.99F, 2.0F);
                            pathParser2.d();
                            pathParser2.k(18.92F, 8.0F);
                            pathParser2.h(-2.95F);
                            pathParser2.f(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
                            pathParser2.f(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
                            pathParser2.d();
                            pathParser2.k(12.0F, 4.04F);
                            pathParser2.f(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
                            pathParser2.h(-3.82F);
                            pathParser2.f(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
                            pathParser2.d();
                            pathParser2.k(4.26F, 14.0F);
                            pathParser2.e(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
                            pathParser2.m(0.1F, -1.36F, 0.26F, -2.0F);
                            pathParser2.h(3.38F);
                            pathParser2.f(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
                            pathParser2.m(0.06F, 1.34F, 0.14F, 2.0F);
                            pathParser2.i(4.26F, 14.0F);
                            pathParser2.d();
                            pathParser2.k(5.08F, 16.0F);
                            pathParser2.h(2.95F);
                            pathParser2.f(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
                            pathParser2.f(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
                            pathParser2.d();
                            pathParser2.k(8.03F, 8.0F);
                            pathParser2.i(5.08F, 8.0F);
                            pathParser2.f(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
                            pathParser2.e(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
                            pathParser2.d();
                            pathParser2.k(12.0F, 19.96F);
                            pathParser2.f(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
                            pathParser2.h(3.82F);
                            pathParser2.f(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
                            pathParser2.d();
                            pathParser2.k(14.34F, 14.0F);
                            pathParser2.i(9.66F, 14.0F);
                            pathParser2.f(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
                            pathParser2.m(0.07F, -1.35F, 0.16F, -2.0F);
                            pathParser2.h(4.68F);
                            pathParser2.f(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
                            pathParser2.m(-0.07F, 1.34F, -0.16F, 2.0F);
                            pathParser2.d();
                            pathParser2.k(14.59F, 19.56F);
                            pathParser2.f(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
                            pathParser2.h(2.95F);
                            pathParser2.f(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
                            pathParser2.d();
                            pathParser2.k(16.36F, 14.0F);
                            pathParser2.f(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
                            pathParser2.m(-0.06F, -1.34F, -0.14F, -2.0F);
                            pathParser2.h(3.38F);
                            pathParser2.f(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
                            pathParser2.m(-0.1F, 1.36F, -0.26F, 2.0F);
                            pathParser2.h(-3.38F);
                            pathParser2.d();
                            q1.e_2.a(imageVectorBuilder2, pathParser2.d, solidColor2);
                            imageVector2 = imageVectorBuilder2.b();
                            CoroutineUtils.languageIcon = imageVector2;
                        }
                        // The language row's trailing content is a composable built from
                        // BottomNavBar with the secondary text and the primary value, so a kind 2
                        // block needs a String in secondary.
                        SettingsScreenKt.settingsRow(str3, null, imageVector2, 0L, enabled2, true, null, z0.b_2.c(1269172157, new BottomNavBar(1, string, (functions.BooleanSource) booleanSource4), composer), composer, 12779568, 72);
                    }
                    return unit;
                }
                default: {
                    // Slot mapping matches the kind 3 constructor: secondary feeds the
                    // check-connection row, tertiary the logs row and primary the Telegram row.
                    y7.a_2 supplier3 = (y7.a_2) secondary;
                    y7.a_2 supplier2 = (y7.a_2) tertiary;
                    y7.a_2 supplier = (y7.a_2) primary;
                    layoutScope.getClass();
                    if ((changed & 17) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        String str4 = e9.g.H(R.string.check_connection, composer);
                        q1.f_2 imageVector3 = VpnUtils.networkCheckIcon;
                        if (imageVector3 == null) {
                            q1.e_2 imageVectorBuilder3 = new q1.e_2("Outlined.NetworkCheck", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int i4 = q1.h0_2.a;
                            v0_2 solidColor3 = new v0_2(k1.w_2.b);
                            i5.j_2 pathParser3 = new i5.j_2(1);
                            pathParser3.k(15.9F, 5.0F);
                            pathParser3.f(-0.17F, 0.0F, -0.32F, 0.09F, -0.41F, 0.23F);
                            pathParser3.j(-0.07F, 0.15F);
                            pathParser3.j(-5.18F, 11.65F);
                            pathParser3.f(-0.16F, 0.29F, -0.26F, 0.61F, -0.26F, 0.96F);
                            pathParser3.f(0.0F, 1.11F, 0.9F, 2.01F, 2.01F, 2.01F);
                            pathParser3.f(0.96F, 0.0F, 1.77F, -0.68F, 1.96F, -1.59F);
                            pathParser3.j(0.01F, -0.03F);
                            pathParser3.i(16.4F, 5.5F);
                            pathParser3.f(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
                            pathParser3.d();
                            pathParser3.k(1.0F, 9.0F);
                            pathParser3.j(2.0F, 2.0F);
                            pathParser3.f(2.88F, -2.88F, 6.79F, -4.08F, 10.53F, -3.62F);
                            pathParser3.j(1.19F, -2.68F);
                            pathParser3.e(9.89F, 3.84F, 4.74F, 5.27F, 1.0F, 9.0F);
                            pathParser3.d();
                            pathParser3.k(21.0F, 11.0F);
                            pathParser3.j(2.0F, -2.0F);
                            pathParser3.f(-1.64F, -1.64F, -3.55F, -2.82F, -5.59F, -3.57F);
                            pathParser3.j(-0.53F, 2.82F);
                            pathParser3.f(1.5F, 0.62F, 2.9F, 1.53F, 4.12F, 2.75F);
                            pathParser3.d();
                            pathParser3.k(17.0F, 15.0F);
                            pathParser3.j(2.0F, -2.0F);
                            pathParser3.f(-0.8F, -0.8F, -1.7F, -1.42F, -2.66F, -1.89F);
                            pathParser3.j(-0.55F, 2.92F);
                            pathParser3.f(0.42F, 0.27F, 0.83F, 0.59F, 1.21F, 0.97F);
                            pathParser3.d();
                            pathParser3.k(5.0F, 13.0F);
                            pathParser3.j(2.0F, 2.0F);
                            pathParser3.f(1.13F, -1.13F, 2.56F, -1.79F, 4.03F, -2.0F);
                            pathParser3.j(1.28F, -2.88F);
                            pathParser3.f(-2.63F, -0.08F, -5.3F, 0.87F, -7.31F, 2.88F);
                            pathParser3.d();
                            q1.e_2.a(imageVectorBuilder3, pathParser3.d, solidColor3);
                            imageVector3 = imageVectorBuilder3.b();
                            VpnUtils.networkCheckIcon = imageVector3;
                        }
                        boolean enabled3 = this.enabled;
                        // Each navigation row gets enabled3 and its callback cast to y7.Function0,
                        // and a separator sits between consecutive rows.
                        SettingsScreenKt.navigationRow(str4, null, imageVector3, 0L, enabled3, (y7.Function0) supplier3, composer, 48, 8);
                        SettingsScreenKt.ItemSeparator(enabled3, composer, 0);
                        String str5 = e9.g.H(R.string.logs, composer);
                        q1.f_2 imageVector4 = TaskScheduler.descriptionIcon;
                        if (imageVector4 == null) {
                            q1.e_2 imageVectorBuilder4 = new q1.e_2("Outlined.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int i5 = q1.h0_2.a;
                            v0_2 solidColor4 = new v0_2(k1.w_2.b);
                            i5.j_2 pathParser4 = new i5.j_2(1);
                            pathParser4.k(8.0F, 16.0F);
                            pathParser4.h(8.0F);
                            pathParser4.q(2.0F);
                            pathParser4.i(8.0F, 18.0F);
                            pathParser4.d();
                            pathParser4.k(8.0F, 12.0F);
                            pathParser4.h(8.0F);
                            pathParser4.q(2.0F);
                            pathParser4.i(8.0F, 14.0F);
                            pathParser4.d();
                            pathParser4.k(14.0F, 2.0F);
                            pathParser4.i(6.0F, 2.0F);
                            pathParser4.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            pathParser4.q(16.0F);
                            pathParser4.f(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                            pathParser4.i(18.0F, 22.0F);
                            pathParser4.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pathParser4.i(20.0F, 8.0F);
                            pathParser4.j(-6.0F, -6.0F);
                            pathParser4.d();
                            pathParser4.k(18.0F, 20.0F);
                            pathParser4.i(6.0F, 20.0F);
                            pathParser4.i(6.0F, 4.0F);
                            pathParser4.h(7.0F);
                            pathParser4.q(5.0F);
                            pathParser4.h(5.0F);
                            pathParser4.q(11.0F);
                            pathParser4.d();
                            q1.e_2.a(imageVectorBuilder4, pathParser4.d, solidColor4);
                            imageVector4 = imageVectorBuilder4.b();
                            TaskScheduler.descriptionIcon = imageVector4;
                        }
                        SettingsScreenKt.navigationRow(str5, null, imageVector4, 0L, enabled3, (y7.Function0) supplier2, composer, 48, 8);
                        SettingsScreenKt.ItemSeparator(enabled3, composer, 0);
                        String str6 = e9.g.H(R.string.telegram, composer);
                        // The Telegram logo is reloaded only when a key check on the drawable id,
                        // resources, theme or configuration reports true, or when the remembered
                        // slot still holds r0.l_2.a.
                        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                        Resources resources = CoroutineHelpers.resources(composer);
                        Resources.Theme theme = context.getTheme();
                        Configuration configuration = resources.getConfiguration();
                        // The single | operator makes every key check run on each pass instead of
                        // stopping at the first true one.
                        boolean changed2 = composer.d(R.drawable.ic_telegram_logo) | composer.f(resources) | composer.f(theme);
                        boolean changedInstance = composer.f(configuration) | changed2;
                        Object rememberedValue = composer.M();
                        if (changedInstance || rememberedValue == r0.l_2.a) {
                            TypedValue value = new TypedValue();
                            // resolveRefs is true so the TypedValue follows references; its
                            // changingConfigurations value is passed on to the vector loader.
                            resources.getValue(R.drawable.ic_telegram_logo, value, true);
                            XmlResourceParser xml = resources.getXml(R.drawable.ic_telegram_logo);
                            // Advance to the first start tag (2) or the end of the document (1).
                            int next = xml.next();
                            while (next != 2 && next != 1) {
                                next = xml.next();
                            }
                            // Reaching the end of the document first throws
                            // XmlPullParserException, which the outer catch passes on through
                            // rethrow.
                            if (next != 2) {
                                throw new XmlPullParserException("No start tag found");
                            }
                            // The parsed vector is stored with composer.g0 so later passes with
                            // unchanged keys reuse it instead of parsing again.
                            rememberedValue = CoroutineUtils.loadVector(theme, resources, xml, value.changingConfigurations).result;
                            composer.g0(rememberedValue);
                        }
                        // Unlike the other rows, which pass 0L, the Telegram row passes the colour
                        // k1.w_2.g, along with its own flag values.
                        SettingsScreenKt.navigationRow(str6, null, (q1.f_2) rememberedValue, k1.w_2.g, enabled3, (y7.Function0) supplier, composer, 3120, 0);
                    }
                    return unit;
                }
            }
        } catch (Throwable th) {
            // rethrow never returns; the throw in front of it tells the compiler that g does not
            // fall through here.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // exception, checked or not, propagates as it is.
        throw (T) thrown;
    }
}
