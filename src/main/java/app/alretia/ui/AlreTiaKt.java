/*
 * Builds the split-tunnel settings screen with Jetpack Compose: a header with a back button and
 * title, a description, a three-way mode selector driven by the view model's awgSettings, a hint
 * for the current mode, and then an off message, a progress indicator or a searchable app list.
 * AlreTiaScreen reads four values from the view model and keeps the search query as local saveable
 * state. It caches the filtered list under the current apps list and query, then passes it with
 * the list state, the selection and the view model into AlreTiaList. AlreTiaList is wrapped in
 * SectionContainer, and each app is drawn by AppItem as a row with an icon, a label and a switch.
 * SearchField is shown above the list only while the mode is not OFF and loading is false.
 */
package app.alretia.ui;

import a2.g0_2;

import app.auth.AppComponent;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.z0_2;

import app.main.ListenerSet;

import c2.i_2;

import app.cache.AwgSettings;

import com.pulseflow.vpn.R;

import d1.n_2;
import d1.q_2;

import app.worker.StringConcat;

import app.account.ui.MultiActionLambda;

import app.vpn.ui.OverlayDrawBlock;
import app.vpn.ui.DialogContent;
import app.vpn.ui.ThemeGradients;

import app.auth2.AuthDialogContent;

import java.util.ArrayList;
import java.util.List;

import k1.h_2;

import l2.j0;

import o0.b0_2;
import o0.b3_2;
import o0.e0_2;
import o0.g3_2;
import o0.i2_2;
import o0.j3_2;
import o0.k2_2;
import o0.k3_2;
import o0.r1_2;
import o0.y1_2;

import app.tasks2.s_2;

import r0.c2_2;
import r0.d2_2;
import r0.g1_2;
import r0.l_2;
import r0.n0_2;
import r0.o_2;
import r0.t0_2;

import app.core.c0_2;

import metrics.j_2;
import metrics.r0_2;
import metrics.s0_2;
import metrics.t_2;
import metrics.v_2;
import metrics.w_2;

import app.auth4.i1_2;

import y7.e_2;

public abstract class AlreTiaKt {
    /**
     * Content for the back button in AlreTiaScreen, passed to k2_2.d; it wraps UiLambda(29) and is
     * built once for the class.
     */
    public static final z0.a_2 iconLambda = new z0.a_2(-201228364, new app.auth.UiLambda(29), false);
    /**
     * Passed to y1_2.a in SearchField in the slot just before labelLambda; both wrap ContentSwitch
     * and differ only in its argument, 0 here and 1 below.
     */
    public static final z0.a_2 placeholderLambda = new z0.a_2(612738520, new app.alretia.ui.ContentSwitch(0), false);
    /**
     * Second ContentSwitch content given to the search field, next to placeholderLambda.
     */
    public static final z0.a_2 labelLambda = new z0.a_2(204714905, new app.alretia.ui.ContentSwitch(1), false);

