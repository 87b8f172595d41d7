/*
 * Jetpack Compose screens for password login, registration, password recovery, email confirmation,
 * a recovery screen and the email-code passwordless flow. Each screen gets or receives its view
 * model, reads its state, derives field errors through isValidEmail, and passes title, subtitle,
 * an actions slot and a content slot to authScaffold. authScaffold stacks authTopBar, a header,
 * authCard and an actions column inside one scrolling column. loginScreen hands off to
 * passwordlessLoginScreen unless the passwordless view model is in LEGACY_PASSWORD_FALLBACK.
 * passwordlessContent turns a LoginViewModel into PasswordlessActions for passwordlessForm, which
 * switches on the stage. Each function ends by storing a restart object with its own arguments in
 * the scope returned by composer.u().
 */
package app.auth2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.z0_2;

import app.account.ui.DeviceManagementLoadingContent;
import app.account.ui.ContentSlotInvoker;
import app.account.ui.ForwardingComposable;
import app.account.ui.DeviceManagementContent3;
import app.account.ui.SettingsScreenContent;
import app.account.ui.DeviceActionContent;
import app.tasks.DispatchTask;
import app.auth3.PasswordlessAuthManager;
import app.auth3.DeviceManagementProvider;
import app.auth.ChallengeUnavailableException;
import app.auth.UiLambda;
import app.auth.BoundaryActions;
import app.common.ViewModelFactory;
import app.auth.DispatchLambda;
import app.effects.DisposableEffects;
import app.effects.EmptyCallbacks;
import app.main.SuspendTask;
import app.effects.StateEffects;
import app.theme.ColorTokens;
import app.theme.PaletteFactory;
import app.theme.PulsePalette;
import app.theme.PulseSurfaceStyle;
import app.theme.RadiusTokens;
import app.theme.SpacingTokens;
import app.vpn.ui.TextStyledAction;
import app.vpn.ui.OverlayDrawBlock;
import app.ui.PasswordlessScreenRestart;
import app.vpn.ui.UiComponents;
import app.vpn.ui.LabelLambda;

import com.example.commercial_vpn.updates.ComposableLambda;
import com.example.commercial_vpn.updates.UpdateComposableCall;
import com.example.commercial_vpn.updates.UpdateDialogButton;
import com.example.commercial_vpn.vpn.VpnUiBlock;
import com.example.commercial_vpn.vpn.ScrollEffect;
import com.example.commercial_vpn.vpn.XrayVpnContinuation;
import com.example.commercial_vpn.vpn.VpnCoroutineTask;
import com.example.commercial_vpn.vpn.VpnLambdas;
import com.example.commercial_vpn.vpn.CoroutineHelpers;
import com.pulseflow.vpn.R;

import app.auth.session.l1_2;

import app.auth.flow.w0_2;
import app.auth.flow.x0_2;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.WeakHashMap;

import o0.b3_2;
import o0.g3_2;
import o0.i2_2;
import o0.j3_2;
import o0.k2_2;
import o0.k3_2;
import o0.r1_2;
import o0.y1_2;

import org.json.JSONObject;

import r0.a1_2;
import r0.d2_2;
import r0.g1_2;
import r0.t0_2;

import u.k1_2;

import metrics.c1_2;

import app.auth4.i1_2;

/**
 * Abstract, so it cannot be instantiated directly. It holds the static composable functions, the
 * shared slot constants, and the validation and error-mapping helpers that the screens call.
 */
public abstract class AuthScreens {
    /**
     * These static final slots are passed by reference into the screens. BACK_ICON goes to the
     * back button in authTopBar, and EMAIL_LABEL, TERMS_LINK_LABEL, VERIFY_LABEL and the other
     * labels go to passwordlessForm's fields and buttons. RESTORE_DIALOG_TITLE goes to the restore
     * dialog, and DEFAULT_ACTIONS is authScaffold's fallback actions slot. Every composition
     * reuses the same instance instead of building a new z0.a_2 per call.
     */
    public static final z0.a_2 PLACEHOLDER_CONTENT;
    public static final z0.a_2 TITLE_CONTENT;
    public static final z0.a_2 DEFAULT_ACTIONS;
    public static final z0.a_2 BACK_ICON;
    public static final z0.a_2 LOADING_CONTENT;
    public static final z0.a_2 STATUS_CONTENT;
    public static final z0.a_2 RESTORE_DIALOG_TITLE;
    public static final z0.a_2 SUCCESS_CONTENT;
    public static final z0.a_2 EMAIL_LABEL;
    public static final z0.a_2 TERMS_LINK_LABEL;
    public static final z0.a_2 PRIVACY_LINK_LABEL;
    public static final z0.a_2 USE_PASSWORD_LABEL;
    public static final z0.a_2 HINT_CONTENT;
    public static final z0.a_2 VERIFY_LABEL;
    public static final z0.a_2 CHANGE_EMAIL_LABEL;
    public static final z0.a_2 RESTORE_CONFIRM_LABEL;
    public static final z0.a_2 RESTORE_CHANGE_EMAIL_LABEL;
    public static final z0.a_2 SENSITIVE_CONFIRM_LABEL;

    static {
        // Runs once when AuthScreens is first initialised, before any screen function can read
        // these fields. Each z0.a_2 receives an integer, a content object and false, and each
        // integer stays paired with the content object beside it.
        PLACEHOLDER_CONTENT = new z0.a_2(2014864049, new UpdateDialogButton(19), false);
        TITLE_CONTENT = new z0.a_2(-754085516, new UpdateDialogButton(20), false);
        DEFAULT_ACTIONS = new z0.a_2(-84969363, new UpdateDialogButton(21), false);
        BACK_ICON = new z0.a_2(-1544601977, new UiLambda(10), false);
        LOADING_CONTENT = new z0.a_2(366596831, new UpdateDialogButton(22), false);
        STATUS_CONTENT = new z0.a_2(282949848, new UpdateDialogButton(23), false);
        RESTORE_DIALOG_TITLE = new z0.a_2(-102722893, new UiLambda(11), false);
        SUCCESS_CONTENT = new z0.a_2(-56305730, new UpdateDialogButton(24), false);
        EMAIL_LABEL = new z0.a_2(337048534, new UiLambda(12), false);
        TERMS_LINK_LABEL = new z0.a_2(1304702000, new UpdateDialogButton(26), false);
        PRIVACY_LINK_LABEL = new z0.a_2(-264034841, new UpdateDialogButton(27), false);
        USE_PASSWORD_LABEL = new z0.a_2(-1862344115, new UpdateDialogButton(28), false);
        HINT_CONTENT = new z0.a_2(-850739585, new UiLambda(14), false);
        VERIFY_LABEL = new z0.a_2(833410197, new UpdateDialogButton(29), false);
        CHANGE_EMAIL_LABEL = new z0.a_2(511200217, new DialogButtonContent(0), false);
        RESTORE_CONFIRM_LABEL = new z0.a_2(399446516, new DialogButtonContent(1), false);
        RESTORE_CHANGE_EMAIL_LABEL = new z0.a_2(1841823361, new DialogButtonContent(2), false);
        SENSITIVE_CONFIRM_LABEL = new z0.a_2(-34517165, new UpdateDialogButton(25), false);
        new z0.a_2(1451158728, new UiLambda(13), false);
    }

