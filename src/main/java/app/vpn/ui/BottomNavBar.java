/*
 * Builds the content lambdas for two layout scopes, chosen by kind. Kind 0 emits the four bottom
 * navigation tabs inside a row. A tab is marked selected when the stored route equals its route
 * string, and each tab gets a remembered NavigationAction that passes that route to the callback.
 * Any other kind emits the language selector inside a column. Both kinds skip their group when the
 * incoming flags and the composer allow it.
 */
package app.vpn.ui;

import com.pulseflow.vpn.R;

import intrinsics.FlowBuilders;
import lang.Unit;
import metrics.ColumnLayoutScope;
import metrics.RowLayoutScope;
import runtime.SlotDefaults;
import runtime.UiComposer;

public final class BottomNavBar implements functions.Function3 {
    public final int kind;
    public final String route;
    public final functions.BooleanSource onNavigate;

    public BottomNavBar(int i, String route2, functions.BooleanSource onNavigate2) {
        this.kind = i;
        this.route = route2;
        this.onNavigate = onNavigate2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowLayoutScope modifier = (RowLayoutScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int i = (Integer) obj3;
                modifier.getClass();
                // When the caller left the modifier bits (2 and 4) unset, they are filled in here:
                // 4 if the composer reports the row scope changed, 2 if not.
                if ((i & 6) == 0) {
                    i |= composer.changed(modifier) ? 4 : 2;
                }
                // Skipping needs exactly bits 2 and 16 of mask 19 set (value 18) and canSkip true.
                // For example, flags 2|16 = 18 with a skippable composer skip all four tabs, while
                // 4|16 = 20 gives 20 & 19 = 16 and redraws them.
                if ((i & 19) != 18 || !composer.canSkip()) {
                    boolean navigated = FlowBuilders.areEqual(this.route, "main_connection_screen");
                    functions.BooleanSource booleanSource = this.onNavigate;
                    boolean changed = composer.changed(booleanSource);
                    Object action = composer.rememberedValue();
                    Object empty = SlotDefaults.EMPTY;
                    // Reuse the remembered click handler unless the callback changed
                    if (changed || action == empty) {
                        action = new NavigationAction(booleanSource, 0);
                        composer.updateRememberedValue(action);
                    }
                    // Only bits 2, 4 and 8 of the flags are forwarded to each TabRow, and the same
                    // masked value serves all four tabs.
                    int i7 = i & 14;
                    VpnUiKt.TabRow(modifier, navigated, R.drawable.ic_nav_home, R.string.bottom_nav_home, (functions.Supplier) action, composer, i7);
                    // Each later tab repeats the remember check with its own NavigationAction
                    // index, 1, 2 and 3, matching the routes NavigationAction maps them to. The
                    // blocks run in a fixed order on every pass.
                    boolean navigated2 = FlowBuilders.areEqual(this.route, "servers_screen");
                    boolean changed2 = composer.changed(booleanSource);
                    Object action2 = composer.rememberedValue();
                    if (changed2 || action2 == empty) {
                        action2 = new NavigationAction(booleanSource, 1);
                        composer.updateRememberedValue(action2);
                    }
                    VpnUiKt.TabRow(modifier, navigated2, R.drawable.ic_nav_servers, R.string.bottom_nav_servers, (functions.Supplier) action2, composer, i7);
                    boolean navigated3 = FlowBuilders.areEqual(this.route, "settings_screen");
                    boolean changed3 = composer.changed(booleanSource);
                    Object action3 = composer.rememberedValue();
                    if (changed3 || action3 == empty) {
                        action3 = new NavigationAction(booleanSource, 2);
                        composer.updateRememberedValue(action3);
                    }
                    VpnUiKt.TabRow(modifier, navigated3, R.drawable.ic_nav_settings, R.string.bottom_nav_settings, (functions.Supplier) action3, composer, i7);
                    boolean navigated4 = FlowBuilders.areEqual(this.route, "account_screen");
                    boolean changed4 = composer.changed(booleanSource);
                    Object action4 = composer.rememberedValue();
                    if (changed4 || action4 == empty) {
                        action4 = new NavigationAction(booleanSource, 3);
                        composer.updateRememberedValue(action4);
                    }
                    VpnUiKt.TabRow(modifier, navigated4, R.drawable.ic_nav_account, R.string.bottom_nav_account, (functions.Supplier) action4, composer, i7);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            default:
                ColumnLayoutScope scope = (ColumnLayoutScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                // Mask 17 checks bits 1 and 16: the selector is skipped only when bit 16 is set,
                // bit 1 is clear and the composer allows skipping.
                if ((flags & 17) != 16 || !composer2.canSkip()) {
                    // In this kind, the route field and onNavigate are passed straight on as
                    // LanguageSelector's first two arguments.
                    VpnUiKt.LanguageSelector(this.route, this.onNavigate, null, true, composer2, 3072, 4);
                    break;
                } else {
                    composer2.skipGroup();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
