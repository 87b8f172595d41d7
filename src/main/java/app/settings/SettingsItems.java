/*
 * Emits one of two blocks of settings UI, chosen by kind, into the composer passed as the second
 * argument. Kind 0 builds a row node by hand: it starts or reuses a node, writes its scope,
 * locals, key hash and measure policy, emits a label and a themed switch, then closes the node.
 * Any other kind emits a version entry and privacy and terms navigation rows, each followed by a
 * status indicator except the last. Both branches skip all work when the changed flags and the
 * composer allow it. The two vector icons are built on first use and kept in static fields for
 * later calls.
 */
package app.settings;

import com.example.commercial_vpn.vpn.CoroutineHelpers;

import com.pulseflow.vpn.R;

import layout.ConnectionState;
import layout.FailureReason;
import layout.LayoutSupport;
import layout.MeasurePolicy;

import app.vpn.ui.NavigationAction;

import core.Unit;

import graphics.ColorMath;
import graphics.ProgressUpdateTask;
import graphics.ResumeController;

import theme.ColorScheme;
import theme.ConnectRequest;
import theme.ThemeColors;

import vector.ImageVector;
import vector.ImageVectorBuilder;

import runtime.CompositionLocal;
import runtime.PinsHolder;
import runtime.StateMode;
import runtime.StateUtils;
import runtime.StringFormat;
import runtime.TunnelStarter;

import metrics.Arrangement;
import metrics.ColumnScope;
import metrics.ProvisioningState;
import metrics.RowLayout;
import metrics.RowScope;

import app.auth4.ListUtils;

import locals.ModifierState;

import node.ComposeNodeHelper;
import node.NodeConstants;
import node.NodeFactories;
import node.SetHashAction;

import util.ComparisonUtil;

import paths.PathBuilder;

import functions.BooleanSource;
import functions.Function3;
import functions.Supplier;

import internal.Intrinsics;

// Settings content: kind 0 is a labelled switch row, any other kind the version, privacy and terms entries.
public final class SettingsItems implements Function3 {
    /**
     * Selects the branch in invoke. Only 0 is special; every other value takes the default branch.
     */
    public final int kind;
    public final String label;
    public final boolean checked;
    /**
     * In kind 0 this is the switch's change callback. In the default branch it is wrapped in
     * remembered NavigationAction objects, tagged 4 for privacy and 5 for terms.
     */
    public final BooleanSource onAction;