    /**
     * Draws one row for an app: a 40-wide icon, or an empty 40-wide box while the icon is null,
     * then a spacer, a label that takes the remaining width, and a switch showing checked. Both
     * the row modifier and the switch get their own cached wrapper around onToggle.
     */
    public static final void AppItem(app.main.AppInfo appInfo, boolean checked, y7.a_2 onToggle, o_2 composer, int changed) {
        composer.Y(-1607223112);
        // Each parameter owns a group of bits: appInfo owns bits 1–2, checked owns bits 4–5 and
        // onToggle owns bits 7–8. The lower value (2, 16, 128) is set when the composer reports
        // the argument unchanged, and the higher value is set when it reports a change.
        int dirty = changed | (composer.f(appInfo) ? 4 : 2) | (composer.g(checked) ? 32 : 16) | (composer.h(onToggle) ? 256 : 128);
        // The mask 0x93 keeps bit 0 plus the low bit of each group. It equals 146 (2+16+128) only
        // when all three arguments report unchanged and bit 0 of changed is clear. For example, a
        // new appInfo sets 4 instead of 2, so the masked value becomes 144 and the body runs.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            String packageName = appInfo.packageName;
            // getClass() throws a NullPointerException when the context or the package name is
            // null, before either is used as a cache key.
            context.getClass();
            packageName.getClass();
            // The icon loader is rebuilt when either the context or packageName reports a change,
            // or when the slot still holds the empty marker. Otherwise the cached loader is reused
            // across recompositions.
            boolean iconKeysChanged = composer.h(context) | composer.f(packageName);
            Object iconLoader = composer.M();
            n0_2 empty = l_2.a;
            if (iconKeysChanged || iconLoader == empty) {
                iconLoader = new app.main.VpnSuspendBlock(context, packageName, null, 0);
                composer.g0(iconLoader);
            }
            // The loader is passed together with packageName as a key, and the value read here
            // stays null until an icon is available. The null case selects the placeholder branch
            // below.
            h_2 icon = (h_2) r0.d_2.N(null, packageName, iconLoader, composer, 6).getValue();
            n_2 baseModifier = n_2.a;
            q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F);
            // These are the onToggle bits. The value is exactly 256 only when the composer
            // reported onToggle as changed, so the equality test is the change check for the
            // callback.
            int toggleBits = dirty & 0x380;
            boolean toggleChanged = toggleBits == 256;
            Object onClick = composer.M();
            // The click wrapper around onToggle is rebuilt only when onToggle changes. A new
            // appInfo or checked value keeps the same wrapper.
            if (toggleChanged || onClick == empty) {
                onClick = new i5.e_2(1, onToggle);
                composer.g0(onClick);
            }
            // Full width, then the cached onClick through androidx.compose.foundation.a_2.e, then
            // padding q6.l_2.a. The click handling therefore covers the padded area as well.
            q_2 rowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.e(fillWidth, false, null,
                    (y7.a_2) onClick, 7), 0.0F, q6.l_2.a, 1);
            d1.h_2 centerVertically = d1.b_2.n;
            // The row's measure policy uses vertical centering, so the icon, label and switch
            // share one centre line whatever their heights.
            s0_2 rowPolicy = r0_2.a(j_2.a, centerVertically, composer, 48);
            // Every box, row and column in this file follows the same steps: capture the key and
            // locals, build the modifier, create or reuse the node, then apply the measure policy,
            // the locals, the key and the modifier through the i_2 setters in that order.
            int compositeKey = composer.P;
            z0.e_2 locals = composer.m();
            q_2 materialized = d1.a_2.c(rowModifier, composer);
            c2.j_2.a.getClass();
            c2.n_2 constructor = i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            r0.d_2.U(rowPolicy, composer, i_2.e);
            r0.d_2.U(locals, composer, i_2.d);
            c2.h_2 setCompositeKey = i_2.f;
            // The key setter runs only when composer.O is set or the stored value differs from the
            // key. In every other pass the write is skipped.
            if (composer.O || !z7.j_2.a(composer.M(), compositeKey)) {
                t0_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            r0.d_2.U(materialized, composer, i_2.c);
            // The two branches call composer.W with different constant keys and each ends with its
            // own composer.q(false), so moving code between them must keep that pairing.
            if (icon != null) {
                composer.W(892159705);
                q_2 iconModifier = androidx.compose.foundation.layout.c_2.k(baseModifier, 40);
                d1.i_2 center = d1.b_2.h;
                boolean iconChanged = composer.f(icon);
                Object painter = composer.M();
                if (iconChanged || painter == empty) {
                    Bitmap bitmap = icon.a;
                    // The painter's size is packed from the bitmap's own width and height. The
                    // painter is cached under the icon, so a new icon object yields a new painter
                    // while the same object reuses the old one.
                    long size = r4.j_2.d(bitmap.getWidth(), bitmap.getHeight());
                    p1.a_2 bitmapPainter = new p1.a_2(icon, size);
                    painter = bitmapPainter;
                    bitmapPainter.g = 1;
                    composer.g0(painter);
                }
                // Draws the cached painter into a 40-sized, centred box, with the same size
                // modifier as the placeholder branch.
                c0_2.a((p1.a_2) painter, iconModifier, center, a2.i_2.b, 1.0F, composer, 432, 0);
                composer.q(false);
            } else {
                // The placeholder has the same 40 size as the icon, so the label and switch do not
                // move when the icon arrives.
                composer.W(892335568);
                y.o_2.a(androidx.compose.foundation.layout.c_2.k(baseModifier, 40), composer, 6);
                composer.q(false);
            }
            y.c_2.b(androidx.compose.foundation.layout.c_2.o(baseModifier, q6.l_2.c), composer);
            String label = appInfo.label;
            // Copies the theme text style m and changes only the field that takes s_2.i; the large
            // last argument marks which fields are overridden.
            j0 labelStyle = j0.a(((j3_2) composer.k(k3_2.a)).m, 0L, 0L, s_2.i, null, 0L, null, 0L, null, 16777211);
            long labelColor = ((o0.c0_2) composer.k(e0_2.a)).q;
            if (!(1.0F > 0.0)) {
                v6.a_2.b(1.0F);
                return;
            }
            // Weight 1 with fill true makes the label absorb the row width left after the icon,
            // spacer and switch. The clamp leaves 1.0F as it is, because 1.0F is below
            // Float.MAX_VALUE.
            g3_2.b(label, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), labelColor, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65528);
            // Same test as toggleChanged, applied to the switch callback's own slot. That wrapper
            // is likewise rebuilt only when onToggle changes.
            boolean toggleChangedForSwitch = toggleBits == 256;
            Object onCheckedChange = composer.M();
            if (toggleChangedForSwitch || onCheckedChange == empty) {
                onCheckedChange = new ListenerSet(13, onToggle);
                composer.g0(onCheckedChange);
            }
            // Moves checked's bits into the switch's first group: shifting by 3 and masking with
            // 0xe turns 16 into 2 (unchanged) and 32 into 4 (changed).
            b0_2.a(checked, (y7.c_2) onCheckedChange, null, false, null, composer, dirty >> 3 & 0xe, 60);
            composer.q(true);
        }
        // When composer.u() returns a scope, it receives an AuthDialogContent built from the four
        // original arguments. changed is passed rather than dirty.
        g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AuthDialogContent(appInfo, checked, onToggle, changed);
        }
    }

    /**
     * Wraps the given content in a shaped, bordered box holding a full-size column, and invokes
     * content inside that column.
     */
    public static final void SectionContainer(z0.a_2 content, o_2 composer, int changed) {
        composer.Y(-2026281900);
        // No bits are added from the composer here, so skipping depends only on the caller's
        // flags. AlreTiaScreen passes 6, and 6 & 3 gives 2, which allows the skip whenever
        // composer.D() also holds.
        if ((changed & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            // The shape comes from d0.e_2.b(18). It goes to u1.c_2.r and also, together with width
            // 1 and ThemeGradients.createGradient(0.4F), to r5.c_2.g. The inner padding is applied
            // last.
            d0.d_2 shape = d0.e_2.b(18);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            q_2 boxModifier = androidx.compose.foundation.layout.b_2.i(r5.c_2.g(u1.c_2.r(fillMaxSize, shape), 1,
                    ThemeGradients.createGradient(0.4F), shape), q6.l_2.b);
            g0_2 boxPolicy = y.o_2.e(d1.b_2.d, false);
            int boxKey = composer.P;
            z0.e_2 boxLocals = composer.m();
            q_2 boxMaterialized = d1.a_2.c(boxModifier, composer);
            c2.j_2.a.getClass();
            c2.n_2 constructor = i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            c2.h_2 setMeasurePolicy = i_2.e;
            r0.d_2.U(boxPolicy, composer, setMeasurePolicy);
            c2.h_2 setLocals = i_2.d;
            r0.d_2.U(boxLocals, composer, setLocals);
            c2.h_2 setCompositeKey = i_2.f;
            if (composer.O || !z7.j_2.a(composer.M(), boxKey)) {
                t0_2.n(boxKey, composer, boxKey, setCompositeKey);
            }
            c2.h_2 setModifier = i_2.c;
            r0.d_2.U(boxMaterialized, composer, setModifier);
            // Inner column filling the box, with j_2.c vertical and d1.b_2.p horizontal
            // arrangement. Content is placed inside it, not directly in the box.
            v_2 columnPolicy = t_2.a(j_2.c, d1.b_2.p, composer, 0);
            int columnKey = composer.P;
            z0.e_2 columnLocals = composer.m();
            q_2 columnMaterialized = d1.a_2.c(fillMaxSize, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            r0.d_2.U(columnPolicy, composer, setMeasurePolicy);
            r0.d_2.U(columnLocals, composer, setLocals);
            if (composer.O || !z7.j_2.a(composer.M(), columnKey)) {
                t0_2.n(columnKey, composer, columnKey, setCompositeKey);
            }
            r0.d_2.U(columnMaterialized, composer, setModifier);
            // Content gets w_2.a as its receiver, which places its children inside this column.
            content.g(w_2.a, composer, 54);
            // The first close ends the column and the second ends the outer box, in reverse order
            // of opening.
            composer.q(true);
            composer.q(true);
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new MultiActionLambda(changed, 5, content);
        }
    }

    /**
     * Shows a full-width text field for the query, placed in a shaped box with the same gradient
     * as SectionContainer. Edits go straight to onQueryChange; the field keeps no text of its own.
     */
    public static final void SearchField(String query, y7.c_2 onQueryChange, o_2 composer, int changed) {
        composer.Y(1860130231);
        int dirty = changed | (composer.f(query) ? 4 : 2) | (composer.h(onQueryChange) ? 32 : 16);
        // The mask 0x13 keeps bit 0 and the low bit of the query and callback groups. The result
        // equals 18 (2+16) only when both report unchanged and bit 0 of changed is clear.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            d0.d_2 shape = d0.e_2.a();
            n_2 baseModifier = n_2.a;
            // The box uses the shape from d0.e_2.a() for both calls and a border width of 1. The
            // field inside is also full width, so the box exactly wraps it.
            q_2 boxModifier = r5.c_2.g(u1.c_2.r(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F), shape), 1,
                    ThemeGradients.createGradient(0.4F), shape);
            g0_2 boxPolicy = y.o_2.e(d1.b_2.d, false);
            int compositeKey = composer.P;
            z0.e_2 locals = composer.m();
            q_2 materialized = d1.a_2.c(boxModifier, composer);
            c2.j_2.a.getClass();
            c2.n_2 constructor = i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            r0.d_2.U(boxPolicy, composer, i_2.e);
            r0.d_2.U(locals, composer, i_2.d);
            c2.h_2 setCompositeKey = i_2.f;
            if (composer.O || !z7.j_2.a(composer.M(), compositeKey)) {
                t0_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            r0.d_2.U(materialized, composer, i_2.c);
            long transparent = k1.w_2.f;
            // The value k1.w_2.f, named transparent, fills four colour slots. Every other slot
            // receives 0L and is marked by the flag arguments rather than set.
            b3_2 colors = r1_2.c(0L, 0L, 0L, transparent, transparent, 0L, 0L, transparent, transparent, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477455, 4095);
            // The flags forward query's bits (dirty & 0xe) and the callback's bits (dirty & 0x70)
            // into the field's first two groups. The constant adds fixed bits for the two lambdas
            // and the other arguments.
            y1_2.a(query, onQueryChange, androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F), false, null, null,
                    placeholderLambda, labelLambda, null, null, false, null, null, null, true, 0, 0, null, colors, composer,
                    dirty & 0xe | 0x6c00180 | dirty & 0x70, 12582912, 0, 4062840);
            composer.q(true);
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            // When composer.u() returns a scope, it receives an object built from changed, query
            // and onQueryChange.
            scope.d = new com.example.commercial_vpn.updates.s_2(changed, query, onQueryChange);
        }
    }

    /** The same screen, called with the other composer and callback types (DialogContent kind 1). */
    public static final void AlreTiaScreen(functions.Supplier onBack, layout.ElementModifier modifier, app.main.VpnViewModel viewModel, runtime.UiComposer composer, int changed) {
        // Adapts the Supplier into the callback type of the main overload. The modifier and
        // composer are cast, which throws ClassCastException if they are not q_2 and o_2.
        y7.a_2 back = () -> onBack.invoke();
        AlreTiaScreen(back, (q_2) modifier, viewModel, (o_2) composer, changed);
    }

    /**
     * Resolves a default modifier and view model, then lays out the screen inside a root box. The
     * root box draws the background image and holds a column with the header and the body.
     */
    public static final void AlreTiaScreen(y7.a_2 onBack, q_2 modifier, app.main.VpnViewModel viewModel, o_2 composer, int changed) {
        // Throws a NullPointerException at once when onBack is null.
        onBack.getClass();
        composer.Y(20487347);
        // The value 0xb0 sets bits 4, 5 and 7, so the modifier and view model groups never block
        // the skip. With onBack unchanged (2) and bit 0 of changed clear, masking with 0x93 gives
        // 146.
        int dirty = changed | (composer.h(onBack) ? 4 : 2) | 0xb0;
        q_2 modifierOut;
        app.main.VpnViewModel viewModelOut;
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
            modifierOut = modifier;
            viewModelOut = viewModel;
        } else {
            composer.T();
            q_2 baseModifier = n_2.a;
            int dirtyAfterDefaults;
            // When bit 0 of changed is set and composer.B() is false, the passed modifier and view
            // model are kept. In every other case the modifier becomes n_2.a and a view model is
            // obtained from the store owner, even if non-null values were passed.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
                modifierOut = modifier;
                viewModelOut = viewModel;
                dirtyAfterDefaults = dirty & ~0x380;
            } else {
                // The application context is cast to Application, which throws ClassCastException
                // for any other context type.
                Context applicationContext = ((Context) composer.k(AndroidCompositionLocals_androidKt.b))
                        .getApplicationContext();
                applicationContext.getClass();
                Application application = (Application) applicationContext;
                // The AppComponent goes, with the store owner and extras, to b8.a_2.R, and the
                // result of that call is cast to VpnViewModel.
                AppComponent appComponent = new AppComponent(application, 1);
                composer.X(1729797275);
                z0_2 storeOwner = j4.b_2.a(composer);
                // Without a store owner, h0_2.t receives the message and the function returns
                // before composer.q(false), composer.r() and the scope assignment run.
                if (storeOwner == null) {
                    h0_2.t("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Store owners of type androidx.lifecycle.j_2 supply their own extras through f();
                // all others get i4.a_2.b.
                i4.c_2 extras = storeOwner instanceof androidx.lifecycle.j_2
                        ? ((androidx.lifecycle.j_2) storeOwner).f() : i4.a_2.b;
                androidx.lifecycle.t0_2 created = b8.a_2.R(z7.v_2.a(app.main.VpnViewModel.class), storeOwner, null, appComponent,
                        extras, composer);
                composer.q(false);
                viewModelOut = (app.main.VpnViewModel) created;
                // Both non-skip branches clear the view model group (bits 7–9) before
                // dirtyAfterDefaults is used below.
                dirtyAfterDefaults = dirty & ~0x380;
                modifierOut = baseModifier;
            }
            composer.r();
            // Four view model values are read here. mode, apps and loading are read with getValue
            // during layout; selection is passed whole to AlreTiaList.
            c2_2 mode = r0.d_2.w(viewModelOut.awgSettings, composer, 0);
            r0.s0_2 selection = r0.d_2.w(viewModelOut.selectedApps, composer, 0);
            c2_2 apps = r0.d_2.w(viewModelOut.apps, composer, 0);
            c2_2 loading = r0.d_2.w(viewModelOut.loading, composer, 0);
            // The query has an empty key array, so it is never reset by key changes. Its
            // initializer is created only while the slot is empty, which makes it a single
            // instance for this call site.
            Object[] saveableInputs = new Object[0];
            Object queryInitializer = composer.M();
            n0_2 empty = l_2.a;
            if (queryInitializer == empty) {
                queryInitializer = new com.example.commercial_vpn.vpn.SharedValueFactory(22);
                composer.g0(queryInitializer);
            }
            r0.s0_2 query = (r0.s0_2) i1_2.O(saveableInputs, null, (y7.a_2) queryInitializer, composer, 0, 6);
            z.q_2 listState = z.t_2.a(composer);
            d2_2 localColors = e0_2.a;
            long background = ((o0.c0_2) composer.k(localColors)).n;
            long themeBackground = q6.a_2.e;
            // The theme-background decision controls the background colour, the draw block and the
            // title colour below.
            boolean usesThemeBackground = k1.w_2.c(background, themeBackground);
            int backgroundRes = f6.e_2.C(composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // The TypedValue is allocated once and refilled by every getValue call. Only the
            // resolved string, not the holder, decides whether the bitmap reloads.
            Object typedValueHolder = composer.M();
            if (typedValueHolder == empty) {
                typedValueHolder = new TypedValue();
                composer.g0(typedValueHolder);
            }
            TypedValue value = (TypedValue) typedValueHolder;
            context.getResources().getValue(backgroundRes, value, true);
            CharSequence string = value.string;
            // A resource whose TypedValue has no string makes this getClass() call throw a
            // NullPointerException.
            string.getClass();
            // Reload the background bitmap only when the resolved resource path changes
            boolean resourceChanged = composer.f(string.toString());
            Object imageHolder = composer.M();
            if (resourceChanged || imageHolder == empty) {
                Drawable drawable = context.getResources().getDrawable(backgroundRes, null);
                drawable.getClass();
                // The cast requires the resource to resolve to a BitmapDrawable; any other
                // drawable type throws ClassCastException.
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                imageHolder = new h_2(bitmap);
                composer.g0(imageHolder);
            }
            h_2 backgroundImage = (h_2) imageHolder;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            q_2 screenModifier = modifierOut.g(fillMaxSize);
            long backgroundColor;
            // When the theme background matches q6.a_2.e, that colour is used; every other
            // background uses q6.a_2.k.
            if (usesThemeBackground) {
                backgroundColor = themeBackground;
            } else {
                backgroundColor = q6.a_2.k;
            }
            m5.f_2 rectangleShape = k1.n0_2.a_3;
            q_2 backgroundModifier = androidx.compose.foundation.a_2.b(screenModifier, backgroundColor, rectangleShape);
            // The draw block is rebuilt when the flag or the bitmap holder changes, so a new
            // background resource reaches it through the newly cached h_2.
            boolean drawKeysChanged = composer.g(usesThemeBackground) | composer.h(backgroundImage);
            Object drawBlock = composer.M();
            if (drawKeysChanged || drawBlock == empty) {
                drawBlock = new OverlayDrawBlock(2, backgroundImage, usesThemeBackground);
                composer.g0(drawBlock);
            }
            // The cached block draws on top of the coloured background. The root box takes both
            // layers through this one modifier.
            q_2 drawModifier = androidx.compose.ui.draw.a_2.a(backgroundModifier, (y7.c_2) drawBlock);
            d1.i_2 topStart = d1.b_2.d;
            g0_2 rootPolicy = y.o_2.e(topStart, false);
            int rootKey = composer.P;
            z0.e_2 rootLocals = composer.m();
            q_2 rootMaterialized = d1.a_2.c(drawModifier, composer);
            c2.j_2.a.getClass();
            c2.n_2 constructor = i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            c2.h_2 setMeasurePolicy = i_2.e;
            r0.d_2.U(rootPolicy, composer, setMeasurePolicy);
            c2.h_2 setLocals = i_2.d;
            r0.d_2.U(rootLocals, composer, setLocals);
            c2.h_2 setCompositeKey = i_2.f;
            if (composer.O || !z7.j_2.a(composer.M(), rootKey)) {
                t0_2.n(rootKey, composer, rootKey, setCompositeKey);
            }
            c2.h_2 setModifier = i_2.c;
            r0.d_2.U(rootMaterialized, composer, setModifier);
            y.d_2 verticalTop = j_2.c;
            d1.g startAlignment = d1.b_2.p;
            // The outer column fills the root box and stacks the header above the body.
            v_2 columnPolicy = t_2.a(verticalTop, startAlignment, composer, 0);
            int columnKey = composer.P;
            z0.e_2 columnLocals = composer.m();
            q_2 columnMaterialized = d1.a_2.c(fillMaxSize, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            r0.d_2.U(columnPolicy, composer, setMeasurePolicy);
            r0.d_2.U(columnLocals, composer, setLocals);
            if (composer.O || !z7.j_2.a(composer.M(), columnKey)) {
                t0_2.n(columnKey, composer, columnKey, setCompositeKey);
            }
            r0.d_2.U(columnMaterialized, composer, setModifier);
            q_2 headerWidth = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F);
            float headerHorizontal = q6.b_2.d;
            // The header's horizontal padding q6.b_2.d is used on both sides, with q6.b_2.b on top
            // and q6.b_2.f on the bottom.
            q_2 headerModifier = androidx.compose.foundation.layout.b_2.l(headerWidth, headerHorizontal, q6.b_2.b,
                    headerHorizontal, q6.b_2.f);
            d1.i_2 center = d1.b_2.h;
            g0_2 headerPolicy = y.o_2.e(center, false);
            int headerKey = composer.P;
            z0.e_2 headerLocals = composer.m();
            q_2 headerMaterialized = d1.a_2.c(headerModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            r0.d_2.U(headerPolicy, composer, setMeasurePolicy);
            r0.d_2.U(headerLocals, composer, setLocals);
            if (composer.O || !z7.j_2.a(composer.M(), headerKey)) {
                t0_2.n(headerKey, composer, headerKey, setCompositeKey);
            }
            r0.d_2.U(headerMaterialized, composer, setModifier);
            d1.i_2 centerStart = d1.b_2.g;
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            q_2 backButtonAlignment = boxScope.a(baseModifier, centerStart);
            // The same 48 size is used for the back button and for the empty box at the other end,
            // so the centred title has equal space on both sides.
            float iconButtonSize = 48;
            // The back button's background is colour p of the scheme at alpha 0.45, inside the
            // shape from d0.e_2.a. dirtyAfterDefaults & 0xe forwards onBack's change bits.
            k2_2.d(onBack,
                    androidx.compose.foundation.a_2.b(u1.c_2.r(androidx.compose.foundation.layout.c_2.k(backButtonAlignment,
                    iconButtonSize), d0.e_2.a), k1.w_2.b(0.45F, ((o0.c0_2) composer.k(localColors)).p), rectangleShape),
                    false, null, iconLambda, composer, dirtyAfterDefaults & 0xe | 0x30000, 28);
            String title = e9.g.H(R.string.split_tunnel_title, composer);
            j0 titleStyle = f5.w_2.M(composer);
            o0.c0_2 colorScheme = (o0.c0_2) composer.k(localColors);
            colorScheme.getClass();
            // The title uses the scheme colour q on the theme background and q6.a_2.u otherwise,
            // the same test that chose the screen background.
            long titleColor = k1.w_2.c(colorScheme.n, themeBackground) ? colorScheme.q : q6.a_2.u;
            g3_2.b(title, androidx.compose.foundation.layout.b_2.k(boxScope.a(baseModifier, center), 56, 0.0F, 2), titleColor,
                    0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55288);
            // This box has the same 48 size as the back button, at d1.b_2.i, and draws nothing.
            y.o_2.a(androidx.compose.foundation.layout.c_2.k(boxScope.a(baseModifier, d1.b_2.i), iconButtonSize), composer, 0);
            // Ends the header box so the body column below becomes the outer column's next child.
            composer.q(true);
            float horizontalPadding = q6.l_2.d;
            float sectionGap = q6.l_2.c;
            // The body has horizontal padding on both sides, no top padding and sectionGap at the
            // bottom.
            q_2 bodyModifier = androidx.compose.foundation.layout.b_2.m(fillMaxSize, horizontalPadding, 0.0F,
                    horizontalPadding, sectionGap, 2);
            v_2 bodyPolicy = t_2.a(verticalTop, startAlignment, composer, 0);
            int bodyKey = composer.P;
            z0.e_2 bodyLocals = composer.m();
            q_2 bodyMaterialized = d1.a_2.c(bodyModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            r0.d_2.U(bodyPolicy, composer, setMeasurePolicy);
            r0.d_2.U(bodyLocals, composer, setLocals);
            if (composer.O || !z7.j_2.a(composer.M(), bodyKey)) {
                t0_2.n(bodyKey, composer, bodyKey, setCompositeKey);
            }
            r0.d_2.U(bodyMaterialized, composer, setModifier);
            String description = e9.g.H(R.string.split_tunnel_desc, composer);
            j0 descriptionStyle = f5.w_2.L(composer);
            g3_2.b(description, null, ((o0.c0_2) composer.k(localColors)).s, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, descriptionStyle, composer, 0, 0, 65530);
            y.c_2.b(androidx.compose.foundation.layout.c_2.f(baseModifier, sectionGap), composer);
            // The label order must match the AwgSettings ordinals, because the selected index is
            // the mode's ordinal. The hint switch below maps 0, 1 and 2 the same way.
            List modeLabels = i1_2.E(new String[]{e9.g.H(R.string.split_tunnel_mode_off, composer),
                    e9.g.H(R.string.split_tunnel_mode_exclude, composer),
                    e9.g.H(R.string.split_tunnel_mode_include, composer)});
            // For example, a mode with ordinal 1 selects index 1, the exclude label, and also
            // picks the exclude hint below.
            int selectedMode = ((AwgSettings) mode.getValue()).ordinal();
            boolean viewModelChanged = composer.h(viewModelOut);
            Object onModeSelected = composer.M();
            // The selection callback wraps the view model and is rebuilt only when a different
            // view model instance arrives.
            if (viewModelChanged || onModeSelected == empty) {
                onModeSelected = new ListenerSet(14, viewModelOut);
                composer.g0(onModeSelected);
            }
            f6.e_2.r(modeLabels, selectedMode, (y7.c_2) onModeSelected, androidx.compose.foundation.layout.c_2.d(baseModifier,
                    1.0F), false, composer, 3072, 16);
            y.c_2.b(androidx.compose.foundation.layout.c_2.f(baseModifier, q6.l_2.a), composer);
            // Chooses a hint resource and its group key from the ordinal: 0 gives the off hint, 1
            // the exclude hint and 2 the include hint.
            int modeOrdinal = ((AwgSettings) mode.getValue()).ordinal();
            int hintGroupKey;
            int hintRes;
            if (modeOrdinal != 0) {
                if (modeOrdinal != 1) {
                    if (modeOrdinal != 2) {
                        composer.W(1144970638);
                        composer.q(false);
                        // An ordinal outside 0–2 calls h0_2.b() and returns, skipping the rest of
                        // the layout and the scope assignment.
                        h0_2.b();
                        return;
                    }
                    hintGroupKey = 1144978707;
                    hintRes = R.string.split_tunnel_include_hint;
                } else {
                    hintGroupKey = 1144975443;
                    hintRes = R.string.split_tunnel_exclude_hint;
                }
            } else {
                hintGroupKey = 1144972303;
                hintRes = R.string.split_tunnel_off_hint;
            }
            String hint = StringConcat.m(composer, hintGroupKey, hintRes, composer, false);
            j0 hintStyle = ((j3_2) composer.k(k3_2.a)).l;
            g3_2.b(hint, null, ((o0.c0_2) composer.k(localColors)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    hintStyle, composer, 0, 0, 65530);
            y.c_2.b(androidx.compose.foundation.layout.c_2.f(baseModifier, sectionGap), composer);
            AwgSettings currentMode = (AwgSettings) mode.getValue();
            AwgSettings off = AwgSettings.OFF;
            // The search field is built only when the mode is not OFF and loading is false. Both
            // branches use different composer.W keys, and the one composer.q(false) after them
            // closes whichever branch ran.
            if (currentMode != off && !(Boolean) loading.getValue()) {
                composer.W(1135031118);
                String queryText = (String) query.getValue();
                boolean queryStateChanged = composer.f(query);
                Object onQueryChange = composer.M();
                if (queryStateChanged || onQueryChange == empty) {
                    // The query callback wraps the query holder and is rebuilt when query reports
                    // a change, then passed with changed 0 to SearchField.
                    onQueryChange = new app.account.ui.StateSetterCallback(query, 2);
                    composer.g0(onQueryChange);
                }
                SearchField(queryText, (y7.c_2) onQueryChange, composer, 0);
                y.c_2.b(androidx.compose.foundation.layout.c_2.f(baseModifier, q6.l_2.b), composer);
            } else {
                composer.W(1125790049);
            }
            composer.q(false);
            // This box takes the body width through w_2.a and hosts exactly one of the three
            // content states below.
            q_2 contentModifier = w_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F));
            g0_2 contentPolicy = y.o_2.e(topStart, false);
            int contentKey = composer.P;
            z0.e_2 contentLocals = composer.m();
            q_2 contentMaterialized = d1.a_2.c(contentModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            r0.d_2.U(contentPolicy, composer, setMeasurePolicy);
            r0.d_2.U(contentLocals, composer, setLocals);
            if (composer.O || !z7.j_2.a(composer.M(), contentKey)) {
                t0_2.n(contentKey, composer, contentKey, setCompositeKey);
            }
            r0.d_2.U(contentMaterialized, composer, setModifier);
            // OFF is tested before loading, so the off text shows even while loading is true. The
            // list is shown only when the mode is not OFF and loading is false.
            if ((AwgSettings) mode.getValue() == off) {
                composer.W(243580338);
                String offBody = e9.g.H(R.string.split_tunnel_off_body, composer);
                j0 offBodyStyle = f5.w_2.L(composer);
                g3_2.b(offBody, null, ((o0.c0_2) composer.k(localColors)).s, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, offBodyStyle, composer, 0, 0, 65530);
                composer.q(false);
            } else if ((Boolean) loading.getValue()) {
                composer.W(243952307);
                // The progress indicator sits centred in its own box that fills the content box.
                // The two closes after it end that box and then the branch.
                g0_2 progressPolicy = y.o_2.e(center, false);
                int progressKey = composer.P;
                z0.e_2 progressLocals = composer.m();
                q_2 progressMaterialized = d1.a_2.c(fillMaxSize, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                r0.d_2.U(progressPolicy, composer, setMeasurePolicy);
                r0.d_2.U(progressLocals, composer, setLocals);
                if (composer.O || !z7.j_2.a(composer.M(), progressKey)) {
                    t0_2.n(progressKey, composer, progressKey, setCompositeKey);
                }
                r0.d_2.U(progressMaterialized, composer, setModifier);
                i2_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                composer.q(true);
                composer.q(false);
            } else {
                composer.W(244241010);
                List allApps = (List) apps.getValue();
                String queryValue = (String) query.getValue();
                // The filtered list is cached under both the apps list and the query. Typing
                // changes queryValue and recomputes it; other recompositions reuse the stored
                // list.
                boolean filterKeysChanged = composer.f(allApps) | composer.f(queryValue);
                Object filtered = composer.M();
                if (filterKeysChanged || filtered == empty) {
                    // When h8.j_2.z0 returns true for the query, the full apps list is used as is,
                    // without copying.
                    if (h8.j_2.z0((String) query.getValue())) {
                        filtered = (List) apps.getValue();
                    } else {
                        // Keep apps whose label contains the query, ignoring case
                        Iterable candidates = (List) apps.getValue();
                        ArrayList matches = new ArrayList<>();
                        for (Object app : candidates) {
                            if (h8.j_2.p0(((app.main.AppInfo) app).label, (String) query.getValue(), true)) {
                                matches.add(app);
                            }
                        }
                        filtered = matches;
                    }
                    // The filtered list is stored in the cache in both branches, so the next pass
                    // compares against the same keys.
                    composer.g0(filtered);
                }
                List visibleApps = (List) filtered;
                // The visible apps, the list state, the selection holder and the view model all go
                // into AlreTiaList, which becomes SectionContainer's content with flag 6.
                SectionContainer(z0.b_2.c(-455943051, new AlreTiaList(visibleApps, listState, selection, viewModelOut),
                        composer), composer, 6);
                composer.q(false);
            }
            // These four closes correspond, innermost first, to the content box, the body column,
            // the outer column and the root box that are still open.
            composer.q(true);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            // When composer.u() returns a scope, it receives the resolved modifierOut and
            // viewModelOut rather than the incoming parameters, so later passes see the defaults
            // already resolved.
            scope.d = new DialogContent(onBack, modifierOut, viewModelOut, changed);
        }
    }
}
