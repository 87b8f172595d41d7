/*
 * Builds the settings and logs screens as Compose UI by calling the runtime Composer directly.
 * Most composables open a restart group, fold per-parameter change bits into a dirty mask, and
 * skip their body when every tracked input is reported unchanged; otherwise they emit layout nodes
 * and children. settingsScreen stacks a fixed header over scrollable sections. Each section wraps
 * its rows in statusCard, and rows reach settingsRow through navigationRow, themeSetting or
 * settingsEntry. After the body, each restartable composable stores an object holding its own
 * arguments in the restart scope, so the runtime can rerun that one group alone.
 */
package app.settings;

import a.ShadowKt;

import a2.MeasurePolicy;

import app.settings.ActivityActionLambda;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.main.ListenerSet;

import c2.ComposeNodeSetters;
import c2.NodeConstructor;
import c2.SetBlock;

import com.example.commercial_vpn.updates.BooleanComposableCall;
import com.example.commercial_vpn.vpn.BoundaryAction;
import com.example.commercial_vpn.vpn.CoroutineHelpers;
import com.example.commercial_vpn.vpn.VpnUiBlock;

import com.pulseflow.vpn.R;

import d0.RoundedCornerShape;
import d0.RoundedCornerShapeKt;
import d1.Alignment;
import d1.BiasAlignment;
import d1.ComposedModifierKt;
import d1.HorizontalAlignment;
import d1.Modifier;
import d1.ModifierCompanion;

import app.worker.StringConcat;

import app.account.ui.AccountHeaderContent;
import app.account.ui.ForwardingComposable;
import app.account.ui.LogsScreenRestart;
import app.account.ui.SettingsScreenContent;

import e9.StringResourcesKt;

import app.vpn.ui.ClickAction;
import app.auth.UiLambda;
import app.vpn.ui.HeaderRestart;
import app.vpn.ui.ImageBackground;
import app.vpn.ui.ThemeGradients;
import app.vpn.ui.VpnUiKt;

import ui.metrics.MetricRowContent;

import h8.StringsKt;

import app.auth2.DialogButtonContent;
import app.auth2.AuthDialogContent;

import j7.Failure;
import j7.Pair;

import java.util.List;

import k1.Brush;
import k1.Color;
import k1.ColorKt;
import k1.LinearGradient;
import k1.SolidColor;

import l2.TextStyle;

import m5.BrushFactory;

import o0.ColorScheme;
import o0.ColorSchemeKt;
import o0.MaterialKt;
import o0.TextKt;
import o0.Typography;
import o0.TypographyKt;

import q1.ImageVector;

import app.tasks2.FontWeight;

import app.theme.ColorTokens;
import app.theme.PulseSurfaceStyle;
import app.theme.RadiusTokens;
import app.theme.SpacingTokens;

import r0.Composer;
import r0.ComposerEmpty;
import r0.CompositeKeyHashUpdater;
import r0.ProvidableCompositionLocal;
import r0.ScopeUpdateScope;
import r0.Updater;

import app.core.LazyDslKt;

import app.ui.util.ScrollKt;
import app.ui.util.TextUnitKt;

import app.session.BorderKt;

import u.ScrollState;

import app.vpn.util.ClipKt;

import metrics.Arrangement;
import metrics.ArrangementVertical;
import metrics.BoxKt;
import metrics.ColumnKt;
import metrics.ColumnMeasurePolicy;
import metrics.ColumnScopeInstance;
import metrics.HorizontalArrangement;
import metrics.PaddingValues;
import metrics.RowKt;
import metrics.RowMeasurePolicy;
import metrics.SpacedVertical;
import metrics.SpacerKt;

import app.auth4.CollectionsKt;

import y7.Function0;
import y7.Function1;

import z0.ComposableLambda;
import z0.ComposableLambdaKt;
import z0.CompositionLocalMap;

import z7.Intrinsics;

/**
 * Every composable here is a static method. The two lambda fields are built once in the static
 * initializer and shared by every call that uses them.
 */
public abstract class SettingsScreenKt {
    /**
     * Trailing content that navigationRow passes to settingsRow for every navigation row. Because
     * it is one shared instance, navigationRow can mark that slot as static in the change bits.
     */
    public static final ComposableLambda contentLambda;
    /**
     * Content of the back IconButton in settingsHeader, created once and reused on every
     * recomposition.
     */
    public static final ComposableLambda navIconLambda;