    public SettingsItems(String label, boolean checked, BooleanSource onAction, int kind) {
        this.kind = kind;
        this.label = label;
        this.checked = checked;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Unit unit = Unit.INSTANCE;
        // The three invoke arguments mean different things per branch. In kind 0 arg1 is a
        // ProvisioningState, in the default branch a ColumnScope; arg2 is always the composer and
        // arg3 the changed flags.
        switch (this.kind) {
            case 0:
                ProvisioningState row = (ProvisioningState) arg1;
                TunnelStarter composer = (TunnelStarter) arg2;
                int changed = ((Integer) arg3).intValue();
                // Only a null check on the scope; the value is not used afterwards.
                row.getClass();
                // Nothing changed: skip recomposing this group
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Row content is spaced 10 apart and centred vertically. The 54 is the
                    // changed-flags argument for this call.
                    RowScope row2 = RowLayout.rowScope(Arrangement.spacedBy(10), FailureReason.centerVertically, composer, 54);
                    // The key hash and local map are read before the node is started, so they
                    // describe the enclosing position rather than the new node.
                    int keyHash = composer.compoundKeyHash;
                    ModifierState modifier = composer.currentLocalMap();
                    MeasurePolicy measurePolicy = LayoutSupport.resolveMeasurePolicy(ConnectionState.DEFAULT, composer);
                    ComposeNodeHelper.INSTANCE.getClass();
                    NodeConstants composeUiNode = NodeFactories.factory;
                    // Every node setter below and the children emitted inside the row depend on
                    // this node being open. The matching endNode(true) closes it after the switch.
                    composer.startReusableNode();
                    // On first composition a new node is created from the factory. On later
                    // compositions the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(composeUiNode);
                    } else {
                        composer.useNode();
                    }
                    StateUtils.updateNode(row2, composer, NodeFactories.setRowScope);
                    StateUtils.updateNode(modifier, composer, NodeFactories.setModifierState);
                    SetHashAction setCompositeKeyHash = NodeFactories.setKeyHash;
                    // The key hash is written only for a new node or when the remembered hash
                    // differs. For example, a remembered value equal to keyHash skips the write on
                    // recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        StringFormat.applyKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    StateUtils.updateNode(measurePolicy, composer, NodeFactories.setMeasurePolicy);
                    String str = this.label;
                    boolean booleanValue = this.checked;
                    // The label text and checked state are shown beside the switch. The constant
                    // 384 is the changed-flags argument.
                    SettingsScreenKt.settingsLabel(str, booleanValue, composer, 384);
                    CompositionLocal localColors = ThemeColors.localColorScheme;
                    // primary and primaryBase read the same scheme colour. The switch colours
                    // below take alpha copies of it: 0.35 for one entry, and 0.45 and 0.18 for
                    // later ones.
                    long primary = ((ColorScheme) composer.consume(localColors)).primary;
                    long primaryBase = ((ColorScheme) composer.consume(localColors)).primary;
                    long outlineVariant = ((ColorScheme) composer.consume(localColors)).outlineVariant;
                    long surfaceVariant = ((ColorScheme) composer.consume(localColors)).surfaceVariant;
                    long outline = ((ColorScheme) composer.consume(localColors)).outline;
                    ColorScheme colorScheme = (ColorScheme) composer.consume(localColors);
                    // The disabled icon colour is made opaque by taking a theme token at 38% alpha
                    // and compositing it over the surface colour. The next line does the same for
                    // the unchecked case with a different token.
                    long disabledCheckedIcon = ColorMath.compositeOver(ResumeController.copyWithAlpha(0.38f, ThemeColors.tokenColor(18, composer)), colorScheme.surface);
                    ColorScheme colorScheme2 = (ColorScheme) composer.consume(localColors);
                    long disabledUncheckedIcon = ColorMath.compositeOver(ResumeController.copyWithAlpha(0.38f, ThemeColors.tokenColor(39, composer)), colorScheme2.surface);
                    // The switch reflects checked and reports changes through onAction. The
                    // ConnectRequest carries 16 colours built from the scheme, theme tokens,
                    // transparency and the opaque disabled colours computed above.
                    androidx.compose.material3.a_2.a(booleanValue, this.onAction, null, false, new ConnectRequest(primary, ResumeController.copyWithAlpha(0.35f, primaryBase), ResumeController.TRANSPARENT, ThemeColors.tokenColor(11, composer), ResumeController.copyWithAlpha(0.78f, outline), ResumeController.copyWithAlpha(0.35f, surfaceVariant), ResumeController.copyWithAlpha(0.55f, outlineVariant), ThemeColors.tokenColor(39, composer), ResumeController.copyWithAlpha(0.45f, primaryBase), ResumeController.copyWithAlpha(0.18f, primaryBase), ResumeController.TRANSPARENT, disabledCheckedIcon, ResumeController.copyWithAlpha(0.35f, outline), ResumeController.copyWithAlpha(0.18f, surfaceVariant), ResumeController.copyWithAlpha(0.25f, outlineVariant), disabledUncheckedIcon), composer, 0);
                    // Closes the node opened by startReusableNode. Without it, later siblings
                    // would be emitted inside this row.
                    composer.endNode(true);
                }
                break;
            default:
                ColumnScope column = (ColumnScope) arg1;
                TunnelStarter composer2 = (TunnelStarter) arg2;
                int changed2 = ((Integer) arg3).intValue();
                column.getClass();
                // 0x11 keeps bits 0 and 4. For example, changed 16 gives 16 and may skip, while 17
                // gives 17 and always recomposes.
                if ((changed2 & 0x11) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String str2 = ComparisonUtil.stringResource(R.string.settings_version_title, composer2);
                    ImageVector infoIcon = ComparisonUtil.infoIcon();
                    String str3 = this.label;
                    boolean booleanValue2 = this.checked;
                    // The version title and info icon form the entry. The label is passed as its
                    // third argument, and checked is shared with the status indicators that
                    // follow.
                    SettingsScreenKt.settingsEntry(str2, infoIcon, str3, booleanValue2, composer2, 48);
                    SettingsScreenKt.statusIndicator(booleanValue2, composer2, 0);
                    String privacyTitle = ComparisonUtil.stringResource(R.string.settings_privacy_policy_title, composer2);
                    // Icon is built once and cached
                    ImageVector privacyIcon = ListUtils.privacyTipIcon;
                    // On the first call the static field is null and the icon is built once. Later
                    // calls skip the path building and reuse the stored ImageVector.
                    if (privacyIcon == null) {
                        // Defines a 24 by 24 unit icon on a 24 by 24 viewport. All coordinates
                        // below are in that space.
                        ImageVectorBuilder privacyBuilder = new ImageVectorBuilder("Outlined.PrivacyTip", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        ProgressUpdateTask brush = new ProgressUpdateTask(ResumeController.BLACK);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.moveTo(12.0f, 3.19f);
                        pathBuilder.lineToRelative(7.0f, 3.11f);
                        pathBuilder.verticalLineTo(11.0f);
                        pathBuilder.curveToRelative(0.0f, 4.52f, -2.98f, 8.69f, -7.0f, 9.93f);
                        pathBuilder.curveTo(7.98f, 19.69f, 5.0f, 15.52f, 5.0f, 11.0f);
                        pathBuilder.verticalLineTo(6.3f);
                        pathBuilder.lineTo(12.0f, 3.19f);
                        pathBuilder.moveTo(12.0f, 1.0f);
                        pathBuilder.lineTo(3.0f, 5.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                        pathBuilder.curveToRelative(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.lineTo(12.0f, 1.0f);
                        pathBuilder.lineTo(12.0f, 1.0f);
                        pathBuilder.close();
                        // After the two outline subpaths, two filled rectangles are added. The
                        // first spans x 11 to 13 and y 7 to 9, and the next one spans y 11 to 17.
                        pathBuilder.moveTo(11.0f, 7.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineTo(7.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(11.0f, 11.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineTo(11.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(privacyBuilder, pathBuilder.nodes, brush);
                        privacyIcon = privacyBuilder.build();
                        ListUtils.privacyTipIcon = privacyIcon;
                    }
                    ImageVector privacyIcon2 = privacyIcon;
                    BooleanSource source = this.onAction;
                    // The action object is rebuilt only when onAction changed or its slot is
                    // empty; otherwise the remembered instance is reused. These slot reads are
                    // positional, so the calls must run in the same order every composition.
                    boolean changed3 = composer2.changed(source);
                    Object intrinsicPrivacyAction = composer2.rememberedValue();
                    StateMode empty = PinsHolder.EMPTY;
                    if (changed3 || intrinsicPrivacyAction == empty) {
                        intrinsicPrivacyAction = new NavigationAction(source, 4);
                        composer2.updateRememberedValue(intrinsicPrivacyAction);
                    }
                    Supplier privacyAction = (Supplier) intrinsicPrivacyAction;
                    ImageVector infoIcon2 = privacyIcon2;
                    String str4 = privacyTitle;
                    // The privacy row gets no subtitle and a 0L colour value. The constants 48 and
                    // 8 are its changed and default flags.
                    SettingsScreenKt.navigationRow(str4, null, infoIcon2, 0L, booleanValue2, privacyAction, composer2, 48, 8);
                    SettingsScreenKt.statusIndicator(booleanValue2, composer2, 0);
                    String termsTitle = ComparisonUtil.stringResource(R.string.settings_terms_title, composer2);
                    ImageVector termsIcon = CoroutineHelpers.gavelIcon;
                    // Cached in a separate static field from the privacy icon. It is built lazily
                    // on the first call in the same way.
                    if (termsIcon == null) {
                        ImageVectorBuilder termsBuilder = new ImageVectorBuilder("Outlined.Gavel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        ProgressUpdateTask instructionItem = new ProgressUpdateTask(ResumeController.BLACK);
                        PathBuilder pathBuilder2 = new PathBuilder(1);
                        // The first subpath is a bar from x 1 to 13 and y 21 to 23. The three
                        // subpaths after it are four-sided shapes.
                        pathBuilder2.moveTo(1.0f, 21.0f);
                        pathBuilder2.horizontalLineToRelative(12.0f);
                        pathBuilder2.verticalLineToRelative(2.0f);
                        pathBuilder2.horizontalLineTo(1.0f);
                        pathBuilder2.verticalLineToRelative(-2.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(5.24f, 8.07f);
                        pathBuilder2.lineToRelative(2.83f, -2.83f);
                        pathBuilder2.lineToRelative(14.14f, 14.14f);
                        pathBuilder2.lineToRelative(-2.83f, 2.83f);
                        pathBuilder2.lineTo(5.24f, 8.07f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(12.32f, 1.0f);
                        pathBuilder2.lineToRelative(5.66f, 5.66f);
                        pathBuilder2.lineToRelative(-2.83f, 2.83f);
                        pathBuilder2.lineToRelative(-5.66f, -5.66f);
                        pathBuilder2.lineTo(12.32f, 1.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(3.83f, 9.48f);
                        pathBuilder2.lineToRelative(5.66f, 5.66f);
                        pathBuilder2.lineToRelative(-2.83f, 2.83f);
                        pathBuilder2.lineTo(1.0f, 12.31f);
                        pathBuilder2.lineToRelative(2.83f, -2.83f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(termsBuilder, pathBuilder2.nodes, instructionItem);
                        termsIcon = termsBuilder.build();
                        CoroutineHelpers.gavelIcon = termsIcon;
                    }
                    ImageVector termsIcon2 = termsIcon;
                    // A second changed and remembered pair reads the next slot. It gives the terms
                    // row its own action, tagged 5, built from the same source.
                    boolean intrinsicTermsAction = composer2.changed(source);
                    Object termsAction = composer2.rememberedValue();
                    if (intrinsicTermsAction || termsAction == empty) {
                        termsAction = new NavigationAction(source, 5);
                        composer2.updateRememberedValue(termsAction);
                    }
                    SettingsScreenKt.navigationRow(termsTitle, null, termsIcon2, 0L, booleanValue2, (Supplier) termsAction, composer2, 48, 8);
                }
                break;
        }
        // Both branches return Unit, even when the group was skipped.
        return unit;
    }
}
