/*
 * Three-argument composable lambdas whose captured first, second and third values mean different
 * things per kind. Kind 0 fills a column with one menu item per LanguageOption. Kind 1 lays out a
 * route's screen body with a stored NavigationHandler. Any other kind unpacks an AppNavDeps into
 * the long argument list of VpnUtils.homeScreen. Each callback is created once and stored through
 * composer.g0, then rebuilt only when composer.f or composer.h returns true for its captured
 * inputs or the stored value is r0.l_2.a.
 */
package app.vpn.ui;

import com.example.commercial_vpn.vpn.VpnTaskRunner;

import java.util.List;

import app.auth4.i1_2;

import app.main.Presentation;
import app.nav.AppNavDeps;
import app.nav.ControlPlaneOfflineDeps;
import app.nav.MainDeps;
import app.nav.NavigateToScreen;
import app.nav.NodeFallbackDeps;
import app.servers.ui.NavigationHandler;
import app.tasks.DispatchTask;
import app.vpn.monitor.HomeUiState;
import app.vpn.util.VpnUtils;

public final class ScreenLambda implements y7.f_2 {

    /**
     * Untyped capture: kind 0 casts it to the option list, kind 1 to the nav controller, and other
     * kinds to AppNavDeps.
     */
    public final Object first;

    /**
     * Kind 0 reads it as the select callback, kind 1 as the route string, and other kinds as the
     * nav controller.
     */
    public final Object second;

    /**
     * Kind 0 reads it as the r0.s0_2 named expanded, kind 1 as AppNavDeps, and other kinds as
     * padding values.
     */
    public final Object third;

    public final int kind;