    /**
     * Draws a full-width strip 1 unit high, filled with a horizontal gradient that runs from
     * transparent through three tinted stops back to transparent. statusIndicator shows it when
     * not connected.
     */
    public static final void loadingShimmer(int changed, Composer composer) {
        composer.startRestartGroup(-2067445826);
        // The method has no inputs of its own, so changed == 0 means the caller reports nothing
        // forced. The body can then be skipped whenever the composer allows skipping.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.height(PaddingKt.paddingDefault(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 28, 0.0F, 2), 1);
            Color[] colors = new Color[5];
            long transparent = Color.Transparent;
            colors[0] = new Color(transparent);
            colors[1] = new Color(Color.withAlpha(0.13F, ColorKt.Color(4279820277L)));
            colors[2] = new Color(Color.withAlpha(0.16F, ColorKt.Color(4283272703L)));
            colors[3] = new Color(Color.withAlpha(0.1F, ColorKt.Color(4288310527L)));
            colors[4] = new Color(transparent);
            List colorList = CollectionsKt.listOf(colors);
            // A start at the origin and an end at infinite x let the gradient span whatever width
            // the strip is measured to.
            long start = CoroutineHelpers.offset(0.0F, 0.0F);
            long end = CoroutineHelpers.offset(Float.POSITIVE_INFINITY, 0.0F);
            BoxKt.Box(BackgroundKt.backgroundDefault(modifier, new LinearGradient(colorList, null, start, end), null, 6), composer, 6);
        }
        // A non-null scope gets a block that reruns this group on its own. When the runtime
        // returns null, nothing is stored.
        ScopeUpdateScope scopeUpdateScopeU = composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.block = new UiLambda(26);
        }
    }

    /** The nav graph's form (NavActionFunction): its actions are y7.a_2, each handed on as a Function0. */
    public static final void logsScreen(List logs, y7.a_2 onClear, y7.a_2 onBack, Modifier modifier, Composer composer, int changed) {
        logsScreen(logs, (Function0) onClear::invoke, (Function0) onBack::invoke, modifier, composer, changed);
    }

    /** The nav graph's form (NavActionFunction): y7.a_2 / y7.c_2 actions, each handed on as a Function0 / Function1. */
    public static final void settingsScreen(String accountName, boolean loggedIn, String languageLabel, boolean darkTheme, y7.c_2 onThemeChange,
            y7.a_2 onSecurityClick, y7.c_2 onLanguageChange, y7.a_2 onAccountClick, y7.a_2 onLoginClick, y7.a_2 onSupportClick, y7.a_2 onContactClick,
            y7.a_2 onConnectionClick, y7.a_2 onReportClick, y7.a_2 onExtraAction, y7.a_2 onBack, Modifier modifier, Composer composer, int changed) {
        settingsScreen(accountName, loggedIn, languageLabel, darkTheme, (Function1) onThemeChange::invoke, (Function0) onSecurityClick::invoke,
                (Function1) onLanguageChange::invoke, (Function0) onAccountClick::invoke, (Function0) onLoginClick::invoke,
                (Function0) onSupportClick::invoke, (Function0) onContactClick::invoke, (Function0) onConnectionClick::invoke,
                (Function0) onReportClick::invoke, (Function0) onExtraAction::invoke, (Function0) onBack::invoke, modifier, composer, changed);
    }

    /**
     * Lays out a padded column: a title, a spacer, then either an empty-state text or a lazy list
     * of the entries, another spacer, and a row with Clear and Back buttons. The background
     * gradient depends on whether the current colour scheme is the dark one.
     */
    public static final void logsScreen(List logs, Function0 onClear, Function0 onBack, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-433130710);
        // Each parameter owns a 3-bit slot starting at bit 1: 2 (shifted) means same, 4 means
        // changed, and 0xc00 marks the modifier slot as static. Example: with logs, onClear and
        // onBack all unchanged, dirty holds 2|16|128|0xc00.
        int dirty = changed | (composer.changedInstance(logs) ? 4 : 2) | (composer.changedInstance(onClear) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | 0xc00;
        Modifier resultModifier;
        // Mask 0x493 keeps bit 0 (force) and the low bit of each of the four slots. With all
        // inputs unchanged the result is 2|16|128|1024 = 1170, so the body is skipped. If logs
        // changed, its slot holds 4 instead of 2, bit 1 clears, the result is 1168, and the screen
        // recomposes.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
            LinearGradient background;
            // The dark gradient is chosen only when the scheme's background equals
            // ColorTokens.DarkBackground exactly. Any other background, including a slightly
            // different dark one, gets the light gradient.
            if (Color.valuesEqual(((ColorScheme) composer.consume(localColorScheme)).background, ColorTokens.DarkBackground)) {
                Color[] colors = new Color[2];
                colors[0] = new Color(ColorKt.Color(4278914836L));
                colors[1] = new Color(ColorKt.Color(4279179050L));
                List colorList = CollectionsKt.listOf(colors);
                long start = CoroutineHelpers.offset(0.0F, 0.0F);
                // An end at infinite y makes the gradient run top to bottom over the full measured
                // height.
                long end = CoroutineHelpers.offset(0.0F, Float.POSITIVE_INFINITY);
                background = new LinearGradient(colorList, null, start, end);
            } else {
                Color[] colors = new Color[2];
                colors[0] = new Color(ColorKt.Color(4294178038L));
                colors[1] = new Color(ColorKt.Color(4294967295L));
                List colorList = CollectionsKt.listOf(colors);
                long start = CoroutineHelpers.offset(0.0F, 0.0F);
                long end = CoroutineHelpers.offset(0.0F, Float.POSITIVE_INFINITY);
                background = new LinearGradient(colorList, null, start, end);
            }
            // The gradient is drawn on the full-size area first and the 16 padding is applied
            // inside it, so the background reaches the screen edges while the content is inset.
            Modifier contentModifier = PaddingKt.padding(BackgroundKt.backgroundDefault(fillMaxSize, background, null, 6), 16);
            // The layout node is emitted by hand: compute its measure policy, key hash, locals and
            // materialized modifier, then create or reuse the node and write each of these into
            // it.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(contentModifier, composer);
            NodeConstructor constructor = ComposeNodeSetters.Constructor;
            composer.startReusableNode();
            // While inserting there is no node yet to reuse, so one is built from the constructor.
            // On recomposition the existing node is taken up instead.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetBlock setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            Updater.set(columnPolicy, composer, setMeasurePolicy);
            SetBlock setLocals = ComposeNodeSetters.SetResolvedCompositionLocals;
            Updater.set(columnLocals, composer, setLocals);
            SetBlock setKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            // The key hash is written when inserting, or when the remembered hash differs from the
            // current one. This avoids rewriting it on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                CompositeKeyHashUpdater.update(columnHash, composer, columnHash, setKeyHash);
            }
            SetBlock setModifier = ComposeNodeSetters.SetModifier;
            Updater.set(columnModifier, composer, setModifier);
            String title = StringResourcesKt.stringResource(R.string.logs, composer);
            ProvidableCompositionLocal localTypography = TypographyKt.LocalTypography;
            TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(localTypography)).headlineMedium, composer, 0, 0,
                    65534);
            // The same 12-unit gap is used above the list and below it, before the button row.
            float spacing = 12;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, spacing), composer);
            // The two branches use different replace-group keys. Switching between empty and
            // non-empty therefore replaces the content instead of trying to reuse the other
            // branch's slots.
            if (logs.isEmpty()) {
                composer.startReplaceGroup(-985614303);
                String emptyText = StringResourcesKt.stringResource(R.string.logs_empty, composer);
                TextStyle bodyLarge = ((Typography) composer.consume(localTypography)).bodyLarge;
                TextKt.Text(emptyText, null, ((ColorScheme) composer.consume(localColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyLarge, composer, 0, 0,
                        65530);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-985351516);
                // Weighting the list inside the column lets it take the height left after the
                // title, the spacers and the button row, so the buttons stay below the list.
                Modifier listModifier = ColumnScopeInstance.weight(modifierCompanion);
                SpacedVertical itemSpacing = Arrangement.spacedBy(8);
                // The list-content builder is remembered. It is rebuilt only when a different logs
                // instance arrives or nothing was stored yet, so a new list with the same contents
                // as the old one still counts as a change.
                boolean logsChanged = composer.changedInstance(logs);
                Object listContent = composer.rememberedValue();
                if (logsChanged || listContent == ComposerEmpty.VALUE) {
                    listContent = new ListenerSet(12, logs);
                    composer.updateRememberedValue(listContent);
                }
                // Shows the entries in a lazy column with 8 units between items, using the
                // remembered builder as its content.
                LazyDslKt.LazyColumn(24576, 238, null, listModifier, composer, null, itemSpacing, null, (Function1) listContent, null, false);
                composer.end(false);
            }
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, spacing), composer);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // SpaceBetween places the first button at the start of the row and the second at the
            // end, centered vertically.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54);
            int rowHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materialize(rowModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(rowPolicy, composer, setMeasurePolicy);
            Updater.set(rowLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                CompositeKeyHashUpdater.update(rowHash, composer, rowHash, setKeyHash);
            }
            Updater.set(rowMaterialized, composer, setModifier);
            // dirty & 0x70 keeps onClear's slot (bits 4-6), which is also textButton's second
            // parameter slot, so its change state passes through unchanged.
            VpnUiKt.textButton(StringResourcesKt.stringResource(R.string.clear, composer), onClear, false, null, composer, dirty & 0x70);
            // Shifting right by 3 moves onBack's slot (bits 7-9) down to bits 4-6, the slot of
            // textButton's action parameter.
            VpnUiKt.textButton(StringResourcesKt.stringResource(R.string.back, composer), onBack, false, null, composer, dirty >> 3 & 0x70);
            // The first end closes the row node and the second closes the column node, in the
            // reverse of the order they were opened.
            composer.end(true);
            composer.end(true);
            resultModifier = modifierCompanion;
        }
        ScopeUpdateScope scopeUpdateScopeU = composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.block = new LogsScreenRestart(logs, onClear, onBack, resultModifier, changed, 2);
        }
    }

    /**
     * Shows the account state inside a statusCard opened in loading mode. The label is the account
     * name only when logged in with a non-blank name; otherwise it is the login string. The click
     * target follows loggedIn alone, so a logged-in user with a blank name sees the login label
     * but still opens the account action.
     */
    public static final void accountCard(String accountName, boolean loggedIn, Function0 onAccountClick, Function0 onLoginClick, boolean darkTheme, Composer composer, int changed) {
        composer.startRestartGroup(1104827071);
        // accountName and loggedIn are always compared. The remaining slots are compared only when
        // the caller's changed bits leave them unknown.
        int dirty = (composer.changed(accountName) ? 4 : 2) | changed | (composer.changed(loggedIn) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAccountClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLoginClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(darkTheme) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of five slots. The body is skipped only when all five
        // report same or static, which gives 0x2492 = 9362.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label;
            if (loggedIn && !StringsKt.isBlank(accountName)) {
                // An empty replace group keeps the group structure the same shape as the other
                // branch, which opens its own group to read the string.
                composer.startReplaceGroup(1569123630);
                composer.end(false);
                label = accountName;
            } else {
                label = StringConcat.stringResource(composer, 1569151406, R.string.login_action, composer, false);
            }
            Function0 onClick = loggedIn ? onAccountClick : onLoginClick;
            // dirty >> 12 & 0xe moves darkTheme's slot (bits 13-15) into slot 0, which statusCard
            // reads as isConnected. 0x6030 marks isLoading and the content slot as static, because
            // a constant true and a remembered lambda are passed there.
            statusCard(darkTheme, true, null, null, ComposableLambdaKt.rememberComposableLambda(781634928, new AccountHeaderContent(1, onClick, label), composer), composer, dirty >> 12 & 0xe | 0x6030);
        }
        ScopeUpdateScope scopeUpdateScopeU = composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.block = new DualModeLambda(accountName, loggedIn, onAccountClick, onLoginClick, darkTheme, changed);
        }
    }

    /**
     * Resolves a default icon tint and hands the row to settingsRow as enabled, with the shared
     * contentLambda as trailing content.
     */
    public static final void navigationRow(String title, String subtitle, ImageVector icon, long iconTint, boolean darkTheme, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(603039292);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changed(subtitle) ? 32 : 16) : dirty) | (composer.changed(icon) ? 256 : 128);
        // Bit 8 of defaults means the caller omitted iconTint. Its slot is then marked static, and
        // the tint becomes ColorTokens.Accent in the body.
        int tintDefault = defaults & 8;
        if (tintDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty1 |= composer.changed(iconTint) ? 2048 : 1024;
        }
        int dirty2 = dirty1 | (composer.changed(darkTheme) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
        // Mask 0x12493 covers bit 0 plus six slots; 74898 (0x12492) is the all-same pattern.
        if ((0x12493 & dirty2) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (tintDefault != 0) {
                iconTint = ColorTokens.Accent;
            }
            // Slots 0-4 pass through unchanged. 0xc30000 marks enabled and trailing as static (a
            // constant true and the shared lambda). dirty2 << 3 & 0x380000 moves onClick from slot
            // 5 to slot 6, where settingsRow keeps it. defaults is 0 here because the tint is
            // already resolved.
            int rowChanged = dirty2 & 0xe | 0xc30000 | dirty2 & 0x70 | dirty2 & 0x380 | dirty2 & 0x1c00 | 0xe000 & dirty2 | dirty2 << 3 & 0x380000;
            settingsRow(title, subtitle, icon, iconTint, darkTheme, true, onClick, contentLambda, composer, rowChanged, 0);
        }
        ScopeUpdateScope scopeUpdateScopeU = composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.block = new NavigationRowRestart(title, subtitle, icon, iconTint, darkTheme, onClick, changed, defaults);
        }
    }

    /**
     * navigationRow under the name the split tunnel and kill-switch rows call (SettingsIconLambda;
     * IconItemLambda is its restart), with their y7.a_2 action.
     */
    public static final void settingsItem(String title, String subtitle, ImageVector icon, long iconTint, boolean darkTheme, y7.a_2 onClick, Composer composer, int changed, int defaults) {
        // The action is used directly when it is already a Function0; otherwise a method reference
        // to its a method wraps it.
        Function0 action = onClick instanceof Function0 ? (Function0) onClick : onClick::a;
        navigationRow(title, subtitle, icon, iconTint, darkTheme, action, composer, changed, defaults);
    }

    /**
     * When connected, draws a divider tinted with accent over the outline colour; otherwise draws
     * loadingShimmer. Each branch sits in its own replace group.
     */
    public static final void statusIndicator(boolean isConnected, Composer composer, int changed) {
        composer.startRestartGroup(2085134932);
        if ((((composer.changed(isConnected) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (isConnected) {
            composer.startReplaceGroup(142854506);
            long outline = Color.withAlpha(0.6F, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outlineVariant);
            // A 16%-alpha accent is composited over outlineVariant at 60% alpha, so the resulting
            // line keeps the outline visible under a faint accent tint.
            MaterialKt.HorizontalDivider(null, 0.0F, ColorKt.compositeOver(Color.withAlpha(0.16F, ColorTokens.Accent), outline), composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(143175046);
            loadingShimmer(0, composer);
            composer.end(false);
        }
        ScopeUpdateScope scopeUpdateScopeU = composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.block = new BooleanContentLambda(changed, isConnected);
        }
    }

    /** The thin line between two rows of a settings section, fainter in the light theme. */
    public static final void ItemSeparator(boolean darkTheme, Composer composer, int changed) {
        // No restart group is opened here, so the divider is recomposed together with its caller.
        MaterialKt.HorizontalDivider(null, 0.0F, Color.withAlpha(darkTheme ? 0.12F : 0.08F, ColorTokens.Accent), composer, 0);
    }

    /**
     * Draws text in a pill-shaped chip. highlighted picks a lighter surface fill and a fainter
     * border. The text colour is the same in both cases.
     */
    public static final void settingsLabel(String text, boolean highlighted, Composer composer, int changed) {
        composer.startRestartGroup(2050119328);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(highlighted) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long background;
            // A highlighted chip uses surface at 60% alpha, and a plain one uses surfaceVariant at
            // 76%. The colour-scheme read sits in a separate group for each branch.
            if (highlighted) {
                composer.startReplaceGroup(670262973);
                background = Color.withAlpha(0.6F, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).surface);
                composer.end(false);
            } else {
                composer.startReplaceGroup(670337590);
                background = Color.withAlpha(0.76F, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).surfaceVariant);
                composer.end(false);
            }
            composer.startReplaceGroup(670521978);
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
            // The border alpha is 0.32 when highlighted and 0.38 otherwise, applied to
            // outlineVariant.
            long border = Color.withAlpha(highlighted ? 0.32F : 0.38F, ((ColorScheme) composer.consume(localColorScheme)).outlineVariant);
            composer.end(false);
            composer.startReplaceGroup(670735227);
            long textColor = Color.withAlpha(0.66F, ((ColorScheme) composer.consume(localColorScheme)).onSurface);
            composer.end(false);
            RoundedCornerShape circle = RoundedCornerShapeKt.CircleShape;
            // The clip is applied first, so the rectangular background fills only the
            // circle-clipped area. The 1-unit border follows the same circle shape, and the 9 by 4
            // padding insets the text inside the border.
            Modifier chipModifier = PaddingKt.padding(BorderKt.border(BackgroundKt.background(ClipKt.clip(ModifierCompanion.INSTANCE,
                    circle), background, ColorKt.RectangleShape), 1, border, circle), 9, 4);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false);
            int boxHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materialize(chipModifier, composer);
            NodeConstructor constructor = ComposeNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(boxPolicy, composer, ComposeNodeSetters.SetMeasurePolicy);
            Updater.set(boxLocals, composer, ComposeNodeSetters.SetResolvedCompositionLocals);
            SetBlock setKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                CompositeKeyHashUpdater.update(boxHash, composer, boxHash, setKeyHash);
            }
            Updater.set(boxModifier, composer, ComposeNodeSetters.SetModifier);
            TextStyle labelSmall = ((Typography) composer.consume(TypographyKt.LocalTypography)).labelSmall;
            // dirty & 0xe passes the text's change slot through to Text, so unchanged text can be
            // skipped there.
            TextKt.Text(text, null, textColor, 0L, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, labelSmall, composer, dirty & 0xe | 0x30000, 0,
                    65498);
            composer.end(true);
        }
        ScopeUpdateScope scopeUpdateScopeU = composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.block = new BooleanComposableCall(text, highlighted, changed);
        }
    }

    /**
     * Draws a rounded, shadowed card whose look depends on isConnected and isLoading, and runs the
     * content lambda inside a column. In loading mode the fill, border and padding go on the card
     * modifier itself. Otherwise the fill is a separate box matched to the card's size, and the
     * padding moves onto the inner column.
     */
    public static final void statusCard(boolean isConnected, boolean isLoading, Modifier modifier, PaddingValues contentPadding, ComposableLambda composableLambda, Composer composer, int changed) {
        composer.startRestartGroup(-2089751018);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changed(isConnected) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // 0xd80 is 0x180 | 0xc00, marking the modifier and contentPadding slots static. The body
        // never reads either parameter; it builds its own padding.
        int i3 = ((changed & 0x30) == 0 ? i | (composer.changed(isLoading) ? 32 : 16) : i) | 0xd80;
        if ((changed & 0x6000) == 0) {
            i3 |= composer.changedInstance(composableLambda) ? 16384 : 8192;
        }
        Modifier resultModifier;
        PaddingValues resultPadding;
        if ((i3 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
            resultPadding = contentPadding;
        } else {
            float cardPadding = SpacingTokens.CardPadding;
            // The padding is always rebuilt from SpacingTokens.CardPadding on all four sides,
            // whatever contentPadding was passed.
            resultPadding = new PaddingValues(cardPadding, cardPadding, cardPadding, cardPadding);
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(RadiusTokens.Card);
            PulseSurfaceStyle pulseSurfaceStyle = CoroutineHelpers.surfaceStyle(isConnected);
            float glowAlpha = pulseSurfaceStyle.strokeAlpha;
            Brush background;
            // Fill choice: loading uses the style's background brush, connected uses
            // surfaceVariant at 84% alpha, and any other case uses ThemeGradients.gradientPrimary.
            if (isLoading) {
                composer.startReplaceGroup(-220897184);
                composer.end(false);
                background = pulseSurfaceStyle.backgroundBrush;
            } else if (isConnected) {
                composer.startReplaceGroup(-220829356);
                background = new SolidColor(Color.withAlpha(0.84F, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).surfaceVariant));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-220735023);
                composer.end(false);
                background = ThemeGradients.gradientPrimary;
            }
            LinearGradient borderBrush;
            // A connected card gets a four-stop gradient border at positions 0, 0.26, 0.74 and 1,
            // with low alphas of 0.22, 0.055, 0.04 and 0.18. Any other card gets
            // ThemeGradients.createGradient(0.22).
            if (isConnected) {
                Pair[] stops = new Pair[4];
                Float stop0 = 0.0F;
                stops[0] = new Pair(stop0, new Color(Color.withAlpha(0.22F, ColorKt.Color(4280960615L))));
                Float stop1 = 0.26F;
                stops[1] = new Pair(stop1, new Color(Color.withAlpha(0.055F, ColorTokens.Accent)));
                Float stop2 = 0.74F;
                stops[2] = new Pair(stop2, new Color(Color.withAlpha(0.04F, ColorTokens.AccentSecondary)));
                Float stop3 = 1.0F;
                stops[3] = new Pair(stop3, new Color(Color.withAlpha(0.18F, ColorKt.Color(4280301136L))));
                borderBrush = BrushFactory.linearGradient(stops, 0L, 9187343241974906880L);
            } else {
                borderBrush = ThemeGradients.createGradient(0.22F);
            }
            // A connected card that is not loading uses a fixed glow alpha of 0.04. In every other
            // case it keeps the style's stroke alpha.
            if (!isLoading && isConnected) {
                glowAlpha = 0.04F;
            }
            float elevation = pulseSurfaceStyle.shadowElevation;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The shadow is drawn before the clip, so it falls outside the rounded shape, while
            // everything added afterwards is clipped to that shape.
            Modifier clipped = ClipKt.clip(ShadowKt.shadowDefault(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), elevation, shape, 24), shape);
            Modifier backgroundModifier;
            if (isLoading) {
                backgroundModifier = BackgroundKt.backgroundDefault(modifierCompanion, background, null, 6);
            } else {
                backgroundModifier = modifierCompanion;
            }
            // Loading cards take the border from the style's borderColor, and other cards take the
            // gradient brush. The padding is added after the outline only in loading mode, so it
            // insets the content within the drawn edge.
            Modifier cardModifier = app.vpn.ui.UiComponents.edgeOutline(clipped.then(backgroundModifier).then(isLoading ? BorderKt.border(modifierCompanion, 1, pulseSurfaceStyle.borderColor, shape)
                    : BorderKt.border(modifierCompanion, 1, borderBrush, shape)), shape, 1, glowAlpha)
                    .then(isLoading ? PaddingKt.padding(modifierCompanion, resultPadding) : modifierCompanion);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false);
            int boxHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materialize(cardModifier, composer);
            NodeConstructor constructor = ComposeNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetBlock setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            Updater.set(boxPolicy, composer, setMeasurePolicy);
            SetBlock setLocals = ComposeNodeSetters.SetResolvedCompositionLocals;
            Updater.set(boxLocals, composer, setLocals);
            SetBlock setKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                CompositeKeyHashUpdater.update(boxHash, composer, boxHash, setKeyHash);
            }
            SetBlock setModifier = ComposeNodeSetters.SetModifier;
            Updater.set(boxModifier, composer, setModifier);
            // Outside loading mode the fill is a separate child box sized to the card. It is drawn
            // before the column, so it sits beneath the content. The two branches use distinct
            // group keys.
            if (!isLoading) {
                composer.startReplaceGroup(-1080249362);
                BoxKt.Box(BackgroundKt.backgroundDefault(BoxScopeInstance.INSTANCE.matchParentSize(), background, shape, 4), composer,
                        0);
            } else {
                composer.startReplaceGroup(-1099874842);
            }
            composer.end(false);
            // Loading mode already padded the card, so its column only fills the width. Otherwise
            // the column carries the padding itself.
            Modifier columnModifier = isLoading ? SizeKt.fillMaxWidth(modifierCompanion, 1.0F)
                    : PaddingKt.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), resultPadding);
            // Shifting i3 right by 3 moves the content-lambda slot from bits 13-15 to bits 10-12,
            // as a step toward the lambda's own slot.
            int contentChanged = i3 >> 3 & 0x1c00;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materialize(columnModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(columnPolicy, composer, setMeasurePolicy);
            Updater.set(columnLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                CompositeKeyHashUpdater.update(columnHash, composer, columnHash, setKeyHash);
            }
            Updater.set(columnMaterialized, composer, setModifier);
            // Shifting right by 6 more puts the lambda's state in slot 1, and | 6 marks slot 0,
            // the column-scope receiver, as static. Example: a changed lambda has bit 14 set;
            // after >> 3 that is bit 11, and after >> 6 it is bit 5 = 32, meaning different in
            // slot 1.
            Integer lambdaChanged = contentChanged >> 6 & 0x70 | 6;
            composableLambda.invoke(ColumnScopeInstance.INSTANCE, composer, lambdaChanged);
            // Closes the inner column node and then the card box node.
            composer.end(true);
            composer.end(true);
            resultModifier = modifierCompanion;
        }
        ScopeUpdateScope scopeUpdateScopeU = composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.block = new DualModeLambda(isConnected, isLoading, (d1.q_2) resultModifier, resultPadding, (z0.a_2) composableLambda, changed);
        }
    }

    /**
     * settingsHeader under the name DelegatingAction (its restart in that dialect) calls, with a
     * y7.a_2 back action.
     */
    public static final void settingsTopBar(y7.a_2 onBack, d1.q_2 modifier, Composer composer, int changed) {
        Function0 back = onBack instanceof Function0 ? (Function0) onBack : onBack::a;
        settingsHeader(back, modifier, composer, changed);
    }

    /**
     * Draws a header box: the back button at CenterStart, the settings title centered, and an
     * empty 48-unit box at CenterEnd.
     */
    public static final void settingsHeader(Function0 onBack, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1916767345);
        // 0x30 marks the modifier slot as static, so only onBack's slot and bit 0 decide skipping
        // through the 0x13 mask (18 = all same).
        int dirty = ((changed & 6) == 0 ? changed | (composer.changedInstance(onBack) ? 4 : 2) : changed) | 0x30;
        Modifier resultModifier;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float horizontal = SpacingTokens.HeaderHorizontal;
            Modifier headerModifier = PaddingKt.padding(fullWidth, horizontal, SpacingTokens.HeaderTop, horizontal, SpacingTokens.HeaderBottom);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
            int boxHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materialize(headerModifier, composer);
            NodeConstructor constructor = ComposeNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(boxPolicy, composer, ComposeNodeSetters.SetMeasurePolicy);
            Updater.set(boxLocals, composer, ComposeNodeSetters.SetResolvedCompositionLocals);
            SetBlock setKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                CompositeKeyHashUpdater.update(boxHash, composer, boxHash, setKeyHash);
            }
            Updater.set(boxModifier, composer, ComposeNodeSetters.SetModifier);
            BiasAlignment centerStart = Alignment.CenterStart;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // dirty & 0xe passes onBack's change state into IconButton's first slot. The content
            // is the shared navIconLambda.
            MaterialKt.IconButton(onBack, boxScope.align(modifierCompanion, centerStart), false, null, navIconLambda, composer, dirty & 0xe | 0x30000, 28);
            String title = StringResourcesKt.stringResource(R.string.settings_title, composer);
            TextStyle titleLarge = ((Typography) composer.consume(TypographyKt.LocalTypography)).titleLarge;
            long fontSize = TextUnitKt.sp(21);
            long lineHeight = TextUnitKt.sp(28);
            // The title is based on titleLarge, with its font size set to 21sp, its line height to
            // 28sp and its weight to SemiBold.
            TextStyle titleStyle = TextStyle.copyDefault(titleLarge, 0L, fontSize, FontWeight.SemiBold, null, 0L, null, lineHeight, null, 16646137);
            ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme);
            // The same exact-equality dark check as logsScreen: the dark background gives
            // onSurface, and anything else gives ColorTokens.HeaderTitleLight.
            TextKt.Text(title, null, Color.valuesEqual(colorScheme.background, ColorTokens.DarkBackground) ? colorScheme.onSurface : ColorTokens.HeaderTitleLight, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, titleStyle, composer, 0, 0, 65530);
            BiasAlignment centerEnd = Alignment.CenterEnd;
            resultModifier = modifierCompanion;
            BoxKt.Box(SizeKt.size(boxScope.align(resultModifier, centerEnd), 48), composer, 0);
            composer.end(true);
        }
        ScopeUpdateScope scopeUpdateScopeU = composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.block = new HeaderRestart(onBack, resultModifier, changed);
        }
    }

    /**
     * Builds one settings row: an icon, a title, an optional subtitle and trailing content, drawn
     * through the remembered row lambda. It is clickable only when enabled and an action exists;
     * otherwise it renders inside a plain box. Bit 8 of defaults makes the tint Accent, and bit
     * 0x40 drops the click action.
     */
    public static final void settingsRow(String title, String subtitle, ImageVector icon, long iconTint, boolean darkTheme, boolean enabled, Function0 onClick, ComposableLambda trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1371144332);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }
        // Example: settingsEntry passes defaults 72 = 8 | 64. Both the tint default and the click
        // default apply, so the row gets the accent tint and no click action.
        int tintDefault = defaults & 8;
        if (tintDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(iconTint) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(darkTheme) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        int clickDefault = defaults & 0x40;
        Function0 clickAction;
        // When the click default is set, its slot is marked static and no comparison is done,
        // because the body replaces the action with null anyway.
        if (clickDefault != 0) {
            dirty |= 0x180000;
            clickAction = onClick;
        } else if ((0x180000 & changed) == 0) {
            clickAction = onClick;
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        } else {
            clickAction = onClick;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(trailing) ? 8388608 : 4194304;
        }
        // Mask 0x492493 checks bit 0 and the low bit of eight slots; 4793490 (0x492492) is the
        // all-same pattern.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (tintDefault != 0) {
                iconTint = ColorTokens.Accent;
            }
            if (clickDefault != 0) {
                clickAction = null;
            }
            long titleColor;
            // The title alpha on onSurface is 0.95 when enabled and 0.82 when disabled.
            if (enabled) {
                composer.startReplaceGroup(1673503079);
                titleColor = Color.withAlpha(0.95F, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurface);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1673579463);
                titleColor = Color.withAlpha(0.82F, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurface);
                composer.end(false);
            }
            long subtitleColor;
            if (enabled) {
                composer.startReplaceGroup(1673688459);
                // The subtitle alpha also depends on the theme: 0.8 or 0.75 when enabled, and 0.68
                // or 0.64 when disabled, for dark and light respectively.
                subtitleColor = Color.withAlpha(darkTheme ? 0.8F : 0.75F, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurface);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1673792619);
                subtitleColor = Color.withAlpha(darkTheme ? 0.68F : 0.64F, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurface);
                composer.end(false);
            }
            // The row content is remembered under a fixed key and receives the current icon, tint,
            // trailing content, texts and colours. Both layout branches below reuse this single
            // lambda.
            ComposableLambda rowContent = ComposableLambdaKt.rememberComposableLambda(217207474, new ServerInfoRowLambda((q1.f_2) icon, iconTint, (z0.a_2) trailing, title, titleColor, subtitle, subtitleColor), composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Both conditions are needed. An enabled row without an action, or a disabled row with
            // one, falls through to the plain box and gets no click handling.
            if (enabled && clickAction != null) {
                composer.startReplaceGroup(1675493217);
                // dirty >> 18 & 0xe moves onClick's slot (bits 19-21) into clickableSurface's slot
                // 0. Example: a changed onClick sets bit 20 = 1048576, and shifting by 18 gives 4,
                // meaning different. The surface is transparent, with a rounded Row-radius shape
                // and 2-unit padding.
                VpnUiKt.clickableSurface(clickAction, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), RoundedCornerShapeKt.RoundedCornerShape(RadiusTokens.Row), Color.Transparent, null, 0.0F,
                        PaddingKt.PaddingValues(2, 2), ComposableLambdaKt.rememberComposableLambda(792598876, new VpnUiBlock(8, rowContent), composer), composer,
                        dirty >> 18 & 0xe | 0x36006c30);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1675855266);
                // The plain box gets padding on one axis only, so that a non-clickable row lines
                // up with the padding that clickable rows get from the surface.
                Modifier rowModifier = PaddingKt.paddingDefault(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 2,
                        0.0F, 2);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false);
                int boxHash = composer.compoundKeyHash;
                CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materialize(rowModifier, composer);
                NodeConstructor constructor = ComposeNodeSetters.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(boxPolicy, composer, ComposeNodeSetters.SetMeasurePolicy);
                Updater.set(boxLocals, composer, ComposeNodeSetters.SetResolvedCompositionLocals);
                SetBlock setKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                    CompositeKeyHashUpdater.update(boxHash, composer, boxHash, setKeyHash);
                }
                Updater.set(boxModifier, composer, ComposeNodeSetters.SetModifier);
                // 54 is 0b110110, which marks both the box-scope receiver and the composer slot as
                // static when the row content is invoked.
                rowContent.invoke(BoxScopeInstance.INSTANCE, composer, 54);
                // end(true) closes the box node, and end(false) closes the enclosing replace
                // group.
                composer.end(true);
                composer.end(false);
            }
        }
        ScopeUpdateScope scopeUpdateScopeU = composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.block = new ToggleItemLambda(title, subtitle, (q1.f_2) icon, iconTint, darkTheme, enabled, clickAction, (z0.a_2) trailing, changed, defaults);
        }
    }

    /**
     * Puts a title label above a statusCard that holds the section's rows. Items are spaced by
     * SpacingTokens.ItemSpacing. darkTheme is passed as the card's isConnected, and loading is
     * off.
     */
    public static final void settingsSection(String title, boolean darkTheme, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-177296189);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(darkTheme) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HorizontalArrangement horizontal = Arrangement.Start;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(SpacingTokens.ItemSpacing), Alignment.Start, composer, 6);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(ModifierCompanion.INSTANCE, composer);
            NodeConstructor constructor = ComposeNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(columnPolicy, composer, ComposeNodeSetters.SetMeasurePolicy);
            Updater.set(columnLocals, composer, ComposeNodeSetters.SetResolvedCompositionLocals);
            SetBlock setKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                CompositeKeyHashUpdater.update(columnHash, composer, columnHash, setKeyHash);
            }
            Updater.set(columnModifier, composer, ComposeNodeSetters.SetModifier);
            TextStyle labelLarge = ((Typography) composer.consume(TypographyKt.LocalTypography)).labelLarge;
            // The title uses onBackground at 80% alpha in dark theme and 74% in light theme, with
            // labelLarge as its style.
            TextKt.Text(title, null, Color.withAlpha(darkTheme ? 0.8F : 0.74F, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onBackground), 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, labelLarge, composer, dirty & 0xe, 0, 65530);
            // dirty >> 3 & 0xe moves darkTheme from slot 1 to slot 0 (isConnected). 0x30 marks the
            // constant false as static. dirty << 6 & 0xe000 moves content from slot 2 to slot 4.
            statusCard(darkTheme, false, null, null, content, composer, dirty >> 3 & 0xe | 0x30 | 0xe000 & dirty << 6);
            composer.end(true);
        }
        ScopeUpdateScope scopeUpdateScopeU = composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.block = new ForwardingComposable(title, darkTheme, content, changed, 2);
        }
    }

    /**
     * Renders the theme row with a label naming the current theme. Tapping the row runs the
     * remembered toggle, which is built from onThemeChange and darkTheme.
     */
    public static final void themeSetting(boolean darkTheme, Function1 onThemeChange, ImageVector icon, Composer composer, int changed) {
        composer.startRestartGroup(-1953841853);
        int dirty = changed | (composer.changed(darkTheme) ? 4 : 2) | (composer.changedInstance(onThemeChange) ? 32 : 16) | (composer.changed(icon) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int unchanged = 0;
            int groupKey;
            int labelRes;
            if (darkTheme) {
                groupKey = -1505654292;
                labelRes = R.string.theme_dark;
            } else {
                groupKey = -1505597717;
                labelRes = R.string.theme_light;
            }
            String themeLabel = StringConcat.stringResource(composer, groupKey, labelRes, composer, false);
            String title = StringResourcesKt.stringResource(R.string.theme_title, composer);
            // The toggle is rebuilt when onThemeChange's slot reads different (32) or darkTheme's
            // slot reads different (4). Same or uncertain states keep the stored toggle unless
            // nothing was stored yet.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : unchanged);
            Object toggle = composer.rememberedValue();
            if (invalid != 0 || toggle == ComposerEmpty.VALUE) {
                toggle = new ClickAction(onThemeChange, darkTheme);
                composer.updateRememberedValue(toggle);
            }
            // icon stays in slot 2. 0xc30030 marks the null subtitle, the constant enabled and the
            // remembered trailing lambda as static. dirty << 12 & 0xe000 moves darkTheme from slot
            // 0 to slot 4. defaults 8 makes the 0L tint argument be replaced by Accent.
            settingsRow(title, null, icon, 0L, darkTheme, true, (Function0) toggle, ComposableLambdaKt.rememberComposableLambda(673001287, new SettingsItems(themeLabel, darkTheme, onThemeChange, 0), composer), composer,
                    dirty & 0x380 | 0xc30030 | dirty << 12 & 0xe000, 8);
        }
        ScopeUpdateScope scopeUpdateScopeU = composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.block = new AuthDialogContent(darkTheme, onThemeChange, icon, changed, 1);
        }
    }

    /**
     * Assembles the screen: a full-size box with a scroll-reactive background, then a column with
     * the fixed header and a scrolling column of the account card and five sections (connection,
     * security, interface, support, about), followed by a bottom spacer.
     */
    public static final void settingsScreen(String accountName, boolean loggedIn, String languageLabel, boolean darkTheme, Function1 onThemeChange, Function0 onSecurityClick, Function1 onLanguageChange,
            Function0 onAccountClick, Function0 onLoginClick, Function0 onSupportClick, Function0 onContactClick, Function0 onConnectionClick, Function0 onReportClick, Function0 onExtraAction, Function0 onBack, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(283805000);
        // The first ten parameters fill the ten slots of dirty. The later actions start again from
        // slot 0 in dirty1, and 0x30000 marks the modifier slot there as static.
        int dirty = changed | (composer.changed(accountName) ? 4 : 2) | (composer.changed(loggedIn) ? 32 : 16) | (composer.changed(languageLabel) ? 256 : 128) | (composer.changed(darkTheme) ? 2048 : 1024)
                | (composer.changedInstance(onThemeChange) ? 16384 : 8192) | (composer.changedInstance(onSecurityClick) ? 131072 : 65536) | (composer.changedInstance(onLanguageChange) ? 1048576 : 524288)
                | (composer.changedInstance(onAccountClick) ? 8388608 : 4194304) | (composer.changedInstance(onLoginClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onSupportClick) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onContactClick) ? 4 : 2) | (composer.changedInstance(onConnectionClick) ? 32 : 16) | (composer.changedInstance(onReportClick) ? 256 : 128) | (composer.changedInstance(onBack) ? 16384 : 8192)
                | 0x30000;
        Modifier resultModifier;
        // Skipping needs both words to read all-same: 0x12492493 against 306783378 (0x12492492)
        // for dirty, and 0x12093 against 73874 for the slots tracked in dirty1.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12093) == 73874 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // The remembered scroll state drives both the section column's scrolling and the
            // progress function handed to the background.
            ScrollState scrollState = ScrollKt.rememberScrollState(composer);
            Function0 scrollProgress = app.vpn.ui.UiComponents.scrollFraction(scrollState, composer);
            // The background glow alpha is 0.08 in dark theme and 0.055 in light theme.
            float glowAlpha = darkTheme ? 0.08F : 0.055F;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object versionName;
            // Any Throwable from the package lookup is kept as a Failure value instead of
            // propagating, so a failed lookup cannot break composition.
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Throwable e) {
                versionName = new Failure(e);
            }
            // A failure or a null versionName becomes empty, and any blank result falls back to
            // "1.0". The about row therefore always has some text to show.
            String version = (String) (versionName instanceof Failure ? null : versionName);
            if (version == null) {
                version = "";
            }
            if (StringsKt.isBlank(version)) {
                version = "1.0";
            }
            // The about action is remembered and rebuilt only when a different Context instance is
            // supplied.
            boolean contextChanged = composer.changedInstance(context);
            Object openAction = composer.rememberedValue();
            if (contextChanged || openAction == ComposerEmpty.VALUE) {
                openAction = new BoundaryAction(context, 1);
                composer.updateRememberedValue(openAction);
            }
            Function1 aboutAction = (Function1) openAction;
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            int backgroundColor = VpnUiKt.backgroundColorInt(composer);
            // The background is attached as a composed modifier built from the background colour
            // int, the scroll-progress function itself (not its current value), 0.26 and
            // glowAlpha.
            Modifier screenModifier = ComposedModifierKt.composed(fillMaxSize, new ImageBackground(backgroundColor, scrollProgress, 0.26F, glowAlpha));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false);
            int boxHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materialize(screenModifier, composer);
            NodeConstructor constructor = ComposeNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetBlock setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            Updater.set(boxPolicy, composer, setMeasurePolicy);
            SetBlock setLocals = ComposeNodeSetters.SetResolvedCompositionLocals;
            Updater.set(boxLocals, composer, setLocals);
            SetBlock setKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                CompositeKeyHashUpdater.update(boxHash, composer, boxHash, setKeyHash);
            }
            SetBlock setModifier = ComposeNodeSetters.SetModifier;
            Updater.set(boxModifier, composer, setModifier);
            ArrangementVertical top = Arrangement.Top;
            HorizontalAlignment start = Alignment.Start;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(fillMaxSize, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(columnPolicy, composer, setMeasurePolicy);
            Updater.set(columnLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                CompositeKeyHashUpdater.update(columnHash, composer, columnHash, setKeyHash);
            }
            Updater.set(columnModifier, composer, setModifier);
            // The header sits in the outer column, outside the scrolling one, so it stays in place
            // while the sections scroll. dirty1 >> 12 & 0xe moves onBack from slot 4 to slot 0.
            settingsHeader(onBack, null, composer, dirty1 >> 12 & 0xe);
            Modifier scrollModifier = ScrollKt.verticalScroll(fillMaxSize, scrollState);
            float screenHorizontal = SpacingTokens.ScreenHorizontal;
            // The padding is applied after verticalScroll, so the horizontal and bottom insets
            // scroll with the content instead of shrinking the viewport.
            Modifier paddedModifier = PaddingKt.paddingDefault(scrollModifier, screenHorizontal, 0.0F, screenHorizontal, SpacingTokens.ScreenBottom, 2);
            ColumnMeasurePolicy sectionsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(SpacingTokens.SectionSpacing), start, composer, 6);
            int sectionsHash = composer.compoundKeyHash;
            CompositionLocalMap sectionsLocals = composer.currentCompositionLocalMap();
            Modifier sectionsModifier = ComposedModifierKt.materialize(paddedModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(sectionsPolicy, composer, setMeasurePolicy);
            Updater.set(sectionsLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), sectionsHash)) {
                CompositeKeyHashUpdater.update(sectionsHash, composer, sectionsHash, setKeyHash);
            }
            Updater.set(sectionsModifier, composer, setModifier);
            int shifted = dirty >> 15;
            // accountName and loggedIn keep slots 0-1. dirty >> 15 moves onAccountClick from slot
            // 7 to slot 2 and onLoginClick from slot 8 to slot 3. dirty << 3 moves darkTheme from
            // slot 3 to slot 4.
            accountCard(accountName, loggedIn, onAccountClick, onLoginClick, darkTheme, composer, dirty & 0x7e | shifted & 0x380 | shifted & 0x1c00 | dirty << 3 & 0xe000);
            String connectionTitle = StringResourcesKt.stringResource(R.string.settings_connection_section, composer);
            ComposableLambda connectionItems = ComposableLambdaKt.rememberComposableLambda(2034248177, new SettingsIconLambda(darkTheme, onConnectionClick, 0), composer);
            // One changed value serves all five sections. dirty >> 6 & 0x70 moves darkTheme from
            // slot 3 to slot 1, and 0x180 marks the remembered content lambda as static. The title
            // slot is left at 0, so each section compares its string itself.
            int sectionChanged = dirty >> 6 & 0x70 | 0x180;
            settingsSection(connectionTitle, darkTheme, connectionItems, composer, sectionChanged);
            // Each section's rows are wrapped in a remembered composable lambda with its own fixed
            // key, so the lambda instance stays stable across recompositions.
            settingsSection(StringResourcesKt.stringResource(R.string.settings_security_section, composer), darkTheme, ComposableLambdaKt.rememberComposableLambda(847241754, new SettingsIconLambda(darkTheme, onSecurityClick, 1), composer), composer, sectionChanged);
            settingsSection(StringResourcesKt.stringResource(R.string.settings_interface_section, composer), darkTheme,
                    ComposableLambdaKt.rememberComposableLambda(-1686508871, new SettingsScreenContent(darkTheme, onThemeChange, languageLabel, onLanguageChange, 2), composer), composer, sectionChanged);
            settingsSection(StringResourcesKt.stringResource(R.string.section_support, composer), darkTheme, ComposableLambdaKt.rememberComposableLambda(74707800, new SettingsScreenContent(darkTheme, onSupportClick, onContactClick, onReportClick), composer), composer, sectionChanged);
            settingsSection(StringResourcesKt.stringResource(R.string.settings_about_section, composer), darkTheme, ComposableLambdaKt.rememberComposableLambda(1835924471, new SettingsItems(version, darkTheme, aboutAction, 1), composer), composer,
                    sectionChanged);
            float bottomSpacing = SpacingTokens.ItemSpacing;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // A final gap of SpacingTokens.ItemSpacing follows the last section.
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, bottomSpacing), composer);
            // Closes, in order, the sections column, the outer column and the screen box.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            resultModifier = modifierCompanion;
        }
        ScopeUpdateScope scopeUpdateScopeU = composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.block = new SettingRowContent(accountName, loggedIn, languageLabel, darkTheme, onThemeChange, onSecurityClick, onLanguageChange, onAccountClick, onLoginClick, onSupportClick, onContactClick, onConnectionClick, onReportClick, onExtraAction, onBack, resultModifier, changed);
        }
    }

    /**
     * Shows a read-only row whose trailing content displays value. The row is disabled and has no
     * click action, because defaults 72 sets both the tint and click defaults.
     */
    public static final void settingsEntry(String title, ImageVector icon, String value, boolean darkTheme, Composer composer, int changed) {
        composer.startRestartGroup(-93196901);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(icon) ? 256 : 128) | (composer.changed(value) ? 2048 : 1024) | (composer.changed(darkTheme) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // title, icon and darkTheme pass their own slots through. 0xc30030 marks the null
            // subtitle, the constant enabled and the remembered trailing lambda as static. value
            // reaches the row only through the remembered trailing lambda.
            settingsRow(title, null, icon, 0L, darkTheme, false, null, ComposableLambdaKt.rememberComposableLambda(1762316567, new MetricRowContent(value, 5), composer), composer,
                    dirty & 0xe | 0xc30030 | dirty & 0x380 | dirty & 0xe000, 72);
        }
        ScopeUpdateScope scopeUpdateScopeU = composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.block = new ActivityActionLambda(title, (q1.f_2) icon, value, darkTheme, changed);
        }
    }

    static {
        // Both shared lambdas are created once, when the class is initialized, each with a fixed
        // key, and are reused for every header and navigation row.
        UiLambda activityActionLambda = new UiLambda(25);
        navIconLambda = new z0.a_2(-238442740, activityActionLambda, false);
        DialogButtonContent dialogButtonContent = new DialogButtonContent(5);
        contentLambda = new z0.a_2(500260536, dialogButtonContent, false);
    }
}
