/*
 * Bundles a case code with two untyped slots, state and value, and h runs the Compose body
 * selected by the code, casting each slot to the type that case expects. Cases 1, 3, 5 and 8
 * forward directly to other composable functions, while cases 0, 4 and 6 build a layout node
 * inline and fill it with children. Cases 2, 7 and 9 keep an object in the composer across calls,
 * and the default case wraps content in v0_2.a. Two constructors fix the case to 8 or 6.
 */
package com.example.commercial_vpn.updates;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.example.commercial_vpn.MainActivity;
import com.pulseflow.vpn.R;

import app.auth.flow.w0_2;
import app.auth.flow.x0_2;

import java.util.Locale;
import java.util.Map;

import o0.g3_2;
import o0.j3_2;
import o0.k2_2;
import o0.k3_2;
import o0.v0_2;
import o0.y1_2;

import r0.a1_2;
import r0.c2_2;
import r0.d2_2;
import r0.n0_2;
import r0.s0_2;
import r0.t0_2;

public final class ComposableLambda implements y7.e_2 {
    /**
     * Values 0 to 9 each select their own branch in h; any other value reaches the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind, for example UpdateInfo in case 0, a view model in case 1 and a
     * callback in case 8; a mismatch fails at the cast in h.
     */
    public final Object state;
    public final Object value;

    /**
     * Always yields case 8, where value is the search text and state its callback; the int
     * argument is discarded.
     */
    public ComposableLambda(int unused, String value, y7.c_2 state) {
        this.kind = 8;
        this.value = value;
        this.state = state;
    }