    /**
     * Draws text with an icon inside a 58-unit box, clipped and bordered with a 20-unit corner
     * shape over a gradient chosen by isDark. In dirty, icon uses bits 1–3, text 4–6, isDark 7–9
     * and modifier 10–12. A slot is filled from composer.f or composer.g only when changed leaves
     * it zero, and 0xc00 always fills the modifier slot. The restart record gets d1.n_2.a as the
     * modifier when the body runs, and the passed modifier otherwise.
     */
    public static final void authBadge(q1.f_2 icon, String text, boolean isDark, d1.q_2 modifier,
            r0.o_2 composer, int changed) {
        // Throws NullPointerException on a null text before the composer is touched, so a null
        // never reaches the group opened next.
        text.getClass();
        composer.Y(-423691152);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.g(isDark) ? 256 : 128) : dirty) | 0xc00;
        d1.q_2 modifierOut;
        // Worked case: changed 0 with the lower flags 2, 16 and 128 gives dirty1 = 0xc92. 0xc92 &
        // 0x493 = 0x492 = 1170, so the body is bypassed when composer.D() is also true. Any higher
        // flag (4, 32 or 256), or bit 0 set in changed, breaks the equality and the badge runs.
        if ((dirty1 & 0x493) == 1170 && composer.D()) {
            composer.R();
            modifierOut = modifier;
        } else {
            k1.f0_2 background;
            // Dark mode uses three gradient stops built from accentDark, accentLight and k1.w_2.f.
            // Light mode uses two stops from fixed numeric colours. Both gradients pass the same
            // remaining arguments to k1.f0_2, so only the colour list differs.
            if (isDark) {
                k1.w_2[] colors = new k1.w_2[3];
                long first = k1.w_2.b(0.18F, ColorTokens.accentDark);
                colors[0] = new k1.w_2(first);
                long second = k1.w_2.b(0.14F, ColorTokens.accentLight);
                colors[1] = new k1.w_2(second);
                long third = k1.w_2.f;
                colors[2] = new k1.w_2(third);
                List list = i1_2.E(colors);
                background = new k1.f0_2(list, null, 0L, 9187343241974906880L);
            } else {
                k1.w_2[] colors = new k1.w_2[2];
                long first = k1.w_2.b(0.92F, k1.n0_2.d(4292670719L));
                colors[0] = new k1.w_2(first);
                long second = k1.w_2.b(0.84F, k1.n0_2.d(4293453055L));
                colors[1] = new k1.w_2(second);
                List list = i1_2.E(colors);
                background = new k1.f0_2(list, null, 0L, 9187343241974906880L);
            }
            // The border colour, and later the text colour, use the accent token that matches
            // isDark, with separate factors for dark and light (0.28 against 0.22 here).
            long borderColor = isDark ? k1.w_2.b(0.28F, ColorTokens.accentDark) : k1.w_2.b(0.22F, ColorTokens.accentLight);
            float size = 58;
            d1.n_2 modifierCompanion = d1.n_2.a;
            d1.q_2 sized = androidx.compose.foundation.layout.c_2.k(modifierCompanion, size);
            // Both d0.e_2.b(radius) calls use this one value, so the clip shape and the border
            // shape stay equal.
            float radius = 20;
            d1.q_2 styled = r5.c_2.f(androidx.compose.foundation.a_2.a(u1.c_2.r(sized, d0.e_2.b(radius)), background,
                    null, 6), 1, borderColor, d0.e_2.b(radius));
            a2.g0_2 measurePolicy = y.o_2.e(d1.b_2.h, false);
            int compositeHash = composer.P;
            z0.e_2 localMap = composer.m();
            d1.q_2 materialized = d1.a_2.c(styled, composer);
            c2.j_2.a.getClass();
            c2.n_2 nodeFactory = c2.i_2.b;
            // Every layout in this file is emitted the same way. composer.a0() comes first, then
            // composer.l(nodeFactory) when composer.O is true or composer.j0() otherwise. Then
            // r0.d_2.U runs for the measure policy, local map, composite hash and modifier, and
            // finally one composer.q(true). Keep each a0 paired with exactly one q(true) when
            // adding or removing a nested layout.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(measurePolicy, composer, c2.i_2.e);
            r0.d_2.U(localMap, composer, c2.i_2.d);
            c2.h_2 setCompositeHash = c2.i_2.f;
            // The hash setter runs when composer.O is true or when z7.j_2.a(composer.M(),
            // compositeHash) is false. The same test guards every later layout.
            if (composer.O || !z7.j_2.a(composer.M(), compositeHash)) {
                t0_2.n(compositeHash, composer, compositeHash, setCompositeHash);
            }
            r0.d_2.U(materialized, composer, c2.i_2.c);
            // dirty1 & 0x7e forwards only the icon and text slots (bits 1–6) to o0.t0_2.b. The
            // colour is chosen here from isDark, so the isDark slot is not passed on.
            o0.t0_2.b(icon, text, null,
                    isDark ? k1.w_2.b(0.92F, ColorTokens.accentDark) : k1.w_2.b(0.88F, ColorTokens.accentLight),
                    composer, dirty1 & 0x7e, 4);
            composer.q(true);
            modifierOut = modifierCompanion;
        }
        // The restart object is stored only when composer.u() returns a scope. It keeps the
        // incoming changed, not dirty1, so the flags are recomputed from scratch on the next call.
        g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TextStyledAction(icon, text, isDark, modifierOut, changed);
        }
    }

    /**
     * Wraps y1_2.a for the auth forms. It fills the width, passes label and supportingText as
     * composable slots through LabelLambda, and resolves two optional parameters from defaults
     * (0x400 for visualTransformation, 0x800 for trailingIcon). In dirty: value 1–3, onValueChange
     * 4–6, label 7–9, enabled 10–12, isError 13–15, keyboardOptions 16–18, keyboardActions 19–21,
     * colors 22–24, shape 25–27, modifier 28–30. In dirty2: visualTransformation 1–3, trailingIcon
     * 4–6, supportingText 7–9.
     */
    public static final void authTextField(String value, y7.c_2 onValueChange, String label, boolean enabled,
            boolean isError, x0_2 keyboardOptions, w0_2 keyboardActions, b3_2 colors, d0.d_2 shape,
            d1.q_2 modifier, r2.k0 visualTransformation, y7.e_2 trailingIcon, String supportingText,
            r0.o_2 composer, int changed, int changed1, int defaults) {
        // These four checks throw NullPointerException before the group opens. keyboardOptions,
        // keyboardActions, colors, modifier, supportingText and the optional parameters are not
        // checked here.
        value.getClass();
        onValueChange.getClass();
        label.getClass();
        shape.getClass();
        composer.Y(824361127);
        int dirty = changed | (composer.f(value) ? 4 : 2) | (composer.h(onValueChange) ? 32 : 16)
                | (composer.f(label) ? 256 : 128) | (composer.g(enabled) ? 2048 : 1024)
                | (composer.g(isError) ? 16384 : 8192) | (composer.f(keyboardActions) ? 1048576 : 524288)
                | (composer.f(colors) ? 8388608 : 4194304) | (composer.f(shape) ? 67108864 : 33554432) | 0x30000000;
        // With bit 0x400 of defaults set, the slot is marked with 6 without consulting composer.f.
        // The real default r2.j0.d is substituted only inside the running branch below.
        int defaultTransformation = defaults & 0x400;
        int dirty1;
        r2.k0 transformation;
        if (defaultTransformation != 0) {
            dirty1 = changed1 | 6;
            transformation = visualTransformation;
        } else {
            transformation = visualTransformation;
            dirty1 = changed1 | (composer.f(visualTransformation) ? 4 : 2);
        }
        // Bit 0x800 works the same way for trailingIcon: its slot gets 0x30, and the value becomes
        // null only when the body runs.
        int defaultTrailing = defaults & 0x800;
        y7.e_2 trailing;
        if (defaultTrailing != 0) {
            dirty1 |= 0x30;
            trailing = trailingIcon;
        } else {
            trailing = trailingIcon;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= composer.h(trailingIcon) ? 32 : 16;
            }
        }
        int dirty2 = dirty1 | (composer.f(supportingText) ? 256 : 128);
        d1.q_2 modifierOut;
        // 0x12492493 selects bit 0 and the lower-flag bit of every slot in dirty, and 306783378 is
        // 0x12492492. So every slot must hold its lower flag and bit 0 must be clear. dirty2 must
        // equal 0x92 under 0x93, which covers visualTransformation, trailingIcon and
        // supportingText the same way.
        if ((dirty & 0x12492493) == 306783378 && (dirty2 & 0x93) == 146 && composer.D()) {
            composer.R();
            modifierOut = modifier;
        } else {
            // Defaults are applied only here. A bypassed call keeps whatever transformation and
            // trailing values arrived, while a running call hands the resolved values to y1_2.a
            // and to the restart object.
            if (defaultTransformation != 0) {
                transformation = r2.j0.d;
            }
            if (defaultTrailing != 0) {
                trailing = null;
            }
            d1.n_2 modifierCompanion = d1.n_2.a;
            // The three flag words remap slots into y1_2.a's parameter order. dirty >> 3 & 0x1c00
            // moves isError from bits 13–15 to 10–12, dirty >> 15 & 0x380 moves colors from 22–24
            // to 7–9, and dirty >> 21 & 0x70 moves shape from 25–27 to 4–6. dirty2 << 12 & 0xe000
            // moves visualTransformation from 1–3 to 13–15, and dirty2 << 24 & 0x70000000 moves
            // trailingIcon from 4–6 to 28–30. Reordering parameters of either function means
            // redoing these shifts.
            y1_2.a(value, onValueChange, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), enabled, null,
                    z0.b_2.c(-792555967, new LabelLambda(label, 3), composer), null, null, trailing,
                    z0.b_2.c(-1866560498, new LabelLambda(supportingText, 4), composer), isError, transformation,
                    keyboardOptions, keyboardActions, true, 0, 0, shape, colors, composer,
                    dirty & 0xe | 0x180000 | dirty & 0x70 | dirty & 0x1c00 | dirty2 << 24 & 0x70000000,
                    dirty2 << 12 & 0xe000 | (dirty >> 3 & 0x1c00 | 0xc00180) | 0x30000 | 0x380000 & dirty,
                    dirty >> 21 & 0x70 | dirty >> 15 & 0x380, 1838512);
            modifierOut = modifierCompanion;
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            // Stores the resolved transformation and trailing together with the original changed,
            // changed1 and defaults.
            scope.d = new AuthFormContent(value, onValueChange, label, enabled, isError, keyboardOptions,
                    keyboardActions, colors, shape, modifierOut, transformation, trailing, supportingText, changed,
                    changed1, defaults);
        }
    }

    /**
     * Draws a full-width surface: passed 520 through c_2.p, given style.shadowElevation and the
     * large radius shape, clipped, filled with style.backgroundBrush, then passed through r5.c_2.f
     * and UiComponents.edgeOutline. A sheen box and a padded column hosting content are layered
     * inside it. Only isDark's slot is computed here. The modifier slot is forced with 0x30, and
     * the content slot comes only from changed.
     */
    public static final void authCard(boolean isDark, d1.q_2 modifier, z0.a_2 content, r0.o_2 composer, int changed) {
        composer.Y(554017670);
        d1.q_2 modifierOut;
        // Worked case from authScaffold: changed 384 (0x180) plus the lower isDark flag 2 plus
        // 0x30 gives 0x1b2, and 0x1b2 & 0x93 = 0x92 = 146. With composer.D() true the card is
        // bypassed. A caller that leaves bit 7 clear in changed never meets the equality, so its
        // card body always runs.
        if (((changed | (composer.g(isDark) ? 4 : 2) | 0x30) & 0x93) == 146 && composer.D()) {
            composer.R();
            modifierOut = modifier;
        } else {
            // style supplies every theme-dependent value used below: shadowElevation,
            // backgroundBrush, borderColor, strokeAlpha and contentPadding, all picked by
            // CoroutineHelpers.surfaceStyle from isDark.
            PulseSurfaceStyle style = CoroutineHelpers.surfaceStyle(isDark);
            d0.d_2 shape = d0.e_2.b(RadiusTokens.radiusLarge);
            d1.n_2 modifierCompanion = d1.n_2.a;
            d1.q_2 surface = androidx.compose.foundation.a_2.a(u1.c_2.r(a.a_2.H(androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 0.0F, 520, 1), style.shadowElevation,
                    shape, 24), shape), style.backgroundBrush, null, 6);
            // The same borderWidth and shape go to both r5.c_2.f and UiComponents.edgeOutline, so
            // the two stay in step when either is changed here.
            float borderWidth = 1;
            d1.q_2 outlined = UiComponents.edgeOutline(r5.c_2.f(surface, borderWidth, style.borderColor, shape), shape,
                    borderWidth, style.strokeAlpha);
            a2.g0_2 measurePolicy = y.o_2.e(d1.b_2.d, false);
            int compositeHash = composer.P;
            z0.e_2 localMap = composer.m();
            d1.q_2 materialized = d1.a_2.c(outlined, composer);
            c2.j_2.a.getClass();
            c2.n_2 nodeFactory = c2.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            c2.h_2 setMeasurePolicy = c2.i_2.e;
            r0.d_2.U(measurePolicy, composer, setMeasurePolicy);
            c2.h_2 setLocalMap = c2.i_2.d;
            r0.d_2.U(localMap, composer, setLocalMap);
            c2.h_2 setCompositeHash = c2.i_2.f;
            if (composer.O || !z7.j_2.a(composer.M(), compositeHash)) {
                t0_2.n(compositeHash, composer, compositeHash, setCompositeHash);
            }
            c2.h_2 setModifier = c2.i_2.c;
            r0.d_2.U(materialized, composer, setModifier);
            // The sheen box is emitted before the content column inside the same outer box. It is
            // therefore the first child, and the column follows it in emission order.
            d1.q_2 overlay = androidx.compose.foundation.layout.a_2.a.b();
            k1.f0_2 sheen;
            // The dark sheen has three stops: k1.w_2.c with 0.05, k1.w_2.f, and accentLight with
            // 0.06. The light sheen uses larger factors (0.34, 0.16, 0.14) over k1.w_2.c and two
            // fixed colours. Both run from offset(0, 0) to offset(0, Float.POSITIVE_INFINITY).
            if (isDark) {
                k1.w_2[] colors = new k1.w_2[3];
                long first = k1.w_2.b(0.05F, k1.w_2.c);
                colors[0] = new k1.w_2(first);
                long second = k1.w_2.f;
                colors[1] = new k1.w_2(second);
                long third = k1.w_2.b(0.06F, ColorTokens.accentLight);
                colors[2] = new k1.w_2(third);
                List list = i1_2.E(colors);
                long start = CoroutineHelpers.offset(0.0F, 0.0F);
                long end = CoroutineHelpers.offset(0.0F, Float.POSITIVE_INFINITY);
                sheen = new k1.f0_2(list, null, start, end);
            } else {
                k1.w_2[] colors = new k1.w_2[3];
                long first = k1.w_2.b(0.34F, k1.w_2.c);
                colors[0] = new k1.w_2(first);
                long second = k1.w_2.b(0.16F, k1.n0_2.d(4294245119L));
                colors[1] = new k1.w_2(second);
                long third = k1.w_2.b(0.14F, k1.n0_2.d(4293583615L));
                colors[2] = new k1.w_2(third);
                List list = i1_2.E(colors);
                long start = CoroutineHelpers.offset(0.0F, 0.0F);
                long end = CoroutineHelpers.offset(0.0F, Float.POSITIVE_INFINITY);
                sheen = new k1.f0_2(list, null, start, end);
            }
            y.o_2.a(androidx.compose.foundation.a_2.a(overlay, sheen, null, 6), composer, 0);
            d1.q_2 padded = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), style.contentPadding);
            // The content column spaces children by 10 and reuses the nodeFactory and setters
            // captured for the outer box. The two composer.q(true) calls below close this column
            // first and then the box.
            y.v_2 columnPolicy = y.t_2.a(y.j_2.g(10), d1.b_2.p, composer, 6);
            int columnHash = composer.P;
            z0.e_2 columnLocalMap = composer.m();
            d1.q_2 columnModifier = d1.a_2.c(padded, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(columnPolicy, composer, setMeasurePolicy);
            r0.d_2.U(columnLocalMap, composer, setLocalMap);
            if (composer.O || !z7.j_2.a(composer.M(), columnHash)) {
                t0_2.n(columnHash, composer, columnHash, setCompositeHash);
            }
            r0.d_2.U(columnModifier, composer, setModifier);
            Integer contentChanged = 54;
            // content always receives y.w_2.a and the fixed flag value 54, so no flags from this
            // function's changed reach it.
            content.g(y.w_2.a, composer, contentChanged);
            composer.q(true);
            composer.q(true);
            modifierOut = modifierCompanion;
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AuthDialogContent(isDark, modifierOut, content, changed, 0);
        }
    }

    /**
     * A full-width box, padded on both sides by SpacingTokens.topBarHorizontal, holds the back
     * button aligned by d1.b_2.g and LanguageSelector aligned by d1.b_2.i. onBack uses bits 1–3,
     * language 4–6 and onLanguageChange 7–9, each filled only when changed leaves it zero. The
     * 0x93 test against 146 bypasses the body when all three hold their lower flags and bit 0 is
     * clear.
     */
    public static final void authTopBar(y7.a_2 onBack, String language, y7.c_2 onLanguageChange, r0.o_2 composer,
            int changed) {
        composer.Y(-1183099484);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(language) ? 32 : 16;
        }
        int dirty1 = (changed & 0x180) == 0 ? dirty | (composer.h(onLanguageChange) ? 256 : 128) : dirty;
        if ((dirty1 & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            d1.n_2 modifierCompanion = d1.n_2.a;
            float horizontal = SpacingTokens.topBarHorizontal;
            d1.q_2 padded = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), horizontal, 0.0F, horizontal,
                    0.0F, 10);
            a2.g0_2 measurePolicy = y.o_2.e(d1.b_2.d, false);
            int compositeHash = composer.P;
            z0.e_2 localMap = composer.m();
            d1.q_2 materialized = d1.a_2.c(padded, composer);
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
            c2.h_2 setCompositeHash = c2.i_2.f;
            if (composer.O || !z7.j_2.a(composer.M(), compositeHash)) {
                t0_2.n(compositeHash, composer, compositeHash, setCompositeHash);
            }
            r0.d_2.U(materialized, composer, c2.i_2.c);
            d1.i_2 centerStart = d1.b_2.g;
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // The back button always shows the shared BACK_ICON. dirty1 & 0xe forwards the onBack
            // slot unchanged, and 0x30000 is added as a fixed flag.
            k2_2.d(onBack, boxScope.a(modifierCompanion, centerStart), false, null, BACK_ICON, composer,
                    dirty1 & 0xe | 0x30000, 28);
            d1.q_2 endAligned = boxScope.a(modifierCompanion, d1.b_2.i);
            // Shifting by 3 moves language from bits 4–6 to 1–3 and onLanguageChange from 7–9 to
            // 4–6, matching LanguageSelector's first two parameters. 0xc00 marks the slot of the
            // literal true argument.
            int shifted = dirty1 >> 3;
            app.vpn.ui.VpnUiKt.LanguageSelector(language, onLanguageChange, endAligned, true, composer,
                    shifted & 0xe | 0xc00 | shifted & 0x70, 0);
            composer.q(true);
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new UpdateComposableCall(onBack, language, onLanguageChange, changed);
        }
    }

    /**
     * Draws message in a full-width container whose background, border and text colours depend on
     * typeOut's ordinal and on isDark. Ordinals 0 and 1 each have a colour set. Any other ordinal
     * calls androidx.lifecycle.h0_2.b() and returns before the container is emitted and without
     * storing a restart object.
     */
    public static final void authMessageBanner(String message, boolean isDark, AuthResult type,
            r0.o_2 composer, int changed) {
        message.getClass();
        composer.Y(-321326961);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(message) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Only message and isDark are tracked. 0x180 fills the type slot with a constant, and the
        // 0x93 test then needs the lower message and isDark flags plus a clear bit 0.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.g(isDark) ? 32 : 16) : dirty) | 0x180;
        AuthResult typeOut;
        if ((dirty1 & 0x93) == 146 && composer.D()) {
            composer.R();
            typeOut = type;
        } else {
            typeOut = AuthResult.Error;
            int ordinal = typeOut.ordinal();
            long containerColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    androidx.lifecycle.h0_2.b();
                    return;
                }
                containerColor = isDark ? k1.w_2.b(0.88F, k1.n0_2.d(4279246900L))
                        : k1.w_2.b(0.96F, k1.n0_2.d(4294113535L));
            } else {
                containerColor = isDark ? k1.w_2.b(0.84F, k1.n0_2.d(4280948000L))
                        : k1.w_2.b(0.94F, k1.n0_2.d(4294964212L));
            }
            int borderOrdinal = typeOut.ordinal();
            long borderColor;
            if (borderOrdinal != 0) {
                if (borderOrdinal != 1) {
                    androidx.lifecycle.h0_2.b();
                    return;
                }
                borderColor = isDark ? k1.w_2.b(0.34F, ColorTokens.accentDark) : k1.w_2.b(0.3F, ColorTokens.accentLight);
            } else {
                borderColor = isDark ? k1.w_2.b(0.34F, k1.n0_2.d(4290341511L))
                        : k1.w_2.b(0.56F, k1.n0_2.d(4293173426L));
            }
            // The text colour branch opens a composer.W group before choosing. Its unknown-ordinal
            // return calls composer.q(false) first, so that W is matched even on that path.
            int textOrdinal = typeOut.ordinal();
            long textColor;
            if (textOrdinal != 0) {
                if (textOrdinal != 1) {
                    composer.W(442466350);
                    composer.q(false);
                    androidx.lifecycle.h0_2.b();
                    return;
                }
                composer.W(442469816);
                if (isDark) {
                    composer.W(831676298);
                    composer.q(false);
                    textColor = k1.n0_2.d(4292343551L);
                } else {
                    composer.W(831723914);
                    // For ordinal 1 in light mode the colour still depends on the theme. When
                    // k1.w_2.c(colorScheme.n, ColorTokens.darkBackground) holds, colorScheme.q
                    // with 0.88 is used; otherwise ColorTokens.infoTextLight. Ordinal 0 takes the
                    // scheme's w colour in both modes.
                    o0.c0_2 colorScheme = (o0.c0_2) composer.k(o0.e0_2.a);
                    colorScheme.getClass();
                    textColor = k1.w_2.c(colorScheme.n, ColorTokens.darkBackground) ? k1.w_2.b(0.88F, colorScheme.q)
                            : ColorTokens.infoTextLight;
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.W(442468404);
                textColor = ((o0.c0_2) composer.k(o0.e0_2.a)).w;
                composer.q(false);
            }
            d1.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(d1.n_2.a, 1.0F);
            float radius = RadiusTokens.radiusMedium;
            // Both the clip and the border get d0.e_2.b(radius) from RadiusTokens.radiusMedium,
            // and the chain ends with the 14 and 12 values passed to b_2.j.
            d1.q_2 styled = androidx.compose.foundation.layout.b_2.j(r5.c_2.f(androidx.compose.foundation.a_2.b(
                    u1.c_2.r(fullWidth, d0.e_2.b(radius)), containerColor, k1.n0_2.a_3), 1, borderColor,
                    d0.e_2.b(radius)), 14, 12);
            a2.g0_2 measurePolicy = y.o_2.e(d1.b_2.d, false);
            int compositeHash = composer.P;
            z0.e_2 localMap = composer.m();
            d1.q_2 materialized = d1.a_2.c(styled, composer);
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
            c2.h_2 setCompositeHash = c2.i_2.f;
            if (composer.O || !z7.j_2.a(composer.M(), compositeHash)) {
                t0_2.n(compositeHash, composer, compositeHash, setCompositeHash);
            }
            r0.d_2.U(materialized, composer, c2.i_2.c);
            g3_2.b(message, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    l2.j0.a(((j3_2) composer.k(k3_2.a)).l, 0L, 0L, null, null, 0L, null, r4.v_2.q(18), null, 16646143),
                    composer, dirty1 & 0xe, 0, 65530);
            composer.q(true);
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ForwardingComposable(message, isDark, typeOut, changed, 1);
        }
    }

    /**
     * Shows one of two title and description pairs chosen by isRuntime, with an AuthButtonsContent
     * body holding both actions. It passes null for onBack, so authScaffold substitutes its
     * remembered BoundaryActions. The bypass needs 0x2493 to equal 9362 (0x2492), meaning every
     * slot holds its lower flag and bit 0 is clear.
     */
    public static final void recoveryScreen(String language, y7.c_2 onLanguageChange, y7.a_2 onPrimaryAction,
            y7.a_2 onSecondaryAction, boolean isRuntime, r0.o_2 composer, int changed) {
        language.getClass();
        onLanguageChange.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        composer.Y(-1282032635);
        int dirty = changed | (composer.f(language) ? 4 : 2) | (composer.h(onLanguageChange) ? 32 : 16)
                | (composer.h(onPrimaryAction) ? 256 : 128) | (composer.h(onSecondaryAction) ? 2048 : 1024)
                | (composer.g(isRuntime) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.R();
        } else {
            String title = e9.g.H(isRuntime ? R.string.runtime_recovery_title : R.string.auth_recovery_title, composer);
            String description = e9.g.H(
                    isRuntime ? R.string.runtime_recovery_description : R.string.auth_recovery_description, composer);
            z0.a_2 content = z0.b_2.c(-442114911, new AuthButtonsContent(onPrimaryAction, isRuntime, onSecondaryAction),
                    composer);
            // Shifting by 9 moves language from bits 1–3 to 10–12 and onLanguageChange from 4–6 to
            // 13–15, which are authScaffold's slots. 0x180 and 0xc00000 are fixed flags for the
            // null onBack and the content slot. Defaults 96 (0x20 | 0x40) asks authScaffold to
            // supply the modifier and DEFAULT_ACTIONS.
            int shifted = dirty << 9;
            authScaffold(title, description, null, language, onLanguageChange, null, null, content, composer,
                    shifted & 0x1c00 | 0xc00180 | shifted & 0xe000, 96);
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PasswordlessStepContent(language, onLanguageChange, onPrimaryAction, onSecondaryAction,
                    isRuntime, changed);
        }
    }

    /**
     * The common frame for every screen here. A full-size background from
     * UiComponents.screenBackground follows the scroll state, then a scrolling, padded column
     * holds authTopBar, a header column, an authCard wrapping content, and a centred actions
     * column. Defaults bit 0x20 substitutes the companion modifier and 0x40 substitutes
     * DEFAULT_ACTIONS. Slots: title 1–3, subtitle 4–6, onBack 7–9, language 10–12,
     * onLanguageChange 13–15, modifier 16–18, actions 19–21, content 22–24.
     */
    public static final void authScaffold(String title, String subtitle, y7.a_2 onBack, String language,
            y7.c_2 onLanguageChange, d1.q_2 modifier, y7.f_2 actions, z0.a_2 content, r0.o_2 composer, int changed,
            int defaults) {
        y7.a_2 backAction = onBack;
        title.getClass();
        subtitle.getClass();
        language.getClass();
        onLanguageChange.getClass();
        composer.Y(-1932836273);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(language) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onLanguageChange) ? 16384 : 8192;
        }
        int defaultModifier = defaults & 0x20;
        d1.q_2 modifierOut;
        if (defaultModifier != 0) {
            dirty |= 0x30000;
            modifierOut = modifier;
        } else if ((0x30000 & changed) == 0) {
            modifierOut = modifier;
            dirty |= composer.f(modifier) ? 131072 : 65536;
        } else {
            modifierOut = modifier;
        }
        int defaultActions = defaults & 0x40;
        y7.f_2 actionsOut;
        if (defaultActions != 0) {
            dirty |= 0x180000;
            actionsOut = actions;
        } else if ((0x180000 & changed) == 0) {
            actionsOut = actions;
            dirty |= composer.h(actions) ? 1048576 : 524288;
        } else {
            actionsOut = actions;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(content) ? 8388608 : 4194304;
        }
        // 0x492493 checks bit 0 plus the lower-flag bit of all eight slots, and 4793490 is
        // 0x492492. A defaulted modifier or actions slot is forced to 0x30000 or 0x180000, which
        // includes that lower bit, so a defaulted parameter never prevents the bypass.
        if ((0x492493 & dirty) == 4793490 && composer.D()) {
            composer.R();
        } else {
            d1.q_2 modifierCompanion = d1.n_2.a;
            // Defaults are resolved only when the body runs. The restart object gets the resolved
            // modifierOut and actionsOut together with the original defaults.
            if (defaultModifier != 0) {
                modifierOut = modifierCompanion;
            }
            actionsOut = defaultActions != 0 ? DEFAULT_ACTIONS : actionsOut;
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            k1_2 scrollState = r4.j_2.p(composer);
            y7.a_2 scrollFraction = UiComponents.scrollFraction(scrollState, composer);
            d2_2 localColorScheme = o0.e0_2.a;
            // isDark here is derived from the theme, by checking the scheme's n colour against
            // ColorTokens.darkBackground through k1.w_2.c, not passed in. It picks the glow values
            // below, the title factor, and the value handed to authCard.
            long background = ((o0.c0_2) composer.k(localColorScheme)).n;
            long darkBackground = ColorTokens.darkBackground;
            boolean isDark = k1.w_2.c(background, darkBackground);
            // glowStart and glowEnd are 0.27 and 0.102 in dark mode, 0.18 and 0.052 in light mode.
            // Both go to screenBackground together with the scroll fraction.
            float glowStart = isDark ? 0.27F : 0.18F;
            float glowEnd = isDark ? 0.102F : 0.052F;
            // With no onBack, a BoundaryActions(context, 11) is remembered and rebuilt when
            // composer.f(context) is true or nothing is stored, so authTopBar always receives a
            // non-null back action. Each branch opens and closes its own composer.W group, so the
            // group structure stays balanced either way.
            if (onBack == null) {
                composer.W(1501820327);
                boolean contextChanged = composer.f(context);
                Object remembered = composer.M();
                if (contextChanged || remembered == r0.l_2.a) {
                    remembered = new BoundaryActions(context, 11);
                    composer.g0(remembered);
                }
                backAction = (y7.a_2) remembered;
                composer.q(false);
            } else {
                composer.W(-2029764475);
                composer.q(false);
            }
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // modifierOut is combined with fillMaxSize through g before screenBackground wraps it,
            // so a caller's modifier comes first in the chain.
            d1.q_2 screen = UiComponents.screenBackground(modifierOut.g(fillMaxSize), UiComponents.backgroundColors(composer),
                    scrollFraction, glowStart, glowEnd, 32);
            a2.g0_2 measurePolicy = y.o_2.e(d1.b_2.d, false);
            int compositeHash = composer.P;
            z0.e_2 localMap = composer.m();
            d1.q_2 materialized = d1.a_2.c(screen, composer);
            c2.j_2.a.getClass();
            c2.n_2 nodeFactory = c2.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            c2.h_2 setMeasurePolicy = c2.i_2.e;
            r0.d_2.U(measurePolicy, composer, setMeasurePolicy);
            c2.h_2 setLocalMap = c2.i_2.d;
            r0.d_2.U(localMap, composer, setLocalMap);
            c2.h_2 setCompositeHash = c2.i_2.f;
            if (composer.O || !z7.j_2.a(composer.M(), compositeHash)) {
                t0_2.n(compositeHash, composer, compositeHash, setCompositeHash);
            }
            c2.h_2 setModifier = c2.i_2.c;
            r0.d_2.U(materialized, composer, setModifier);
            // The same scrollState goes to r4.j_2.t here and to UiComponents.scrollFraction above,
            // tying the background to this column's scroll. Horizontal padding uses
            // screenHorizontal on both sides, with screenTop and screenBottom above and below.
            d1.q_2 scrollable = d1.a_2.a(r4.j_2.t(d1.a_2.a(fillMaxSize, new c1_2(3, 0)), scrollState),
                    new c1_2(3, 1));
            float horizontal = SpacingTokens.screenHorizontal;
            d1.q_2 padded = androidx.compose.foundation.layout.b_2.l(scrollable, horizontal, SpacingTokens.screenTop,
                    horizontal, SpacingTokens.screenBottom);
            y.b_2 arrangementTop = y.j_2.a;
            y.g sectionArrangement = y.j_2.g(SpacingTokens.sectionGap);
            d1.g start = d1.b_2.p;
            y.v_2 columnPolicy = y.t_2.a(sectionArrangement, start, composer, 6);
            int columnHash = composer.P;
            z0.e_2 columnLocalMap = composer.m();
            d1.q_2 columnModifier = d1.a_2.c(padded, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(columnPolicy, composer, setMeasurePolicy);
            r0.d_2.U(columnLocalMap, composer, setLocalMap);
            if (composer.O || !z7.j_2.a(composer.M(), columnHash)) {
                t0_2.n(columnHash, composer, columnHash, setCompositeHash);
            }
            r0.d_2.U(columnModifier, composer, setModifier);
            // dirty >> 6 & 0x3f0 moves language from 10–12 to 4–6 and onLanguageChange from 13–15
            // to 7–9. The onBack slot (7–9 shifted to 1–3) is masked out, since backAction may be
            // the remembered substitute rather than onBack, so authTopBar computes that slot
            // itself.
            authTopBar(backAction, language, onLanguageChange, composer, dirty >> 6 & 0x3f0);
            // The header column is spaced by 8 and passes 460 through c_2.p, where the card and
            // the actions column pass 520.
            d1.q_2 headerModifier = androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 0.0F, 460, 1);
            y.v_2 headerPolicy = y.t_2.a(y.j_2.g(8), start, composer, 6);
            int headerHash = composer.P;
            z0.e_2 headerLocalMap = composer.m();
            d1.q_2 headerMaterialized = d1.a_2.c(headerModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(headerPolicy, composer, setMeasurePolicy);
            r0.d_2.U(headerLocalMap, composer, setLocalMap);
            if (composer.O || !z7.j_2.a(composer.M(), headerHash)) {
                t0_2.n(headerHash, composer, headerHash, setCompositeHash);
            }
            r0.d_2.U(headerMaterialized, composer, setModifier);
            l2.j0 titleStyle = f5.w_2.M(composer);
            o0.c0_2 titleScheme = (o0.c0_2) composer.k(localColorScheme);
            titleScheme.getClass();
            // The title colour applies 0.96 in dark mode or 0.94 in light mode to the scheme's q
            // colour when the background check holds, and otherwise to ColorTokens.titleLight.
            g3_2.b(title, null, k1.w_2.b(isDark ? 0.96F : 0.94F,
                    k1.w_2.c(titleScheme.n, darkBackground) ? titleScheme.q : ColorTokens.titleLight), 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe, 0, 65530);
            l2.j0 subtitleStyle = f5.w_2.L(composer);
            o0.c0_2 subtitleScheme = (o0.c0_2) composer.k(localColorScheme);
            subtitleScheme.getClass();
            long subtitleColor = k1.w_2.b(0.78F, subtitleScheme.s);
            // The subtitle uses the scheme's s colour with 0.78 at 0.96 of the width. dirty >> 3 &
            // 0xe moves its slot from bits 4–6 to 1–3, and 0x30 marks the explicit modifier
            // argument.
            g3_2.b(subtitle, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 0.96F), subtitleColor, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, dirty >> 3 & 0xe | 0x30, 0,
                    65528);
            composer.q(true);
            // content is wrapped in DeviceManagementLoadingContent with isDark before reaching
            // authCard. 384 (0x180) fills authCard's content slot, which its bypass test needs in
            // bit 7.
            authCard(isDark, null, z0.b_2.c(1937859672, new DeviceManagementLoadingContent(content, isDark), composer), composer, 384);
            d1.q_2 actionsModifier = androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 0.0F, 520, 1);
            d1.g centerHorizontally = d1.b_2.q;
            y.g actionsArrangement = y.j_2.g(6);
            // Worked remap for actions: an actions flag of 524288 (bit 19) becomes 1024 after >> 9
            // & 0x1c00, then 16 after >> 6 & 0x70, so actionsChanged is 16 | 6 = 22. The 0x1b6
            // bits of actionsDirty are dropped by that second mask.
            int actionsDirty = dirty >> 9 & 0x1c00 | 0x1b6;
            y.v_2 actionsPolicy = y.t_2.a(actionsArrangement, centerHorizontally, composer, 54);
            int actionsHash = composer.P;
            z0.e_2 actionsLocalMap = composer.m();
            d1.q_2 actionsMaterialized = d1.a_2.c(actionsModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(actionsPolicy, composer, setMeasurePolicy);
            r0.d_2.U(actionsLocalMap, composer, setLocalMap);
            if (composer.O || !z7.j_2.a(composer.M(), actionsHash)) {
                t0_2.n(actionsHash, composer, actionsHash, setCompositeHash);
            }
            r0.d_2.U(actionsMaterialized, composer, setModifier);
            Integer actionsChanged = actionsDirty >> 6 & 0x70 | 6;
            actionsOut.g(y.w_2.a, composer, actionsChanged);
            // These three closes run in order: the actions column, the outer scrolling column,
            // then the background box opened at the top.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PasswordlessScreenContent(title, subtitle, onBack, language, onLanguageChange, modifierOut,
                    actionsOut, content, changed, defaults);
        }
    }

    /**
     * Confirmation screen for one email. It gets an EmailConfirmationViewModel, builds a palette
     * from the theme, and shows EmailConfirmationContent with onConfirmed inside authScaffold.
     * Slots: email 1–3, language 4–6, onLanguageChange 7–9, modifier 10–12 (forced 0xc00), onBack
     * 13–15, onConfirmed 16–18, viewModel 19–21 (forced 0x80000). The bypass needs 0x92493 to
     * equal 599186 (0x92492).
     */
    public static final void emailConfirmationScreen(String email, String language, y7.c_2 onLanguageChange,
            d1.q_2 modifier, y7.a_2 onBack, y7.a_2 onConfirmed, EmailConfirmationViewModel viewModel,
            r0.o_2 composer, int changed) {
        language.getClass();
        onLanguageChange.getClass();
        composer.Y(-3598942);
        int dirty = changed | (composer.f(email) ? 4 : 2) | (composer.f(language) ? 32 : 16)
                | (composer.h(onLanguageChange) ? 256 : 128) | 0xc00 | (composer.h(onBack) ? 16384 : 8192)
                | (composer.h(onConfirmed) ? 131072 : 65536) | 0x80000;
        d1.q_2 modifierOut;
        EmailConfirmationViewModel viewModelOut;
        if ((0x92493 & dirty) == 599186 && composer.D()) {
            composer.R();
            modifierOut = modifier;
            viewModelOut = viewModel;
        } else {
            composer.T();
            int dirtyAfterDefaults;
            // When bit 0 of changed is set and composer.B() is false, the passed modifier and
            // viewModel are kept; otherwise the defaults are built. Either way the viewModel slot
            // bits 19–21 are cleared before forwarding.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
                dirtyAfterDefaults = dirty & ~0x380000;
                modifierOut = modifier;
                viewModelOut = viewModel;
            } else {
                // The application context must be an Application, or the cast throws
                // ClassCastException.
                Context applicationContext = ((Context) composer.k(AndroidCompositionLocals_androidKt.b))
                        .getApplicationContext();
                applicationContext.getClass();
                Application application = (Application) applicationContext;
                // email must be non-null, because String.concat throws NullPointerException on
                // null. The key embeds the email, so email "x" gives "email_confirmation_x" and
                // different emails give different keys. The factory also receives the email.
                String key = "email_confirmation_".concat(email);
                EmailConfirmationViewModelFactory factory = new EmailConfirmationViewModelFactory(application, email);
                composer.X(1729797275);
                z0_2 owner = j4.b_2.a(composer);
                // With no owner, the function calls h0_2.t with the message and returns at once,
                // storing no restart object.
                if (owner == null) {
                    androidx.lifecycle.h0_2.t("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Extras come from the owner's f() when the owner is an androidx.lifecycle.j_2;
                // otherwise i4.a_2.b is used.
                i4.c_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).f()
                        : i4.a_2.b;
                androidx.lifecycle.t0_2 created = b8.a_2.R(z7.v_2.a(EmailConfirmationViewModel.class), owner, key,
                        factory, extras, composer);
                composer.q(false);
                viewModelOut = (EmailConfirmationViewModel) created;
                dirtyAfterDefaults = dirty & ~0x380000;
                modifierOut = d1.n_2.a;
            }
            composer.r();
            a1_2 uiState = viewModelOut.state;
            PulsePalette palette = PaletteFactory.createPalette(
                    k1.w_2.c(((o0.c0_2) composer.k(o0.e0_2.a)).n, ColorTokens.darkBackground));
            String title = e9.g.H(R.string.email_confirmation_title, composer);
            String subtitle = e9.g.H(R.string.email_confirmation_subtitle, composer);
            z0.a_2 content = z0.b_2.c(-565755258, new EmailConfirmationContent(onConfirmed, palette, uiState), composer);
            int shifted = dirtyAfterDefaults << 6;
            // dirtyAfterDefaults << 6 moves language (4–6) to 10–12 and onLanguageChange (7–9) to
            // 13–15, and >> 6 & 0x380 moves onBack (13–15) to 7–9. 0xc00000 and 0x30000 mark
            // content and modifier, and defaults 64 lets authScaffold use DEFAULT_ACTIONS.
            authScaffold(title, subtitle, onBack, language, onLanguageChange, modifierOut, null, content, composer,
                    shifted & 0xe000 | (dirtyAfterDefaults >> 6 & 0x380 | 0xc00000 | shifted & 0x1c00) | 0x30000, 64);
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DeviceActionContent(email, language, onLanguageChange, modifierOut, onBack, onConfirmed,
                    viewModelOut, changed);
        }
    }

    /**
     * Login entry that holds a PasswordLoginViewModel and a LoginViewModel. Unless the
     * LoginViewModel's stage is LEGACY_PASSWORD_FALLBACK, it hands the whole screen to
     * passwordlessLoginScreen and returns. Only in that stage does it draw the email and password
     * form, the actions slot, and, when pendingDeletion is set, a restore dialog. Slots: language
     * 1–3, onLanguageChange 4–6, modifier 7–9 (forced 0x180), onBack 10–12, onRegister 13–15,
     * onForgotPassword 16–18.
     */
    public static final void loginScreen(String language, y7.c_2 onLanguageChange, d1.q_2 modifier, y7.a_2 onBack,
            y7.a_2 onRegister, y7.a_2 onForgotPassword, PasswordLoginViewModel viewModel, r0.o_2 composer, int changed) {
        language.getClass();
        onLanguageChange.getClass();
        composer.Y(515354523);
        int dirty = changed | (composer.f(language) ? 4 : 2) | (composer.h(onLanguageChange) ? 32 : 16) | 0x180
                | (composer.h(onBack) ? 2048 : 1024) | (composer.h(onRegister) ? 16384 : 8192)
                | (composer.h(onForgotPassword) ? 131072 : 65536) | 0x580000;
        d1.q_2 modifierOut;
        PasswordLoginViewModel viewModelOut;
        g1_2 scope;
        EmailAuthScreenContent restart;
        // The fixed 0x580000 sets bits 19, 20 and 22. The 0x492493 test against 4793490 therefore
        // depends on the lower flags of the tracked strings and callbacks and on a clear bit 0 of
        // changed.
        if ((0x492493 & dirty) == 4793490 && composer.D()) {
            composer.R();
            modifierOut = modifier;
            viewModelOut = viewModel;
        } else {
            composer.T();
            int dirtyAfterDefaults;
            PasswordLoginViewModel loginViewModel;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
                modifierOut = modifier;
                loginViewModel = viewModel;
                // Both branches clear bits 22–24 with 0xfe3fffff before the flags are forwarded.
                dirtyAfterDefaults = dirty & 0xfe3fffff;
            } else {
                Context applicationContext = ((Context) composer.k(AndroidCompositionLocals_androidKt.b))
                        .getApplicationContext();
                applicationContext.getClass();
                Application application = (Application) applicationContext;
                ViewModelFactory factory = new ViewModelFactory(application, 3);
                composer.X(1729797275);
                z0_2 owner = j4.b_2.a(composer);
                if (owner == null) {
                    androidx.lifecycle.h0_2.t("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                i4.c_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).f()
                        : i4.a_2.b;
                androidx.lifecycle.t0_2 created = b8.a_2.R(z7.v_2.a(PasswordLoginViewModel.class), owner, null, factory, extras,
                        composer);
                composer.q(false);
                loginViewModel = (PasswordLoginViewModel) created;
                d1.n_2 modifierCompanion = d1.n_2.a;
                dirtyAfterDefaults = dirty & 0xfe3fffff;
                modifierOut = modifierCompanion;
            }
            composer.r();
            // This lookup runs on every pass that reaches the body, whether or not the first view
            // model came from defaults. Here applicationContext goes to the factory without the
            // Application cast used above.
            Context applicationContext = ((Context) composer.k(AndroidCompositionLocals_androidKt.b))
                    .getApplicationContext();
            ViewModelFactory passwordlessFactory = new ViewModelFactory(applicationContext, 9);
            composer.X(1729797275);
            z0_2 owner = j4.b_2.a(composer);
            if (owner == null) {
                androidx.lifecycle.h0_2.t("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            i4.c_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).f() : i4.a_2.b;
            // This second view model is stored under its own key, "passwordless-entry", apart from
            // the PasswordLoginViewModel above.
            androidx.lifecycle.t0_2 created = b8.a_2.R(z7.v_2.a(LoginViewModel.class), owner,
                    "passwordless-entry", passwordlessFactory, extras, composer);
            composer.q(false);
            LoginViewModel passwordlessViewModel = (LoginViewModel) created;
            // VpnCoroutineTask is remembered per passwordless view model and passed with that view
            // model to r0.d_2.g, so a different instance from the store gets its own task object.
            boolean passwordlessChanged = composer.h(passwordlessViewModel);
            Object effect = composer.M();
            r0.n0_2 empty = r0.l_2.a;
            if (passwordlessChanged || effect == empty) {
                effect = new VpnCoroutineTask(passwordlessViewModel, null, 1);
                composer.g0(effect);
            }
            r0.d_2.g(passwordlessViewModel, composer, (kotlin.jvm.functions.Function2) effect);
            // The stage is read from getState() during composition. Everything after this branch,
            // including the restore dialog, is reached only in LEGACY_PASSWORD_FALLBACK.
            if (passwordlessViewModel.getState().stage != EmailAuthStage.LEGACY_PASSWORD_FALLBACK) {
                composer.W(-1580789951);
                // dirtyAfterDefaults & 0x7e forwards language and onLanguageChange unchanged, and
                // >> 3 & 0x380 moves onBack from 10–12 to 7–9, matching passwordlessLoginScreen's
                // slots.
                passwordlessLoginScreen(language, onLanguageChange, onBack, passwordlessViewModel, composer,
                        dirtyAfterDefaults & 0x7e | dirtyAfterDefaults >> 3 & 0x380);
                composer.q(false);
                scope = composer.u();
                if (scope != null) {
                    // This early return stores an EmailAuthScreenContent ending in 1 with
                    // loginViewModel. The normal path at the end ends in 0 with viewModelOut.
                    restart = new EmailAuthScreenContent(language, onLanguageChange, modifierOut, onBack, onRegister,
                            onForgotPassword, loginViewModel, changed, 1);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.W(-1583809785);
            composer.q(false);
            a1_2 uiState = loginViewModel.uiState;
            i1.g focusManager = (i1.g) composer.k(l1_2.g);
            d2_2 localColorScheme = o0.e0_2.a;
            boolean isDark = k1.w_2.c(((o0.c0_2) composer.k(localColorScheme)).n, ColorTokens.darkBackground);
            PulsePalette palette = PaletteFactory.createPalette(isDark);
            d0.d_2 fieldShape = d0.e_2.b(RadiusTokens.radiusMedium);
            Object[] noInputs = new Object[0];
            Object initializer = composer.M();
            // The initializer is remembered once, only when nothing is stored, and given to i1_2.O
            // with an empty input array. passwordVisible therefore keeps the same state object
            // across passes.
            if (initializer == empty) {
                initializer = new VpnLambdas(19);
                composer.g0(initializer);
            }
            r0.s0_2 passwordVisible = (r0.s0_2) i1_2.O(noInputs, null, (y7.a_2) initializer, composer, 0, 6);
            String email = ((LoginUiState) uiState.getValue()).username;
            String password = ((LoginUiState) uiState.getValue()).password;
            boolean canSubmit;
            // Submitting needs a username that passes isValidEmail and a password for which
            // h8.j_2.z0 is false. canSubmit goes to AuthFormContent2.
            if (isValidEmail(email) && !h8.j_2.z0(password)) {
                canSubmit = true;
            } else {
                canSubmit = false;
            }
            String emailError;
            // The email error is chosen in this order: required when submitAttempted is set and z0
            // holds for the username; none when z0 holds or the username passes isValidEmail;
            // otherwise login_invalid_email. A username failing isValidEmail with z0 false shows
            // its error at once, while one where z0 holds shows an error only after a submit
            // attempt.
            if (((LoginUiState) uiState.getValue()).submitAttempted && h8.j_2.z0(((LoginUiState) uiState.getValue()).username)) {
                emailError = e5.d0_2.m(composer, 1334501095, R.string.auth_email_required, composer, false);
            } else if (h8.j_2.z0(((LoginUiState) uiState.getValue()).username)
                    || isValidEmail(((LoginUiState) uiState.getValue()).username)) {
                composer.W(-1579945822);
                composer.q(false);
                emailError = null;
            } else {
                emailError = e5.d0_2.m(composer, 1334505415, R.string.login_invalid_email, composer, false);
            }
            String passwordError;
            // The password has no format rule on this screen. Its error appears only after a
            // submit attempt when z0 holds for the password.
            if (((LoginUiState) uiState.getValue()).submitAttempted
                    && h8.j_2.z0(((LoginUiState) uiState.getValue()).password)) {
                passwordError = e5.d0_2.m(composer, 1334511306, R.string.auth_password_required, composer, false);
            } else {
                composer.W(-1579760318);
                composer.q(false);
                passwordError = null;
            }
            String title = e9.g.H(R.string.login_title, composer);
            String subtitle = e9.g.H(R.string.login_subtitle, composer);
            z0.a_2 actions = z0.b_2.c(-107587896,
                    new LoginFormContent(palette, passwordlessViewModel, onRegister, uiState, isDark), composer);
            viewModelOut = loginViewModel;
            z0.a_2 content = z0.b_2.c(-836160713, new AuthFormContent2(passwordlessViewModel, loginViewModel, emailError,
                    focusManager, fieldShape, passwordError, canSubmit, onForgotPassword, uiState, passwordVisible,
                    palette), composer);
            int shifted = dirtyAfterDefaults << 9;
            // >> 3 & 0x380 moves onBack from 10–12 to 7–9, and << 9 lifts language and
            // onLanguageChange into 10–15. 0xd80000 marks the actions and content slots and
            // 0x30000 the modifier. With defaults 0, authScaffold uses the given modifierOut and
            // actions.
            authScaffold(title, subtitle, onBack, language, onLanguageChange, modifierOut, actions, content, composer,
                    dirtyAfterDefaults >> 3 & 0x380 | 0xd80000 | shifted & 0x1c00 | shifted & 0xe000 | 0x30000, 0);
            // The restore dialog is drawn after the scaffold whenever pendingDeletion is non-null.
            // With restoreUntil set, restore_dialog_body_dated gets that string as given; with it
            // null, the undated text is used. The dialog colour is the scheme's r in dark mode and
            // p in light mode.
            PendingDeletion restoreOffer = ((LoginUiState) uiState.getValue()).pendingDeletion;
            if (restoreOffer == null) {
                composer.W(-1572941496);
                composer.q(false);
            } else {
                composer.W(-1572941495);
                String date = restoreOffer.getRestoreUntil();
                String body;
                if (date == null) {
                    composer.W(308365316);
                    composer.q(false);
                    body = null;
                } else {
                    composer.W(308365317);
                    body = e9.g.I(R.string.restore_dialog_body_dated, new Object[]{date}, composer);
                    composer.q(false);
                }
                if (body == null) {
                    body = e5.d0_2.m(composer, 841233747, R.string.restore_dialog_body_undated, composer, false);
                } else {
                    composer.W(841230151);
                    composer.q(false);
                }
                long dialogColor;
                if (isDark) {
                    composer.W(308691995);
                    dialogColor = ((o0.c0_2) composer.k(localColorScheme)).r;
                    composer.q(false);
                } else {
                    composer.W(308769154);
                    dialogColor = ((o0.c0_2) composer.k(localColorScheme)).p;
                    composer.q(false);
                }
                // The dismiss action is rebuilt when composer.f(uiState) or
                // composer.h(loginViewModel) is true, so it captures the current pair. The confirm
                // and dismiss buttons are AuthSubmitContent2 over the same pair, ending in 0 and
                // 1.
                boolean dismissChanged = composer.f(uiState) | composer.h(loginViewModel);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new DispatchTask(loginViewModel, 17, uiState);
                    composer.g0(dismiss);
                }
                y7.a_2 onDismiss = (y7.a_2) dismiss;
                z0.a_2 confirmButton = z0.b_2.c(1297409847, new AuthSubmitContent2(loginViewModel, uiState, 0),
                        composer);
                z0.a_2 dismissButton = z0.b_2.c(597343477, new AuthSubmitContent2(loginViewModel, uiState, 1),
                        composer);
                z0.a_2 dialogText = z0.b_2.c(1694727570, new ComposableLambda(body, uiState), composer);
                k2_2.a(onDismiss, confirmButton, null, dismissButton, RESTORE_DIALOG_TITLE, dialogText, null,
                        dialogColor, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 16020);
                composer.q(false);
            }
        }
        scope = composer.u();
        if (scope == null) {
            return;
        }
        restart = new EmailAuthScreenContent(language, onLanguageChange, modifierOut, onBack, onRegister, onForgotPassword,
                viewModelOut, changed, 0);
        scope.d = restart;
    }

    /**
     * Recovery form. It gets a PasswordRecoveryViewModel, derives the email error, and shows
     * PasswordRecoveryContent with a DeviceManagementContent3 actions slot in authScaffold. Slots:
     * language 1–3, onLanguageChange 4–6, modifier 7–9 (forced 0x180), onBack 10–12, onBackToLogin
     * 13–15, viewModel 16–18 (forced 0x10000). The bypass needs 0x12493 to equal 74898 (0x12492).
     */
    public static final void passwordRecoveryScreen(String language, y7.c_2 onLanguageChange, d1.q_2 modifier,
            y7.a_2 onBack, y7.a_2 onBackToLogin, PasswordRecoveryViewModel viewModel, r0.o_2 composer, int changed) {
        language.getClass();
        onLanguageChange.getClass();
        composer.Y(92849590);
        int dirty = changed | (composer.f(language) ? 4 : 2) | (composer.h(onLanguageChange) ? 32 : 16) | 0x180
                | (composer.h(onBack) ? 2048 : 1024) | (composer.h(onBackToLogin) ? 16384 : 8192) | 0x10000;
        d1.q_2 modifierOut;
        PasswordRecoveryViewModel viewModelOut;
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.R();
            modifierOut = modifier;
            viewModelOut = viewModel;
        } else {
            composer.T();
            int dirtyAfterDefaults;
            PasswordRecoveryViewModel recoveryViewModel;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
                dirtyAfterDefaults = dirty & ~0x70000;
                modifierOut = modifier;
                recoveryViewModel = viewModel;
            } else {
                Context applicationContext = ((Context) composer.k(AndroidCompositionLocals_androidKt.b))
                        .getApplicationContext();
                applicationContext.getClass();
                Application application = (Application) applicationContext;
                ViewModelFactory factory = new ViewModelFactory(application, 4);
                composer.X(1729797275);
                z0_2 owner = j4.b_2.a(composer);
                if (owner == null) {
                    androidx.lifecycle.h0_2.t("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                i4.c_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).f()
                        : i4.a_2.b;
                androidx.lifecycle.t0_2 created = b8.a_2.R(z7.v_2.a(PasswordRecoveryViewModel.class), owner, null,
                        factory, extras, composer);
                composer.q(false);
                recoveryViewModel = (PasswordRecoveryViewModel) created;
                dirtyAfterDefaults = dirty & ~0x70000;
                modifierOut = d1.n_2.a;
            }
            composer.r();
            a1_2 uiState = recoveryViewModel.uiState;
            i1.g focusManager = (i1.g) composer.k(l1_2.g);
            boolean isDark = k1.w_2.c(((o0.c0_2) composer.k(o0.e0_2.a)).n, ColorTokens.darkBackground);
            PulsePalette palette = PaletteFactory.createPalette(isDark);
            d0.d_2 fieldShape = d0.e_2.b(RadiusTokens.radiusMedium);
            // The back wrapper is rebuilt when the view model changes or the onBack slot holds
            // 2048, its higher flag. The same rule with 16384 on bits 13–15 governs onBackToLogin
            // below.
            boolean backChanged = composer.h(recoveryViewModel) | (dirtyAfterDefaults & 0x1c00) == 2048;
            Object back = composer.M();
            r0.n0_2 empty = r0.l_2.a;
            if (backChanged || back == empty) {
                // Back navigation goes through ResetStateAction together with the view
                // model. The scaffold receives this wrapper, not onBack itself.
                back = new ResetStateAction(recoveryViewModel, onBack, 0);
                composer.g0(back);
            }
            y7.a_2 handleBack = (y7.a_2) back;
            boolean loginChanged = composer.h(recoveryViewModel) | (dirtyAfterDefaults & 0xe000) == 16384;
            Object login = composer.M();
            if (loginChanged || login == empty) {
                login = new ResetStateAction(recoveryViewModel, onBackToLogin, 1);
                composer.g0(login);
            }
            y7.a_2 handleBackToLogin = (y7.a_2) login;
            // email in the state must be non-null, or getClass throws NullPointerException.
            // emailValid is passed to the content separately from the error string.
            String email = ((PasswordRecoveryUiState) uiState.getValue()).email;
            email.getClass();
            boolean emailValid = isValidEmail(email);
            String emailError;
            // Same error order as the login form: required after a submit when z0 holds; none when
            // z0 holds or the address passes isValidEmail; otherwise login_invalid_email.
            if (((PasswordRecoveryUiState) uiState.getValue()).submitAttempted
                    && h8.j_2.z0(((PasswordRecoveryUiState) uiState.getValue()).email)) {
                emailError = e5.d0_2.m(composer, -965826206, R.string.auth_email_required, composer, false);
            } else if (h8.j_2.z0(((PasswordRecoveryUiState) uiState.getValue()).email)
                    || isValidEmail(((PasswordRecoveryUiState) uiState.getValue()).email)) {
                composer.W(124345927);
                composer.q(false);
                emailError = null;
            } else {
                emailError = e5.d0_2.m(composer, -965822078, R.string.login_invalid_email, composer, false);
            }
            String title = e9.g.H(R.string.password_recovery_title, composer);
            String subtitle = e9.g.H(R.string.password_recovery_subtitle, composer);
            // Both the actions slot and the content get handleBackToLogin, not onBackToLogin, so
            // every path back to login goes through the ResetStateAction wrapper.
            z0.a_2 actions = z0.b_2.c(-1511133271, new DeviceManagementContent3(2, handleBackToLogin, uiState, isDark), composer);
            viewModelOut = recoveryViewModel;
            z0.a_2 content = z0.b_2.c(-687145062, new PasswordRecoveryContent(handleBackToLogin, recoveryViewModel,
                    emailError, emailValid, focusManager, fieldShape, uiState, palette), composer);
            int shifted = dirtyAfterDefaults << 9;
            // No onBack bits are forwarded, since the scaffold receives the wrapper. Only language
            // and onLanguageChange move by << 9 into 10–15, plus the fixed 0xd80000 and 0x30000
            // flags.
            authScaffold(title, subtitle, handleBack, language, onLanguageChange, modifierOut, actions, content,
                    composer, shifted & 0xe000 | (shifted & 0x1c00 | 0xd80000) | 0x30000, 0);
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AuthRouteContent(language, onLanguageChange, modifierOut, onBack, onBackToLogin,
                    viewModelOut, changed);
        }
    }

    /**
     * Runs a passwordless sign-in inside b8.a_2.a, and renders fallbackContent instead while the
     * view model's stage is LEGACY_PASSWORD_FALLBACK. The LoginViewModel is built directly from
     * DeviceManagementProvider's activation repository and remembered in the composition, not
     * fetched from a view model store. Only language (bits 1–3) and onSignedIn (bits 7–9) are
     * computed into dirty.
     */
    public static final void passwordlessGate(String language, y7.a_2 onDismiss, y7.a_2 onSignedIn,
            z0.a_2 fallbackContent, r0.o_2 composer, int changed) {
        onDismiss.getClass();
        onSignedIn.getClass();
        composer.Y(101142239);
        int dirty = changed | (composer.f(language) ? 4 : 2) | (composer.h(onSignedIn) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            Context applicationContext = ((Context) composer.k(AndroidCompositionLocals_androidKt.b))
                    .getApplicationContext();
            // The view model is rebuilt when language's slot holds 4 or nothing is stored yet. A
            // language change therefore yields a new LoginViewModel built with that language and
            // 8.
            boolean languageChanged = (dirty & 0xe) == 4;
            Object remembered = composer.M();
            r0.n0_2 empty = r0.l_2.a;
            if (languageChanged || remembered == empty) {
                DeviceManagementProvider provider = DeviceManagementProvider.instance;
                applicationContext.getClass();
                PasswordlessAuthManager repository = provider.getActivationRepository(applicationContext);
                remembered = new LoginViewModel(repository, language, 8);
                composer.g0(remembered);
            }
            LoginViewModel viewModel = (LoginViewModel) remembered;
            // DisposableEffects(6, viewModel) is remembered per view model and passed with it to
            // r0.d_2.c.
            boolean disposeChanged = composer.h(viewModel);
            Object dispose = composer.M();
            if (disposeChanged || dispose == empty) {
                dispose = new DisposableEffects(6, viewModel);
                composer.g0(dispose);
            }
            r0.d_2.c(viewModel, (y7.c_2) dispose, composer);
            EmailAuthStage stage = viewModel.getState().stage;
            // The stage effect object is rebuilt when the view model changes or onSignedIn's slot
            // holds 256. r0.d_2.g receives the current stage alongside it.
            boolean stageChanged = composer.h(viewModel) | (dirty & 0x380) == 256;
            Object stageEffect = composer.M();
            if (stageChanged || stageEffect == empty) {
                stageEffect = new SuspendTask(viewModel, onSignedIn, null, 3);
                composer.g0(stageEffect);
            }
            r0.d_2.g(stage, composer, (y7.e_2) stageEffect);
            // The stage is read again after the effect is registered. In the fallback stage, the
            // restart object gets a final 0 and the function returns; otherwise the flow continues
            // and the final restart uses 1.
            if (viewModel.getState().stage == EmailAuthStage.LEGACY_PASSWORD_FALLBACK) {
                composer.W(-1938025559);
                fallbackContent.h(composer, 6);
                composer.q(false);
                g1_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new AuthSectionContent(language, onDismiss, onSignedIn, fallbackContent, changed, 0);
                    return;
                }
                return;
            }
            composer.W(-1939441949);
            composer.q(false);
            // Dismissal goes through DispatchTask(viewModel, 18, onDismiss), remembered per view
            // model. The body is DeleteAccountContent(viewModel, onDismiss, 0).
            boolean dismissChanged = composer.h(viewModel);
            Object dismiss = composer.M();
            if (dismissChanged || dismiss == empty) {
                dismiss = new DispatchTask(viewModel, 18, onDismiss);
                composer.g0(dismiss);
            }
            b8.a_2.a((y7.a_2) dismiss, null,
                    z0.b_2.c(1795009782, new DeleteAccountContent(viewModel, onDismiss, 0), composer), composer,
                    384, 2);
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AuthSectionContent(language, onDismiss, onSignedIn, fallbackContent, changed, 1);
        }
    }

    /**
     * Adapts a LoginViewModel to passwordlessForm. It reads getState() once and builds ten
     * callbacks that name a LoginViewModel method and its JVM descriptor:
     * "email(Ljava/lang/String;)V" takes a String, "consent(Z)V" a boolean, "start()V" nothing. It
     * bundles them in PasswordlessActions. Each callback is remembered and rebuilt only when
     * composer.h(viewModel) is true or nothing is stored.
     */
    public static final void passwordlessContent(LoginViewModel viewModel, boolean sensitive, r0.o_2 composer,
            int changed, int defaults) {
        composer.Y(403450353);
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        int defaultSensitive = defaults & 2;
        // Defaults bit 2 marks sensitive as defaulted. Its slot gets 0x30, and the value becomes
        // false only in the running branch.
        if (defaultSensitive != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(sensitive) ? 32 : 16;
        }
        // 0x13 covers bit 0, bit 1 and bit 4. Equality with 18 (0x12) needs viewModel's lower flag
        // 2 and sensitive's lower flag 16, or the defaulted 0x30.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            sensitive = defaultSensitive != 0 ? false : sensitive;
            EmailAuthUiState state = viewModel.getState();
            boolean discoverChanged = composer.h(viewModel);
            Object discover = composer.M();
            r0.n0_2 empty = r0.l_2.a;
            if (discoverChanged || discover == empty) {
                DispatchLambda reference = new DispatchLambda(0, viewModel,
                        LoginViewModel.class, "discover", "discover()V", 0, 0, 17);
                composer.g0(reference);
                discover = reference;
            }
            y7.a_2 onDiscover = (y7.a_2) discover;
            boolean emailChanged = composer.h(viewModel);
            Object email = composer.M();
            if (emailChanged || email == empty) {
                XrayVpnContinuation reference = new XrayVpnContinuation(1, viewModel,
                        LoginViewModel.class, "email", "email(Ljava/lang/String;)V", 0, 0, 12);
                composer.g0(reference);
                email = reference;
            }
            y7.c_2 onEmailChange = (y7.c_2) email;
            boolean consentChanged = composer.h(viewModel);
            Object consent = composer.M();
            if (consentChanged || consent == empty) {
                XrayVpnContinuation reference = new XrayVpnContinuation(1, viewModel,
                        LoginViewModel.class, "consent", "consent(Z)V", 0, 0, 13);
                composer.g0(reference);
                consent = reference;
            }
            y7.c_2 onConsentChange = (y7.c_2) consent;
            boolean startChanged = composer.h(viewModel);
            Object start = composer.M();
            if (startChanged || start == empty) {
                DispatchLambda reference = new DispatchLambda(0, viewModel,
                        LoginViewModel.class, "start", "start()V", 0, 0, 19);
                composer.g0(reference);
                start = reference;
            }
            y7.a_2 onStart = (y7.a_2) start;
            boolean usePasswordChanged = composer.h(viewModel);
            Object usePassword = composer.M();
            if (usePasswordChanged || usePassword == empty) {
                DispatchLambda reference = new DispatchLambda(0, viewModel,
                        LoginViewModel.class, "usePassword", "usePassword()V", 0, 0, 20);
                composer.g0(reference);
                usePassword = reference;
            }
            y7.a_2 onUsePassword = (y7.a_2) usePassword;
            boolean codeChanged = composer.h(viewModel);
            Object code = composer.M();
            if (codeChanged || code == empty) {
                XrayVpnContinuation reference = new XrayVpnContinuation(1, viewModel,
                        LoginViewModel.class, "code", "code(Ljava/lang/String;)V", 0, 0, 14);
                composer.g0(reference);
                code = reference;
            }
            y7.c_2 onCodeChange = (y7.c_2) code;
            boolean verifyChanged = composer.h(viewModel);
            Object verify = composer.M();
            if (verifyChanged || verify == empty) {
                DispatchLambda reference = new DispatchLambda(0, viewModel,
                        LoginViewModel.class, "verify", "verify()V", 0, 0, 21);
                composer.g0(reference);
                verify = reference;
            }
            y7.a_2 onVerify = (y7.a_2) verify;
            boolean resendChanged = composer.h(viewModel);
            Object resend = composer.M();
            if (resendChanged || resend == empty) {
                DispatchLambda reference = new DispatchLambda(0, viewModel,
                        LoginViewModel.class, "resend", "resend()V", 0, 0, 22);
                composer.g0(reference);
                resend = reference;
            }
            y7.a_2 onResend = (y7.a_2) resend;
            boolean changeEmailChanged = composer.h(viewModel);
            Object changeEmail = composer.M();
            if (changeEmailChanged || changeEmail == empty) {
                DispatchLambda reference = new DispatchLambda(0, viewModel,
                        LoginViewModel.class, "changeEmail", "changeEmail()V", 0, 0, 23);
                composer.g0(reference);
                changeEmail = reference;
            }
            y7.a_2 onChangeEmail = (y7.a_2) changeEmail;
            boolean confirmChanged = composer.h(viewModel);
            Object confirm = composer.M();
            if (confirmChanged || confirm == empty) {
                DispatchLambda reference = new DispatchLambda(0, viewModel,
                        LoginViewModel.class, "confirm", "confirm()V", 0, 0, 18);
                composer.g0(reference);
                confirm = reference;
            }
            y7.a_2 onConfirm = (y7.a_2) confirm;
            // The ten callbacks are passed positionally in this order: discover, email, consent,
            // start, usePassword, code, verify, resend, changeEmail, confirm. dirty & 0x70
            // forwards only the sensitive slot. Defaults 0 makes passwordlessForm use these
            // actions rather than its placeholders.
            passwordlessForm(state, sensitive, new PasswordlessActions(onDiscover, onEmailChange, onConsentChange,
                    onStart, onUsePassword, onCodeChange, onVerify, onResend, onChangeEmail, onConfirm), composer,
                    dirty & 0x70, 0);
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AuthLayoutContent(viewModel, sensitive, changed, defaults);
        }
    }

    /**
     * Renders one EmailAuthUiState by switching on the stage ordinal: an email layout with
     * optional notices, consent row, links and password option; a code-sent layout; a restore
     * layout; a sensitive confirmation; or nothing. Every handled stage then gets an optional
     * progress indicator and the state's error text. Callbacks come from actions, or from
     * placeholders when defaults bit 4 is set. A ScrollEffect keyed on IME visibility and stage
     * receives the b0.c_2 that the primary button also uses.
     */
    public static final void passwordlessForm(EmailAuthUiState state, boolean sensitive,
            PasswordlessActions actions, r0.o_2 composer, int changed, int defaults) {
        d1.h_2 centerVertically = d1.b_2.m;
        state.getClass();
        // These reads happen before composer.Y, so a null state throws NullPointerException from
        // getClass first. attemptsLeft holds state.expiresSeconds, and the code layout's notice
        // and buttons test it.
        String restoreDate = state.restoreUntil;
        boolean newAccount = state.newAccountsAllowed;
        int attemptsLeft = state.expiresSeconds;
        String email = state.email;
        EmailAuthStage stage = state.stage;
        boolean loading = state.busy;
        composer.Y(1940545742);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultSensitive = defaults & 2;
        if (defaultSensitive != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(sensitive) ? 32 : 16;
        }
        PasswordlessActions actionsOut;
        // With defaults bit 4 set, the actions slot always gets 128 without calling composer.f.
        // Otherwise composer.f(actions) chooses between 256 and 128. When changed already fills
        // bits 7–8, nothing is added.
        if ((changed & 0x180) == 0) {
            int actionsFlag;
            if ((defaults & 4) == 0) {
                actionsOut = actions;
                if (composer.f(actions)) {
                    actionsFlag = 256;
                } else {
                    actionsFlag = 128;
                }
            } else {
                actionsOut = actions;
                actionsFlag = 128;
            }
            dirty |= actionsFlag;
        } else {
            actionsOut = actions;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            composer.T();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
                // On both paths a defaulted actions slot is cleared from dirty with ~0x380. That
                // later makes the callbackChanged test call composer.f on the actions bundle in
                // use.
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (defaultSensitive != 0) {
                    sensitive = false;
                }
                if ((defaults & 4) != 0) {
                    // The placeholder bundle uses the same positional order as
                    // passwordlessContent's. EmptyCallbacks (25, 26, 27) fill the value-taking
                    // email, consent and code positions, and VpnLambdas(17) fills the seven
                    // no-argument ones.
                    actionsOut = new PasswordlessActions(new VpnLambdas(17), new EmptyCallbacks(25),
                            new EmptyCallbacks(26), new VpnLambdas(17), new VpnLambdas(17), new EmptyCallbacks(27),
                            new VpnLambdas(17), new VpnLambdas(17), new VpnLambdas(17), new VpnLambdas(17));
                    dirty &= ~0x380;
                }
            }
            composer.r();
            d2.z0_2 uriHandler = (d2.z0_2) composer.k(l1_2.p);
            Object remembered = composer.M();
            r0.n0_2 empty = r0.l_2.a;
            // bringIntoView is created only when nothing is stored, since this remember has no
            // key. The same instance goes to ScrollEffect and into the primary button's modifier
            // chain.
            if (remembered == empty) {
                remembered = new b0.c_2();
                composer.g0(remembered);
            }
            b0.c_2 bringIntoView = (b0.c_2) remembered;
            WeakHashMap insetsHolders = y.z0_2.v;
            y.a_2 imeInsets = y.b_2.e(composer).c;
            x2.b_2 density = (x2.b_2) composer.k(l1_2.f);
            boolean imeVisible;
            // imeVisible is true exactly when imeInsets.e().d is positive. It is boxed into
            // imeVisibleKey for r0.d_2.f.
            if (imeInsets.e().d > 0) {
                imeVisible = true;
            } else {
                imeVisible = false;
            }
            Boolean imeVisibleKey = imeVisible;
            // The effect object is rebuilt when the state slot holds 4, composer.g(imeVisible) is
            // true, composer.h(bringIntoView) is true, or nothing is stored. r0.d_2.f then
            // receives imeVisibleKey and stage with it.
            boolean scrollChanged = (dirty & 0xe) == 4 | composer.g(imeVisible) | composer.h(bringIntoView);
            Object scrollEffect = composer.M();
            if (scrollChanged || scrollEffect == empty) {
                ScrollEffect effect = new ScrollEffect(imeVisible, state, bringIntoView, null, 1);
                composer.g0(effect);
                scrollEffect = effect;
            }
            r0.d_2.f(imeVisibleKey, stage, (y7.e_2) scrollEffect, composer);
            y.v_2 columnPolicy = y.t_2.a(y.j_2.g(12), d1.b_2.p, composer, 6);
            int compositeHash = composer.P;
            z0.e_2 localMap = composer.m();
            d1.n_2 modifierCompanion = d1.n_2.a;
            d1.q_2 materialized = d1.a_2.c(modifierCompanion, composer);
            c2.j_2.a.getClass();
            c2.n_2 nodeFactory = c2.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            c2.h_2 setMeasurePolicy = c2.i_2.e;
            r0.d_2.U(columnPolicy, composer, setMeasurePolicy);
            c2.h_2 setLocalMap = c2.i_2.d;
            r0.d_2.U(localMap, composer, setLocalMap);
            c2.h_2 setCompositeHash = c2.i_2.f;
            if (composer.O || !z7.j_2.a(composer.M(), compositeHash)) {
                t0_2.n(compositeHash, composer, compositeHash, setCompositeHash);
            }
            c2.h_2 setModifier = c2.i_2.c;
            r0.d_2.U(materialized, composer, setModifier);
            // Ordinals 0, 1, 6, 8 and 9 share the email layout and check the stage by name inside.
            // 2 and 3 share the code layout, 4 is restore, 5 is the sensitive confirmation, and 7
            // draws nothing. Any other ordinal calls h0_2.b() and returns before the indicator,
            // error text and restart object. Reordering EmailAuthStage constants changes which
            // layout each stage gets.
            int ordinal = stage.ordinal();
            EmailAuthStage discovering = EmailAuthStage.DISCOVERING;
            EmailAuthStage recoverableError = EmailAuthStage.RECOVERABLE_ERROR;
            switch (ordinal) {
                case 0:
                case 1:
                case 6:
                case 8:
                case 9:
                    {
                        composer.W(782527606);
                        boolean emailEntry;
                        if (stage == EmailAuthStage.EMAIL_ENTRY) {
                            emailEntry = true;
                        } else {
                            emailEntry = false;
                        }
                        boolean recoverable = stage == recoverableError;
                        EmailAuthStage signedIn = EmailAuthStage.SIGNED_IN;
                        boolean busy;
                        // busy is true for DISCOVERING, SIGNED_IN and MANAGEMENT_ONLY and goes to
                        // AuthSubmitContent together with recoverable. It is separate from
                        // state.busy (loading), which gates enabling.
                        if (stage != discovering && stage != signedIn && stage != EmailAuthStage.MANAGEMENT_ONLY) {
                            busy = false;
                        } else {
                            busy = true;
                        }
                        // At most one notice shows. Sensitive mode wins over the new-account
                        // notice, and neither shows outside EMAIL_ENTRY.
                        if (emailEntry && sensitive) {
                            composer.W(-2052957990);
                            g3_2.b(e9.g.H(R.string.auth_v2_sensitive_proof, composer), null, 0L, 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                            composer.q(false);
                        } else if (emailEntry && newAccount) {
                            composer.W(-2052954154);
                            g3_2.b(e9.g.H(R.string.auth_v2_new_account, composer), null, 0L, 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                            composer.q(false);
                        } else {
                            composer.W(777896702);
                            composer.q(false);
                        }
                        // In SIGNED_IN the field is given the literal shown here instead of email.
                        // The field is editable only in EMAIL_ENTRY while not loading and not
                        // sensitive.
                        String fieldValue = stage == signedIn ? "" : email;
                        y7.c_2 onEmailChange = actionsOut.email;
                        boolean fieldEnabled = emailEntry && !loading && !sensitive;
                        d1.q_2 fieldModifier = androidx.compose.ui.platform.a_2.a(
                                androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), "passwordless-email");
                        l2.j0 fieldStyle = l2.j0.a(((j3_2) composer.k(k3_2.a)).j, 0L, 0L, null, null, 0L, null, 0L,
                                null, 16711679);
                        x0_2 keyboardOptions = new x0_2(6, 7, 115);
                        boolean entryChanged = composer.g(emailEntry);
                        // The & binds before ^ here. Worked cases for bits 7–9: flag 256 gives
                        // 0x100 ^ 0x180 = 0x80, not above 256, but (dirty & 0x180) == 256 holds.
                        // Flag 128 gives 0x100, not above 256, and 0x80 is not 256, so only
                        // entryChanged can force a rebuild. A cleared slot gives 0x180 = 384 >
                        // 256, so composer.f(actionsOut) decides.
                        boolean callbackChanged = ((dirty & 0x380 ^ 0x180) > 256 && composer.f(actionsOut)
                                || (dirty & 0x180) == 256) | entryChanged;
                        Object doneAction = composer.M();
                        if (callbackChanged || doneAction == empty) {
                            doneAction = new OverlayDrawBlock(1, actionsOut, emailEntry);
                            composer.g0(doneAction);
                        }
                        y7.c_2 onDone = (y7.c_2) doneAction;
                        w0_2 keyboardActions = new w0_2(onDone, null, 62);
                        y1_2.a(fieldValue, onEmailChange, fieldModifier, fieldEnabled, fieldStyle, EMAIL_LABEL, null,
                                null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null,
                                composer, 1573248, 12779520, 0, 8159120);
                        // The consent row and the terms and privacy links after the button share
                        // the condition emailEntry && newAccount && !sensitive. o0.b0_2.a gets
                        // state.consent, actionsOut.consent and !loading.
                        if (emailEntry && newAccount && !sensitive) {
                            composer.W(783787136);
                            y.s0_2 rowPolicy = y.r0_2.a(y.j_2.a, centerVertically, composer, 0);
                            int rowHash = composer.P;
                            z0.e_2 rowLocalMap = composer.m();
                            d1.q_2 rowModifier = d1.a_2.c(modifierCompanion, composer);
                            composer.a0();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            r0.d_2.U(rowPolicy, composer, setMeasurePolicy);
                            r0.d_2.U(rowLocalMap, composer, setLocalMap);
                            if (composer.O || !z7.j_2.a(composer.M(), rowHash)) {
                                t0_2.n(rowHash, composer, rowHash, setCompositeHash);
                            }
                            r0.d_2.U(rowModifier, composer, setModifier);
                            o0.b0_2.a(state.consent, actionsOut.consent, null, !loading, null, composer,
                                    0, 52);
                            g3_2.b(e9.g.H(R.string.auth_v2_consent, composer), null, 0L, 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.W(777896702);
                            composer.q(false);
                        }
                        y7.a_2 primaryAction;
                        // In RECOVERABLE_ERROR the primary button calls discover and is enabled
                        // whenever not loading. Otherwise it calls start and needs EMAIL_ENTRY,
                        // not loading, and isValidEmail on h8.j_2.O0(email). Within this case, any
                        // stage other than those two leaves it disabled.
                        if (recoverable) {
                            primaryAction = actionsOut.discover;
                        } else {
                            primaryAction = actionsOut.start;
                        }
                        boolean primaryEnabled = recoverable ? !loading
                                : emailEntry && !loading && isValidEmail(h8.j_2.O0(email).toString());
                        k2_2.b(primaryAction,
                                androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.relocation.a_2.a(
                                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F),
                                        bringIntoView), "passwordless-primary-action"), primaryEnabled, null, null, null,
                                null, null, z0.b_2.c(-1706944596, new AuthSubmitContent(0, busy, recoverable), composer),
                                composer, 805306368, 504);
                        if (emailEntry && newAccount && !sensitive) {
                            composer.W(784808152);
                            y.s0_2 rowPolicy = y.r0_2.a(y.j_2.a, centerVertically, composer, 0);
                            int rowHash = composer.P;
                            z0.e_2 rowLocalMap = composer.m();
                            d1.q_2 rowModifier = d1.a_2.c(modifierCompanion, composer);
                            composer.a0();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            r0.d_2.U(rowPolicy, composer, setMeasurePolicy);
                            r0.d_2.U(rowLocalMap, composer, setLocalMap);
                            if (composer.O || !z7.j_2.a(composer.M(), rowHash)) {
                                t0_2.n(rowHash, composer, rowHash, setCompositeHash);
                            }
                            r0.d_2.U(rowModifier, composer, setModifier);
                            // Each link action is remembered per uriHandler. LegalLinkAction with
                            // 0 backs TERMS_LINK_LABEL and with 1 backs PRIVACY_LINK_LABEL.
                            boolean termsChanged = composer.h(uriHandler);
                            Object openTerms = composer.M();
                            if (termsChanged || openTerms == empty) {
                                openTerms = new LegalLinkAction(uriHandler, 0);
                                composer.g0(openTerms);
                            }
                            k2_2.f((y7.a_2) openTerms, null, false, null, null, null, TERMS_LINK_LABEL, composer,
                                    805306368, 510);
                            boolean privacyChanged = composer.h(uriHandler);
                            Object openPrivacy = composer.M();
                            if (privacyChanged || openPrivacy == empty) {
                                openPrivacy = new LegalLinkAction(uriHandler, 1);
                                composer.g0(openPrivacy);
                            }
                            k2_2.f((y7.a_2) openPrivacy, null, false, null, null, null, PRIVACY_LINK_LABEL, composer,
                                    805306368, 510);
                            composer.q(true);
                        } else {
                            // This else opens a W group with no q of its own and relies on the
                            // shared composer.q(false) after the if. The true branch closes its
                            // row with q(true) and then reaches the same q(false) for its W.
                            composer.W(777896702);
                        }
                        composer.q(false);
                        // The password option needs email entry, state.legacyAllowed and
                        // non-sensitive mode. Loading only disables it; loading does not hide it.
                        if (emailEntry && state.legacyAllowed && !sensitive) {
                            composer.W(-2052876123);
                            k2_2.f(actionsOut.usePassword, null, !loading, null, null, null, USE_PASSWORD_LABEL,
                                    composer, 805306368, 506);
                        } else {
                            composer.W(777896702);
                        }
                        composer.q(false);
                        composer.q(false);
                        break;
                    }
                case 2:
                case 3:
                    {
                        composer.W(785640347);
                        email.getClass();
                        // When the parts list from h8.j_2.I0 does not have exactly two entries,
                        // only three bullet characters are inserted into auth_v2_code_sent.
                        List parts = h8.j_2.I0(email, new char[]{'@'}, 2, 2);
                        // Shows only the first character of the local part next to the domain
                        g3_2.b(e9.g.I(R.string.auth_v2_code_sent,
                                new Object[]{parts.size() == 2
                                ? h8.j_2.N0((String) parts.get(0), 1) + "\u2022\u2022\u2022@" + parts.get(1)
                                : "\u2022\u2022\u2022"}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131070);
                        r0.d_2.a(l1_2.l.a(x2.k.Ltr),
                                z0.b_2.c(557653349, new ComposableLambda(state, 7, actionsOut), composer), composer,
                                56);
                        // When state.expiresSeconds is 0, the auth_v2_code_unavailable notice
                        // shows, and both verify and resend are disabled by their > 0 checks.
                        if (attemptsLeft == 0) {
                            composer.W(-2052844101);
                            g3_2.b(e9.g.H(R.string.auth_v2_code_unavailable, composer), null, 0L, 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                            composer.q(false);
                        } else {
                            composer.W(777896702);
                            composer.q(false);
                        }
                        y7.a_2 onVerify = actionsOut.verify;
                        // Verify needs exactly six characters. Code "12345" or "1234567" leaves it
                        // disabled, while "123456" enables it when not loading and expiresSeconds
                        // is positive.
                        boolean verifyEnabled = !loading && state.code.length() == 6 && attemptsLeft > 0;
                        k2_2.b(onVerify, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F),
                                verifyEnabled, null, null, null, null, null, VERIFY_LABEL, composer, 805306416, 504);
                        // Resend also waits for state.resendSeconds to be 0, and its label comes
                        // from VpnUiBlock(4, state). Change email is enabled whenever not loading.
                        k2_2.f(actionsOut.resend, null, !loading && state.resendSeconds == 0 && attemptsLeft > 0,
                                null, null, null, z0.b_2.c(-2019180254, new VpnUiBlock(4, state), composer), composer,
                                805306368, 506);
                        k2_2.f(actionsOut.changeEmail, null, !loading, null, null, null, CHANGE_EMAIL_LABEL,
                                composer, 805306368, 506);
                        composer.q(false);
                        break;
                    }
                case 4:
                    {
                        composer.W(787198376);
                        // The formatted date is remembered per restoreDate. OffsetDateTime.parse
                        // throws on a null or malformed value, and each Throwable becomes a j7.h_2
                        // result that maps to null, which selects restore_dialog_body_undated. A
                        // parsed value is shown as a LONG localized form of its local date.
                        boolean dateChanged = composer.f(restoreDate);
                        Object formatted = composer.M();
                        if (dateChanged || formatted == empty) {
                            Object result;
                            try {
                                result = OffsetDateTime.parse(restoreDate).toLocalDate()
                                        .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG));
                            } catch (Throwable e) {
                                result = new j7.h_2(e);
                            }
                            formatted = (String) (result instanceof j7.h_2 ? null : result);
                            composer.g0(formatted);
                        }
                        String formattedDate = (String) formatted;
                        String body;
                        if (formattedDate == null) {
                            body = e5.d0_2.m(composer, -2052805000, R.string.restore_dialog_body_undated, composer,
                                    false);
                        } else {
                            composer.W(-2052802496);
                            body = e9.g.I(R.string.restore_dialog_body_dated, new Object[]{formattedDate}, composer);
                            composer.q(false);
                        }
                        g3_2.b(body, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 131070);
                        // Confirm and change email are enabled whenever not loading. Case 5 reuses
                        // the same confirm callback under SENSITIVE_CONFIRM_LABEL.
                        k2_2.b(actionsOut.confirm, null, !loading, null, null, null, null, null,
                                RESTORE_CONFIRM_LABEL, composer, 805306368, 506);
                        k2_2.f(actionsOut.changeEmail, null, !loading, null, null, null, RESTORE_CHANGE_EMAIL_LABEL,
                                composer, 805306368, 506);
                        composer.q(false);
                        break;
                    }
                case 5:
                    composer.W(788019907);
                    g3_2.b(e9.g.H(R.string.auth_v2_sensitive_confirm, composer), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    k2_2.b(actionsOut.confirm, null, !loading, null, null, null, null, null,
                            SENSITIVE_CONFIRM_LABEL, composer, 805306368, 506);
                    composer.q(false);
                    break;
                case 7:
                    composer.W(-2052781400);
                    composer.q(false);
                    break;
                default:
                    composer.W(-2052970397);
                    composer.q(false);
                    androidx.lifecycle.h0_2.b();
                    return;
            }
            // The progress indicator shows while loading in any handled stage except DISCOVERING
            // and RECOVERABLE_ERROR.
            if (loading && (stage != discovering && stage != recoverableError)) {
                composer.W(-2052777057);
                i2_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
            } else {
                composer.W(777896702);
            }
            composer.q(false);
            // state.errorRes is either null or a string resource id. When set, its text is drawn
            // in the scheme's w colour as the last child of the column.
            Number errorMessage = state.errorRes;
            if (errorMessage == null) {
                composer.W(788473684);
                composer.q(false);
            } else {
                composer.W(788473685);
                g3_2.b(e9.g.H(errorMessage.intValue(), composer), null, ((o0.c0_2) composer.k(o0.e0_2.a)).w, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                composer.q(false);
            }
            composer.q(true);
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            // Stores the resolved sensitive and actionsOut (the placeholders when defaulted) with
            // the original changed and defaults.
            scope.d = new ContentSlotInvoker(state, sensitive, actionsOut, changed, defaults, 1);
        }
    }

    /**
     * Shows AuthCursorFactory(0, viewModel) as content in authScaffold under login_title and
     * auth_v2_subtitle. Slots: language 1–3, onLanguageChange 4–6, onBack 7–9, viewModel 10–12,
     * each filled only when changed leaves it zero. The bypass needs 0x493 to equal 1170.
     */
    public static final void passwordlessLoginScreen(String language, y7.c_2 onLanguageChange, y7.a_2 onBack,
            LoginViewModel viewModel, r0.o_2 composer, int changed) {
        language.getClass();
        onLanguageChange.getClass();
        composer.Y(1682008659);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(language) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onLanguageChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(viewModel) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            String title = e9.g.H(R.string.login_title, composer);
            String subtitle = e9.g.H(R.string.auth_v2_subtitle, composer);
            z0.a_2 content = z0.b_2.c(-640164625, new AuthCursorFactory(0, viewModel), composer);
            int shifted = dirty << 9;
            // onBack keeps bits 7–9 because both functions use that slot for it. << 9 lifts
            // language and onLanguageChange into 10–15, and defaults 96 makes authScaffold supply
            // the modifier and DEFAULT_ACTIONS.
            authScaffold(title, subtitle, onBack, language, onLanguageChange, null, null, content, composer,
                    dirty & 0x380 | 0xc00000 | shifted & 0x1c00 | shifted & 0xe000, 96);
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PasswordlessScreenRestart(language, onLanguageChange, onBack, viewModel, changed);
        }
    }

    /**
     * Registration form. It gets a RegistrationViewModel, keeps two visibility states, and derives
     * email, password and confirm errors. It passes onRegistered to a StateEffects run against
     * completedEmail and shows AuthFormContent2 with a SettingsScreenContent actions slot. Slots:
     * language 1–3, onLanguageChange 4–6, modifier 7–9 (forced), onBack 10–12, onSignIn 13–15,
     * onRegistered 16–18, viewModel 19–21 (forced 0x80000). The bypass needs 0x92493 to equal
     * 599186.
     */
    public static final void registerScreen(String language, y7.c_2 onLanguageChange, d1.q_2 modifier,
            y7.a_2 onBack, y7.a_2 onSignIn, y7.c_2 onRegistered, RegistrationViewModel viewModel, r0.o_2 composer,
            int changed) {
        language.getClass();
        onLanguageChange.getClass();
        composer.Y(-1348778726);
        int dirty = changed | (composer.f(language) ? 4 : 2) | (composer.h(onLanguageChange) ? 32 : 16) | 0x180
                | (composer.h(onBack) ? 2048 : 1024) | (composer.h(onSignIn) ? 16384 : 8192)
                | (composer.h(onRegistered) ? 131072 : 65536) | 0x80000;
        d1.q_2 modifierOut;
        RegistrationViewModel viewModelOut;
        if ((0x92493 & dirty) == 599186 && composer.D()) {
            composer.R();
            modifierOut = modifier;
            viewModelOut = viewModel;
        } else {
            composer.T();
            RegistrationViewModel registerViewModel;
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
                registerViewModel = viewModel;
                dirtyAfterDefaults = dirty & ~0x380000;
                modifierOut = modifier;
            } else {
                Context applicationContext = ((Context) composer.k(AndroidCompositionLocals_androidKt.b))
                        .getApplicationContext();
                applicationContext.getClass();
                Application application = (Application) applicationContext;
                ViewModelFactory factory = new ViewModelFactory(application, 5);
                composer.X(1729797275);
                z0_2 owner = j4.b_2.a(composer);
                if (owner == null) {
                    androidx.lifecycle.h0_2.t("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                i4.c_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).f()
                        : i4.a_2.b;
                androidx.lifecycle.t0_2 created = b8.a_2.R(z7.v_2.a(RegistrationViewModel.class), owner, null, factory,
                        extras, composer);
                composer.q(false);
                registerViewModel = (RegistrationViewModel) created;
                d1.n_2 modifierCompanion = d1.n_2.a;
                dirtyAfterDefaults = dirty & ~0x380000;
                modifierOut = modifierCompanion;
            }
            composer.r();
            a1_2 uiState = registerViewModel.uiState;
            i1.g focusManager = (i1.g) composer.k(l1_2.g);
            boolean isDark = k1.w_2.c(((o0.c0_2) composer.k(o0.e0_2.a)).n, ColorTokens.darkBackground);
            PulsePalette palette = PaletteFactory.createPalette(isDark);
            d0.d_2 fieldShape = d0.e_2.b(RadiusTokens.radiusMedium);
            Object[] noInputs = new Object[0];
            Object passwordInitializer = composer.M();
            r0.n0_2 empty = r0.l_2.a;
            if (passwordInitializer == empty) {
                passwordInitializer = new VpnLambdas(20);
                composer.g0(passwordInitializer);
            }
            // The password and confirm visibility states each have their own remembered
            // initializer (VpnLambdas 20 and 21), so they are separate state objects.
            r0.s0_2 passwordVisible = (r0.s0_2) i1_2.O(noInputs, null, (y7.a_2) passwordInitializer, composer, 0, 6);
            Object[] noConfirmInputs = new Object[0];
            Object confirmInitializer = composer.M();
            if (confirmInitializer == empty) {
                confirmInitializer = new VpnLambdas(21);
                composer.g0(confirmInitializer);
            }
            r0.s0_2 confirmVisible = (r0.s0_2) i1_2.O(noConfirmInputs, null, (y7.a_2) confirmInitializer, composer, 0,
                    6);
            // canSubmit comes from isRegistrationValid, while the error strings below are computed
            // independently. A form can show no error yet have canSubmit false, for example before
            // any submit while z0 still holds for confirmPassword.
            boolean canSubmit = isRegistrationValid(((RegistrationUiState) uiState.getValue()).email,
                    ((RegistrationUiState) uiState.getValue()).password,
                    ((RegistrationUiState) uiState.getValue()).confirmPassword);
            String emailError;
            if (((RegistrationUiState) uiState.getValue()).submitAttempted
                    && h8.j_2.z0(((RegistrationUiState) uiState.getValue()).email)) {
                emailError = e5.d0_2.m(composer, 903799398, R.string.auth_email_required, composer, false);
            } else if (h8.j_2.z0(((RegistrationUiState) uiState.getValue()).email)
                    || isValidEmail(((RegistrationUiState) uiState.getValue()).email)) {
                composer.W(-2046799517);
                composer.q(false);
                emailError = null;
            } else {
                emailError = e5.d0_2.m(composer, 903803529, R.string.register_invalid_email, composer, false);
            }
            String passwordError;
            // After a submit, z0 on the password gives auth_password_required. Otherwise, a
            // password with z0 false but h8.j_2.O0(password) shorter than 8 gives
            // register_password_short even before a submit: 7 characters fail and 8 pass.
            if (!((RegistrationUiState) uiState.getValue()).submitAttempted
                    || !h8.j_2.z0(((RegistrationUiState) uiState.getValue()).password)) {
                if (!h8.j_2.z0(((RegistrationUiState) uiState.getValue()).password)) {
                    String password = ((RegistrationUiState) uiState.getValue()).password;
                    password.getClass();
                    if (h8.j_2.O0(password).toString().length() < 8) {
                        passwordError = e5.d0_2.m(composer, 903814122, R.string.register_password_short, composer,
                                false);
                    } else {
                        composer.W(-2046470173);
                        composer.q(false);
                        passwordError = null;
                    }
                } else {
                    composer.W(-2046470173);
                    composer.q(false);
                    passwordError = null;
                }
            } else {
                passwordError = e5.d0_2.m(composer, 903809513, R.string.auth_password_required, composer, false);
            }
            String confirmError;
            // The confirm field shows required after a submit when z0 holds. It shows nothing when
            // z0 holds or z7.j_2.a(password, confirmPassword) is true, and
            // register_password_mismatch otherwise.
            if (((RegistrationUiState) uiState.getValue()).submitAttempted
                    && h8.j_2.z0(((RegistrationUiState) uiState.getValue()).confirmPassword)) {
                confirmError = e5.d0_2.m(composer, 903820593, R.string.auth_confirm_password_required, composer,
                        false);
            } else if (h8.j_2.z0(((RegistrationUiState) uiState.getValue()).confirmPassword)
                    || z7.j_2.a(((RegistrationUiState) uiState.getValue()).password,
                            ((RegistrationUiState) uiState.getValue()).confirmPassword)) {
                composer.W(-2046105117);
                composer.q(false);
                confirmError = null;
            } else {
                confirmError = e5.d0_2.m(composer, 903825805, R.string.register_password_mismatch, composer, false);
            }
            String registeredEmail = ((RegistrationUiState) uiState.getValue()).completedEmail;
            // The effect is rebuilt when composer.f(uiState) is true, when onRegistered's slot
            // holds 131072, or when the view model changes. r0.d_2.g receives completedEmail
            // alongside it.
            boolean effectChanged = composer.f(uiState) | (dirtyAfterDefaults & 0x70000) == 131072
                    | composer.h(registerViewModel);
            Object remembered = composer.M();
            Object registeredEffect;
            if (!effectChanged && remembered != empty) {
                registeredEffect = remembered;
            } else {
                registeredEffect = new StateEffects(uiState, onRegistered, registerViewModel, null, 9);
                composer.g0(registeredEffect);
            }
            r0.d_2.g(registeredEmail, composer, (y7.e_2) registeredEffect);
            String title = e9.g.H(R.string.register_title, composer);
            String subtitle = e9.g.H(R.string.register_subtitle, composer);
            z0.a_2 actions = z0.b_2.c(991449037, new SettingsScreenContent(palette, onSignIn, uiState, isDark), composer);
            viewModelOut = registerViewModel;
            z0.a_2 content = z0.b_2.c(929736702, new AuthFormContent2(registerViewModel, emailError, focusManager,
                    fieldShape, passwordError, confirmError, canSubmit, uiState, passwordVisible, palette,
                    confirmVisible), composer);
            int shifted = dirtyAfterDefaults << 9;
            // Same remap as loginScreen: onBack moves from 10–12 to 7–9, language and
            // onLanguageChange move into 10–15, and the actions, content and modifier slots are
            // fixed.
            authScaffold(title, subtitle, onBack, language, onLanguageChange, modifierOut, actions, content, composer,
                    dirtyAfterDefaults >> 3 & 0x380 | 0xd80000 | shifted & 0x1c00 | shifted & 0xe000 | 0x30000, 0);
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DeviceActionContent(language, onLanguageChange, modifierOut, onBack, onSignIn, onRegistered,
                    viewModelOut, changed);
        }
    }

    /**
     * Maps a passwordless failure to a string resource. ChallengeUnavailableException gives
     * auth_v2_code_unavailable, and a q9.q_2 is classified by its d value and the "code" field of
     * its JSON body. An IOException gives auth_v2_network_error, and anything else gives
     * auth_v2_try_again.
     */
    public static final int passwordlessErrorMessage(Exception error) {
        Object fallback = "";
        boolean unavailable = error instanceof ChallengeUnavailableException;
        // message starts as auth_v2_code_unavailable. That is also the q9.q_2 result when the code
        // equals "challenge_unavailable", because that branch leaves message unchanged.
        int message = R.string.auth_v2_code_unavailable;
        if (unavailable) {
            return R.string.auth_v2_code_unavailable;
        }
        if (error instanceof q9.q_2) {
            Object result;
            try {
                q9.s0_2 response = ((q9.q_2) error).e;
                t8.g0_2 body;
                String bodyText;
                // Reading the body, parsing it and optString all run inside one try. Any Throwable
                // replaces the result with a j7.h_2, and fallback is then used as the code.
                if (response != null && (body = response.c) != null) {
                    bodyText = r4.v_2.z(body, 65536L);
                } else {
                    bodyText = null;
                }
                String json = bodyText == null ? "" : bodyText;
                result = new JSONObject(json).optString("code");
            } catch (Throwable e) {
                result = new j7.h_2(e);
            }
            String code = (String) (!(result instanceof j7.h_2) ? result : fallback);
            // d equal to 429 wins over any code. With another d value, "invalid_code" gives
            // auth_v2_invalid_code, "legal_consent_required" gives auth_v2_consent_required,
            // "device_limit_exceeded" gives auth_v2_device_limit, and any other code except
            // "challenge_unavailable" gives auth_v2_try_again.
            if (((q9.q_2) error).d == 429) {
                message = R.string.auth_v2_rate_limited;
            } else if (z7.j_2.a(code, "invalid_code")) {
                message = R.string.auth_v2_invalid_code;
            } else if (!z7.j_2.a(code, "challenge_unavailable")) {
                message = z7.j_2.a(code, "legal_consent_required") ? R.string.auth_v2_consent_required
                        : z7.j_2.a(code, "device_limit_exceeded") ? R.string.auth_v2_device_limit
                        : R.string.auth_v2_try_again;
            }
            return message;
        }
        if (error instanceof IOException) {
            return R.string.auth_v2_network_error;
        }
        return R.string.auth_v2_try_again;
    }

    /**
     * Builds the b3_2 colour set for authTextField from isDark and the theme. One container colour
     * fills all four container positions, border colours are fixed per mode, and the focus and
     * cursor colours are accent-based. Label colours come from the scheme's q colour through
     * k1.w_2.b. Disabled variants pass the base colour through k1.w_2.b (0.45 for borderColor,
     * 0.72 for labelColor), and error variants use k2_2.g(composer).w.
     */
    public static final b3_2 authTextFieldColors(boolean isDark, r0.o_2 composer) {
        long containerColor = isDark ? k1.w_2.b(0.9F, k1.n0_2.d(4278851367L)) : k1.w_2.b(0.78F, k1.w_2.c);
        long borderColor;
        if (isDark) {
            borderColor = k1.w_2.b(0.86F, k1.n0_2.d(4281684591L));
        } else {
            borderColor = k1.w_2.b(0.34F, k1.n0_2.d(4285434030L));
        }
        long focusedBorderColor = isDark ? k1.w_2.b(0.72F, ColorTokens.accentDark)
                : k1.w_2.b(0.54F, ColorTokens.accentLight);
        long labelColor;
        if (isDark) {
            composer.W(28733308);
            labelColor = k1.w_2.b(0.72F, ((o0.c0_2) composer.k(o0.e0_2.a)).q);
            composer.q(false);
        } else {
            composer.W(28809692);
            labelColor = k1.w_2.b(0.62F, ((o0.c0_2) composer.k(o0.e0_2.a)).q);
            composer.q(false);
        }
        r1_2 defaults = r1_2.a;
        long disabledBorderColor = k1.w_2.b(0.45F, borderColor);
        long errorBorderColor = k1.w_2.b(0.86F, k2_2.g(composer).w);
        long disabledLabelColor = k1.w_2.b(0.72F, labelColor);
        long errorLabelColor = k2_2.g(composer).w;
        long cursorColor = isDark ? ColorTokens.accentDark : ColorTokens.accentLight;
        // Every colour argument is a long passed positionally. Swapping two of them still compiles
        // but moves colours between slots, so keep this order in step with r1_2.c's parameters.
        return r1_2.c(k2_2.g(composer).q, k2_2.g(composer).q, k1.w_2.b(0.56F, k2_2.g(composer).q), containerColor,
                containerColor, containerColor, containerColor, cursorColor, focusedBorderColor, borderColor,
                disabledBorderColor, errorBorderColor, labelColor, labelColor, k1.w_2.b(0.72F, labelColor),
                k2_2.g(composer).w, focusedBorderColor, labelColor, disabledLabelColor, errorLabelColor,
                k1.w_2.b(0.94F, k2_2.g(composer).w), k1.w_2.b(0.86F, k2_2.g(composer).w),
                k1.w_2.b(0.48F, k2_2.g(composer).s), k2_2.g(composer).w, composer, 2013759112, 4080);
    }

    /**
     * True only when email passes isValidEmail, h8.j_2.O0(password) has at least 8 characters, z0
     * is false for confirmPassword, and password equals confirmPassword. The length uses the O0
     * result, but the equality uses the raw strings, so the two must match character for
     * character. Null arguments throw NullPointerException first.
     */
    public static final boolean isRegistrationValid(String email, String password, String confirmPassword) {
        email.getClass();
        password.getClass();
        confirmPassword.getClass();
        return isValidEmail(email) && h8.j_2.O0(password).toString().length() >= 8 && !h8.j_2.z0(confirmPassword)
                && password.equals(confirmPassword);
    }

    /**
     * Walks ContextWrapper.getBaseContext() links recursively until an Activity is found. It
     * returns null as soon as a context is neither an Activity nor a ContextWrapper. A null base
     * context throws NullPointerException from getClass.
     */
    public static final Activity findActivity(Context context) {
        context.getClass();
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            baseContext.getClass();
            return findActivity(baseContext);
        }
        return null;
    }

    /**
     * Works on h8.j_2.O0(email). It returns true only if that string passes p0 with "@", the list
     * from h8.j_2.J0 with "@" has exactly two entries, and the first entry fails z0. The second
     * entry must also pass p0 with "." while failing both m0 and g0 with ".". A null email throws
     * NullPointerException.
     */
    public static final boolean isValidEmail(String email) {
        email.getClass();
        String trimmed = h8.j_2.O0(email).toString();
        if (h8.j_2.p0(trimmed, "@", false)) {
            List parts = h8.j_2.J0(trimmed, new String[]{"@"});
            if (parts.size() == 2 && !h8.j_2.z0((CharSequence) parts.get(0))
                    && h8.j_2.p0((CharSequence) parts.get(1), ".", false)
                    && !h8.q_2.m0((String) parts.get(1), ".", false)
                    && !h8.q_2.g0((String) parts.get(1), ".", false)) {
                return true;
            }
        }
        return false;
    }
}