    public ScreenLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    // One menu item per language option
                    List<LanguageOption> options = (List) this.first;
                    y7.c_2 onSelect = (y7.c_2) this.second;
                    r0.s0_2 expanded = (r0.s0_2) this.third;
                    y.w_2 columnScope = (y.w_2) obj;
                    r0.o_2 composer = (r0.o_2) obj2;
                    int flags = (Integer) obj3;
                    columnScope.getClass();
                    // If flags masked with 0x11 equal 16 and composer.D() is true, only
                    // composer.R() runs and no items are emitted.
                    if ((flags & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        for (LanguageOption languageOption : options) {
                            z0.a_2 itemText = z0.b_2.c(-74537592, new LanguageOptionLambda(languageOption, 1), composer);
                            // The single | keeps both composer.f calls running on every pass
                            // instead of stopping at the first true one.
                            boolean changed = composer.f(onSelect) | composer.f(languageOption);
                            Object rememberedValue = composer.M();
                            if (changed || rememberedValue == r0.l_2.a) {
                                // The stored VpnTaskRunner captures onSelect, this option and
                                // expanded with tag 9, and becomes the item's click callback.
                                rememberedValue = new VpnTaskRunner(onSelect, languageOption, expanded, 9);
                                composer.g0(rememberedValue);
                            }
                            o0.n_2.b(itemText, (y7.a_2) rememberedValue, null, false, null, null, composer, 6);
                        }
                    }
                    return j7.m_2.a;
                }
            case 1:
                {
                    m4.t_2 navController = (m4.t_2) this.first;
                    String route = (String) this.second;
                    AppNavDeps state = (AppNavDeps) this.third;
                    y.n0_2 padding = (y.n0_2) obj;
                    r0.o_2 composer2 = (r0.o_2) obj2;
                    int flags2 = (Integer) obj3;
                    padding.getClass();
                    // When bits of value 2 and 4 are both clear, 4 is added if composer.f(padding)
                    // is true and 2 otherwise. For example, flags2 of 0 with f true becomes 4, and
                    // 4 & 0xe == 4 then sets changed2 below.
                    if ((flags2 & 6) == 0) {
                        flags2 |= composer2.f(padding) ? 4 : 2;
                    }
                    if ((flags2 & 0x13) == 18 && composer2.D()) {
                        composer2.R();
                    } else {
                        // Only the route main_connection_screen keeps the bare modifier; every
                        // other route gets padding applied to it.
                        boolean isMainScreen = z7.j_2.a(route, "main_connection_screen");
                        d1.q_2 modifier = d1.n_2.a;
                        if (!isMainScreen) {
                            modifier = androidx.compose.foundation.layout.b_2.h(modifier, padding);
                        }
                        boolean changed2 = composer2.h(state) | composer2.h(navController) | (flags2 & 0xe) == 4;
                        Object rememberedValue2 = composer2.M();
                        if (changed2 || rememberedValue2 == r0.l_2.a) {
                            // Captures state, navController and padding with tag 3. It is rebuilt
                            // when composer.h returns true for state or navController, or when the
                            // padding bit check holds.
                            rememberedValue2 = new NavigationHandler(state, navController, padding, 3);
                            composer2.g0(rememberedValue2);
                        }
                        i1_2.a(navController, modifier, (y7.c_2) rememberedValue2, composer2, 48);
                    }
                    return j7.m_2.a;
                }
            default:
                {
                    AppNavDeps state2 = (AppNavDeps) this.first;
                    m4.t_2 navController2 = (m4.t_2) this.second;
                    y.n0_2 padding2 = (y.n0_2) this.third;
                    m4.g entry = (m4.g) obj;
                    r0.o_2 composer3 = (r0.o_2) obj2;
                    ((Integer) obj3).getClass();
                    entry.getClass();
                    // Fields are passed to homeScreen by position. Several neighbouring arguments
                    // share a type (strings, booleans, y7.a_2 callbacks), so a swapped pair still
                    // compiles and the order below must match the parameter list exactly.
                    HomeUiState headerState = state2.home.homeUiState;
                    MainDeps connection = state2.main;
                    Presentation connectionInfo = connection.presentation;
                    VpnVisualState server = connection.vpnPhase;
                    boolean busy = state2.isDarkTheme;
                    String primaryText = connection.languageTag;
                    String secondaryText = connection.subscriptionEntryValue;
                    String tertiaryText = connection.subscriptionEntryContentDescription;
                    ControlPlaneOfflineDeps prompt = state2.controlPlaneOffline;
                    boolean promptVisible = prompt.isOffline;
                    boolean promptChecked = prompt.vpnAvailableOffline;
                    String title = connection.connectionNoticeText;
                    String subtitle = connection.connectionNoticeTitle;
                    boolean connected = connection.connectionNoticeShowsRetry;
                    y7.a_2 onPrompt = prompt.onRetry;
                    NodeFallbackDeps dialog = state2.nodeFallback;
                    FallbackNotice dialogState = dialog.notice;
                    y7.a_2 onDialogDismiss = dialog.onDismiss;
                    y7.a_2 onConnect = connection.onPrimaryAction;
                    y7.c_2 onServerSelected = connection.onLanguageSelected;
                    // The DispatchTask with tag 25 is keyed on both state2 and navController2,
                    // while the NavigateToScreen below is keyed on navController2 alone, so the
                    // two are stored separately.
                    boolean changed3 = composer3.h(state2) | composer3.h(navController2);
                    Object rememberedValue3 = composer3.M();
                    r0.n0_2 empty = r0.l_2.a;
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new DispatchTask(state2, 25, navController2);
                        composer3.g0(rememberedValue3);
                    }
                    y7.a_2 stateNavAction = (y7.a_2) rememberedValue3;
                    boolean changed4 = composer3.h(navController2);
                    Object rememberedValue4 = composer3.M();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new NavigateToScreen(navController2, 1);
                        composer3.g0(rememberedValue4);
                    }
                    VpnUtils.homeScreen(headerState, connectionInfo, server, busy, primaryText, secondaryText, tertiaryText, promptVisible, promptChecked, onPrompt, title, subtitle, connected, dialogState, onDialogDismiss, onConnect, stateNavAction, (y7.a_2) rememberedValue4, onServerSelected, null, padding2,
                            composer3, 0);
                    return j7.m_2.a;
                }
        }
    }
}