    // Runs the composable body selected by kind.
    @Override
    public final Object h(Object composerObj, Object changedObj) {
        int kind = this.kind;
        // Compared with composer.M() in cases 2, 7 and 9; on a match a new object is built and
        // stored with g0.
        n0_2 lazyState = r0.l_2.a;
        d1.n_2 companion = d1.n_2.a;
        // Starts true and is cleared only in case 9, when the stored theme mode read there is not
        // ThemeMode.Dark.
        boolean isDark = true;
        j7.m_2 unit = j7.m_2.a;
        Object value = this.value;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    UpdateInfo info = (UpdateInfo) state;
                    String languageTag = (String) value;
                    r0.o_2 composer = (r0.o_2) composerObj;
                    // Skip test shared by most cases: with changed = 6, 6 & 3 = 2, so if D() is
                    // true only R() runs and no layout is built.
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        y.v_2 columnPolicy = y.t_2.a(y.j_2.g(10), d1.b_2.p, composer, 6);
                        int compositeKey = composer.P;
                        z0.e_2 localMap = composer.m();
                        d1.q_2 modifier = d1.a_2.c(companion, composer);
                        c2.j_2.a.getClass();
                        c2.n_2 constructor = c2.i_2.b;
                        // The a0 call, then l(constructor) when O is true or j0 otherwise, must
                        // precede the U calls that apply the policy, local map and modifier; the
                        // q(true) at the end of the branch pairs with a0.
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        r0.d_2.U(columnPolicy, composer, c2.i_2.e);
                        r0.d_2.U(localMap, composer, c2.i_2.d);
                        c2.h_2 setCompositeKey = c2.i_2.f;
                        // t0_2.n runs when O is true or when z7.j_2.a(composer.M(), compositeKey)
                        // is false; otherwise the key setter is not applied again.
                        if (composer.O || !z7.j_2.a(composer.M(), compositeKey)) {
                            t0_2.n(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        r0.d_2.U(modifier, composer, c2.i_2.c);
                        // First child: the update-available message formatted with
                        // info.packageName as its single argument.
                        g3_2.b(e9.g.I(R.string.update_available_message, new Object[]{info.packageName}, composer), null,
                                0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        languageTag.getClass();
                        // The tag is trimmed and passed with Locale.US to e5.d0_2.l, and
                        // baseLanguage is taken from that result and the '-' separator by
                        // h8.j_2.M0, giving the keys for the first two lookups below.
                        String trimmed = h8.j_2.O0(languageTag).toString();
                        Locale locale = Locale.US;
                        String normalized = e5.d0_2.l(locale, trimmed, locale);
                        String baseLanguage = h8.j_2.M0(normalized, '-');
                        // Release notes: exact locale, then its language, then English, then any entry.
                        Map notes = info.releaseNotes;
                        String note = (String) notes.get(normalized);
                        if (note == null) {
                            note = (String) notes.get(baseLanguage);
                            if (note == null) {
                                note = (String) notes.get("en");
                                if (note == null) {
                                    note = (String) k7.k.k0((Iterable) notes.values());
                                }
                            }
                        }
                        // A note that is null or for which h8.j_2.z0 returns true is treated as
                        // missing, so no note text is added.
                        if (note == null || h8.j_2.z0(note)) {
                            note = null;
                        }
                        // W gets one of two adjacent keys depending on whether a note exists; both
                        // paths are closed by the q(false) after the if.
                        if (note == null) {
                            composer.W(-1466507423);
                        } else {
                            composer.W(-1466507422);
                            g3_2.b(note, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    ((j3_2) composer.k(k3_2.a)).k, composer, 0, 0, 65534);
                        }
                        composer.q(false);
                        // The disconnect warning is always the last child, using field l of the
                        // j3_2 read from k3_2.a.
                        g3_2.b(e9.g.H(R.string.update_vpn_disconnect_warning, composer), null, 0L, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, ((j3_2) composer.k(k3_2.a)).l, composer, 0, 0, 65534);
                        composer.q(true);
                    }
                    return unit;
                }
            case 1:
                {
                    UpdateViewModel viewModel = (UpdateViewModel) state;
                    d1.q_2 modifier = (d1.q_2) value;
                    r0.o_2 composer = (r0.o_2) composerObj;
                    ((Integer) changedObj).getClass();
                    // Case 1 has no skip test and forwards viewModel and modifier to g.d with
                    // r0.d_2.Y(1) on every call.
                    g.d(viewModel, modifier, composer, r0.d_2.Y(1));
                    return unit;
                }
            case 2:
                {
                    c2_2 busyState = (s0_2) state;
                    s0_2 targetState = (s0_2) value;
                    r0.o_2 composer = (r0.o_2) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // The button is enabled only while busyState holds false.
                        boolean enabled = !(Boolean) busyState.getValue();
                        // ResetStateAction(targetState, 0) is built only when nothing is stored
                        // yet; later calls reuse the stored object, since no key is compared here.
                        Object remembered = composer.M();
                        if (remembered == lazyState) {
                            remembered = new app.account.ui.ResetStateAction(targetState, 0);
                            composer.g0(remembered);
                        }
                        k2_2.f((y7.a_2) remembered, null, enabled, null, null, null, app.account.ui.AccountScreens.cachedLambda20, composer, 805306374,
                                506);
                    }
                    return unit;
                }
            case 3:
                {
                    d1.q_2 modifier = (d1.q_2) state;
                    z0.a_2 content = (z0.a_2) value;
                    r0.o_2 composer = (r0.o_2) composerObj;
                    ((Integer) changedObj).getClass();
                    f6.e_2.k(modifier, content, composer, r0.d_2.Y(49));
                    return unit;
                }
            case 4:
                {
                    y.n0_2 paddingValues = (y.n0_2) state;
                    z0.a_2 content = (z0.a_2) value;
                    r0.o_2 composer = (r0.o_2) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // Builds a node from paddingValues and y.o_2.e(d1.b_2.d, false), then runs
                        // content.g inside it before the closing q(true).
                        d1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(companion, paddingValues);
                        a2.g0_2 boxPolicy = y.o_2.e(d1.b_2.d, false);
                        int compositeKey = composer.P;
                        z0.e_2 localMap = composer.m();
                        d1.q_2 modifier = d1.a_2.c(paddedModifier, composer);
                        c2.j_2.a.getClass();
                        c2.n_2 constructor = c2.i_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        r0.d_2.U(boxPolicy, composer, c2.i_2.e);
                        r0.d_2.U(localMap, composer, c2.i_2.d);
                        c2.h_2 setCompositeKey = c2.i_2.f;
                        if (composer.O || !z7.j_2.a(composer.M(), compositeKey)) {
                            t0_2.n(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        r0.d_2.U(modifier, composer, c2.i_2.c);
                        content.g(androidx.compose.foundation.layout.a_2.a, composer, 6);
                        composer.q(true);
                    }
                    return unit;
                }
            case 5:
                {
                    app.vpn.monitor.ObservedIp item = (app.vpn.monitor.ObservedIp) state;
                    d1.q_2 modifier = (d1.q_2) value;
                    r0.o_2 composer = (r0.o_2) composerObj;
                    ((Integer) changedObj).getClass();
                    f5.w_2.c(item, modifier, composer, r0.d_2.Y(1));
                    return unit;
                }
            case 6:
                {
                    String title = (String) value;
                    c2_2 uiState = (c2_2) state;
                    r0.o_2 composer = (r0.o_2) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // Column of the title and, when present, the restore error message below
                        // it.
                        d1.q_2 fillModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                        y.v_2 columnPolicy = y.t_2.a(y.j_2.c, d1.b_2.p, composer, 0);
                        int compositeKey = composer.P;
                        z0.e_2 localMap = composer.m();
                        d1.q_2 modifier = d1.a_2.c(fillModifier, composer);
                        c2.j_2.a.getClass();
                        c2.n_2 constructor = c2.i_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        r0.d_2.U(columnPolicy, composer, c2.i_2.e);
                        r0.d_2.U(localMap, composer, c2.i_2.d);
                        c2.h_2 setCompositeKey = c2.i_2.f;
                        if (composer.O || !z7.j_2.a(composer.M(), compositeKey)) {
                            t0_2.n(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        r0.d_2.U(modifier, composer, c2.i_2.c);
                        d2_2 typographyLocal = k3_2.a;
                        g3_2.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((j3_2) composer.k(typographyLocal)).k, composer, 0, 0, 65534);
                        // When restoreErrorMessage is null only W and q(false) run, so the y.c_2.b
                        // call and the second text are skipped.
                        String subtitle = ((app.auth2.LoginUiState) uiState.getValue()).restoreErrorMessage;
                        if (subtitle == null) {
                            composer.W(696292385);
                        } else {
                            composer.W(696292386);
                            y.c_2.b(androidx.compose.foundation.layout.c_2.f(companion, 8), composer);
                            // The message takes its color from field w of the o0.c0_2 read from
                            // o0.e0_2.a and its style from field l of the typography.
                            g3_2.b(subtitle, null, ((o0.c0_2) composer.k(o0.e0_2.a)).w, 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, ((j3_2) composer.k(typographyLocal)).l, composer, 0, 0,
                                    65530);
                        }
                        // q(false) pairs with the W call in the if above, and q(true) with the a0
                        // call that opened this column.
                        composer.q(false);
                        composer.q(true);
                    }
                    return unit;
                }
            case 7:
                {
                    app.auth2.EmailAuthUiState fieldState = (app.auth2.EmailAuthUiState) state;
                    app.auth2.PasswordlessActions form = (app.auth2.PasswordlessActions) value;
                    r0.o_2 composer = (r0.o_2) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        String text = fieldState.code;
                        y7.c_2 onValueChange = form.code;
                        // The field is disabled while fieldState.busy is true.
                        boolean enabled = !fieldState.busy;
                        d1.q_2 modifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                        x0_2 keyboardOptions = new x0_2(8, 7, 115);
                        // ListenerSet(7, form) is rebuilt whenever composer.f(form) returns true
                        // or nothing is stored yet, so onDone is recreated for a new form.
                        boolean formChanged = composer.f(form);
                        Object remembered = composer.M();
                        if (formChanged || remembered == lazyState) {
                            remembered = new app.main.ListenerSet(7, form);
                            composer.g0(remembered);
                        }
                        y7.c_2 onDone = (y7.c_2) remembered;
                        w0_2 keyboardActions = new w0_2(onDone, null, 62);
                        // Passes fieldState.code as the text, form.code as the change callback,
                        // and the x0_2 and w0_2 objects built above to y1_2.a.
                        y1_2.a(text, onValueChange, modifier, enabled, null, app.auth2.AuthScreens.HINT_CONTENT, null, null, null, null, false,
                                null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 1573248,
                                12779520, 0, 8159152);
                    }
                    return unit;
                }
            case 8:
                {
                    String text = (String) value;
                    y7.c_2 callback = (y7.c_2) state;
                    r0.o_2 composer = (r0.o_2) composerObj;
                    ((Integer) changedObj).getClass();
                    // Case 8 has no skip test and forwards text and callback to SearchField with
                    // r0.d_2.Y(1).
                    app.alretia.ui.AlreTiaKt.SearchField(text, callback, composer, r0.d_2.Y(1));
                    return unit;
                }
            case 9:
                {
                    app.theme.ThemeMode themeMode = (app.theme.ThemeMode) state;
                    MainActivity activity = (MainActivity) value;
                    r0.o_2 composer = (r0.o_2) composerObj;
                    int changed = (Integer) changedObj;
                    // Read into an unused local; removing it also drops the static read of
                    // MainActivity.$stable.
                    int ignored = MainActivity.$stable;
                    if ((changed & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // AppPreferences is built once from the Context read through composer.k,
                        // then reused from the composer on later calls.
                        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                        Object remembered = composer.M();
                        if (remembered == lazyState) {
                            remembered = new app.cache.AppPreferences(context);
                            composer.g0(remembered);
                        }
                        app.cache.AppPreferences settings = (app.cache.AppPreferences) remembered;
                        // The theme flow is read through r0.d_2.v with themeMode as its second
                        // argument; isDark stays true only when the value read is ThemeMode.Dark.
                        if ((app.theme.ThemeMode) r0.d_2.v(settings.themeModeFlow, themeMode, null, composer, 0, 2).getValue()
                                != app.theme.ThemeMode.Dark) {
                            isDark = false;
                        }
                        // The same isDark goes to q6.n_2.a and into the q5.r_2 built with activity
                        // and settings.
                        q6.n_2.a(isDark, z0.b_2.c(-21533632, new q5.r_2(activity, isDark, settings, 0), composer),
                                composer, 384);
                    }
                    return unit;
                }
            default:
                {
                    o0.c0_2 colorScheme = (o0.c0_2) state;
                    z0.a_2 content = (z0.a_2) value;
                    r0.o_2 composer = (r0.o_2) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        j3_2 typography = q6.p_2.b;
                        // Only the color scheme and content vary; q6.n_2.c and q6.p_2.b are fixed
                        // fields.
                        v0_2.a(colorScheme, q6.n_2.c, typography, content, composer, 432);
                    }
                    return unit;
                }
        }
    }

    /**
     * kind is taken as given and the leading int is discarded.
     */
    public ComposableLambda(int unused, int kind, Object state, Object value) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    /**
     * Same as the constructor above, but with state first and no discarded int.
     */
    public ComposableLambda(Object state, int kind, Object value) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    /**
     * Fixes kind to 6: value is the title, and h casts state to c2_2 and reads a LoginUiState from
     * it.
     */
    public ComposableLambda(String value, a1_2 state) {
        this.kind = 6;
        this.value = value;
        this.state = state;
    }
}
