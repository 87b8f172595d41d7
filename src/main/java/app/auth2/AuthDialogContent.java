/*
 * Renders one of four composable bodies from h, chosen by variant, using the untyped slots first
 * and second plus the enabled flag. Variant 0 sends a modifier and content to
 * AuthScreens.authCard. Variant 1 sends a mode callback and the current mode to
 * SettingsScreenKt.themeSetting. Variant 2 sends an AppInfo and a click callback to
 * AlreTiaKt.AppItem. Any other value shows VpnUiKt.StatusPill for a message while enabled, so
 * which objects sit in first and second must match the variant the constructor set.
 */
package app.auth2;

import app.main.AppInfo;

import app.nav.GraphActionFunction;

import app.settings.SettingsScreenKt;

import app.alretia.ui.AlreTiaKt;

import app.vpn.ui.VpnUiKt;

public final class AuthDialogContent implements y7.e_2 {
    /**
     * Set to 2 by the AppInfo constructor and to 3 by the message constructor. Only the general
     * constructor can select variants 0 and 1.
     */
    public final int variant;
    public final Object first;
    public final boolean enabled;
    public final Object second;

    public AuthDialogContent(AppInfo appInfo, boolean enabled, y7.a_2 onClick, int changed) {
        this.variant = 2;
        this.first = appInfo;
        this.enabled = enabled;
        this.second = onClick;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                d1.q_2 modifier = (d1.q_2) this.first;
                z0.a_2 content = (z0.a_2) this.second;
                r0.o_2 composer = (r0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                // Variants 0 to 2 build their flag from a fixed constant through r0.d_2.Y: 385 for
                // the card, 1 for the other two.
                int changed = r0.d_2.Y(385);
                AuthScreens.authCard(this.enabled, modifier, content, composer, changed);
                return j7.m_2.a;
            }
            case 1: {
                y7.c_2 onModeSelected = (y7.c_2) this.first;
                q1.f_2 currentMode = (q1.f_2) this.second;
                r0.o_2 composer3 = (r0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = r0.d_2.Y(1);
                SettingsScreenKt.themeSetting(this.enabled, (y7.Function1) onModeSelected, currentMode, composer3, changed);
                return j7.m_2.a;
            }
            case 2: {
                AppInfo appInfo = (AppInfo) this.first;
                y7.a_2 toggleSelection = (y7.a_2) this.second;
                r0.o_2 composer4 = (r0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = r0.d_2.Y(1);
                AlreTiaKt.AppItem(appInfo, this.enabled, toggleSelection, composer4, changed);
                return j7.m_2.a;
            }
            default: {
                String message = (String) this.first;
                m4.t_2 config = (m4.t_2) this.second;
                r0.o_2 composer = (r0.o_2) composerArg;
                // The default variant reads changedArg's low two bits. When they equal 2 and
                // composer.D() returns true, composer.R() runs instead of the body; for example 2
                // or 6 can take this path, 3 cannot.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // A disabled instance calls only composer.W with a different key and then
                    // composer.q(false), never StatusPill.
                    if (this.enabled) {
                        composer.W(-928381193);
                        boolean configChanged = composer.h(config);
                        Object callback = composer.M();
                        // GraphActionFunction is rebuilt only when config changed or M()
                        // returned r0.l_2.a. Otherwise the stored callback is reused.
                        if (configChanged || callback == r0.l_2.a) {
                            callback = new GraphActionFunction(config, 0);
                            composer.g0(callback);
                        }
                        // StatusPill receives the message, the cached callback cast to y7.c_2,
                        // null in the third slot and flag 0.
                        VpnUiKt.StatusPill(message, (y7.c_2) callback, null, composer, 0);
                    } else {
                        composer.W(-936527714);
                    }
                    composer.q(false);
                }
                return j7.m_2.a;
            }
        }
    }

    /**
     * General constructor: first and second are stored unchecked, and h casts them according to
     * variant, so a mismatched pair fails with ClassCastException on the first render.
     */
    public AuthDialogContent(boolean enabled, Object first, Object second, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    /**
     * navController fills second, which the default branch of h casts to m4.t_2 and hands to
     * GraphActionFunction.
     */
    public AuthDialogContent(boolean enabled, String message, m4.t_2 navController) {
        this.variant = 3;
        this.enabled = enabled;
        this.first = message;
        this.second = navController;
    }
}
