/*
 * Three-argument callback that renders one navigation destination chosen by kind: 0 logs, 1
 * servers, 2 settings, and any other kind account. Each branch pulls its inputs from the shared
 * AppNavDeps and builds NavigateToScreen callbacks for the navigator. It stores them through
 * composer.g0 so later passes can reuse what composer.M returns, then calls the screen function
 * with the composer and a final 0. The settings and account branches also hand a RefreshCoroutine
 * to r0.d_2.g together with j7.m_2.a, and that coroutine's body calls settings.onRefresh.
 */
package app.nav;

import app.account.ui.AccountScreens;

import app.auth.ServersUiState;

import app.cache.ServerSelectionMode;

import app.servers.ui.ServersScreenKt;

import app.settings.SettingsScreenKt;

import app.settings.SubscriptionStatus;

import java.util.List;

import m4.t_2;

import r0.o_2;

import y7.a_2;

import y7.c_2;

import y7.e_2;

import y7.f_2;

public final class NavActionFunction implements f_2 {

    public final int kind;
    public final AppNavDeps deps;
    public final t_2 navigator;

    public NavActionFunction(AppNavDeps deps, t_2 navigator, int kind) {
        this.kind = kind;
        this.deps = deps;
        this.navigator = navigator;
    }

    /**
     * Only obj2 is used, cast to the composer type; obj and obj3 are ignored by every branch.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return invokeLogs((o_2) obj2);
            case 1:
                return invokeServers((o_2) obj2);
            case 2:
                return invokeSettings((o_2) obj2);
            default:
                return invokeAccount((o_2) obj2);
        }
    }

    /**
     * Passes deps.logs' list and clear callback straight through; the back action is
     * NavigateToScreen kind 7, which calls navigator.g().
     */
    private j7.m_2 invokeLogs(o_2 composer) {
        LogsDeps logsDeps = this.deps.logs;
        List logs = logsDeps.logs;
        a_2 onClear = logsDeps.onClear;
        t_2 navigator = this.navigator;
        // remembered callbacks are rebuilt only when their key changes
        boolean changed = composer.h(navigator);
        Object goBack = composer.M();
        if (changed || goBack == r0.l_2.a) {
            goBack = new NavigateToScreen(navigator, 7);
            composer.g0(goBack);
        }
        SettingsScreenKt.logsScreen(
            logs,
            onClear,
            (a_2) goBack,
            null,
            composer,
            0
        );
        return j7.m_2.a;
    }

    /**
     * Copies nine ServersDeps fields into ServersScreen in the screen's parameter order, after a
     * leading null. The back action is NavigateToScreen kind 0, which calls navigator.g().
     */
    private j7.m_2 invokeServers(o_2 composer) {
        ServersDeps serversDeps =
            this.deps.servers;
        boolean selectionEnabled =
            serversDeps.selectionEnabled;
        ServersUiState serversState =
            serversDeps.serversState;
        boolean isRefreshing =
            serversDeps.isRefreshing;
        ServerSelectionMode serverSelectionMode =
            serversDeps.serverSelectionMode;
        int protocolFilterIndex =
            serversDeps.protocolFilterIndex;
        c_2 onProtocolFilterChanged =
            serversDeps.onProtocolFilterChanged;
        a_2 onRefreshServers =
            serversDeps.onRefreshServers;
        c_2 onServerSelectionModeChanged =
            serversDeps.onServerSelectionModeChanged;
        t_2 navigator =
            this.navigator;
        boolean changed = composer.h(navigator);
        Object goBack = composer.M();
        if (changed || goBack == r0.l_2.a) {
            goBack = new NavigateToScreen(navigator, 0);
            composer.g0(goBack);
        }
        ServersScreenKt.ServersScreen(
            null,
            selectionEnabled,
            serversState,
            isRefreshing,
            serverSelectionMode,
            protocolFilterIndex,
            onProtocolFilterChanged,
            onRefreshServers,
            onServerSelectionModeChanged,
            (a_2) goBack,
            serversDeps.onServerSelected,
            composer,
            0
        );
        return j7.m_2.a;
    }

    /**
     * Registers the refresh effect first, then builds four navigator callbacks in a fixed
     * sequence: kind 3 opens account_screen, 4 opens logs_screen, 5 opens split_tunnel_screen, and
     * 6 calls navigator.g().
     */
    private j7.m_2 invokeSettings(o_2 composer) {
        AppNavDeps deps = this.deps;
        // Unlike the navigation callbacks, this holder's composer.h check takes the whole deps
        // bundle rather than the navigator. A new RefreshCoroutine kind 0 is created when that
        // check returns true or the slot still holds r0.l_2.a.
        boolean changed = composer.h(deps);
        Object refresh = composer.M();
        Object empty = r0.l_2.a;
        if (changed || refresh == empty) {
            refresh = new RefreshCoroutine(deps, null, 0);
            composer.g0(refresh);
        }
        j7.m_2 unit = j7.m_2.a;
        r0.d_2.g(unit, composer, (e_2) refresh);
        SettingsDeps settingsDeps =
            deps.settings;
        String accountEmail =
            settingsDeps.accountEmail;
        boolean isLoggedIn =
            settingsDeps.isLoggedIn;
        String appVersion =
            settingsDeps.appVersion;
        // The theme flag comes from the top-level deps, not from SettingsDeps.
        boolean isDarkTheme =
            deps.isDarkTheme;
        c_2 onThemeSelected =
            settingsDeps.onThemeSelected;
        a_2 onLogin =
            settingsDeps.onLogin;
        c_2 onLanguageSelected =
            settingsDeps.onLanguageSelected;
        t_2 navigator =
            this.navigator;
        boolean changedAccount = composer.h(navigator);
        Object openAccount = composer.M();
        if (changedAccount || openAccount == empty) {
            openAccount = new NavigateToScreen(navigator, 3);
            composer.g0(openAccount);
        }
        a_2 onLogout = settingsDeps.onLogout;
        a_2 onFeedback = settingsDeps.onFeedback;
        boolean changedLogs = composer.h(navigator);
        Object openLogs = composer.M();
        if (changedLogs || openLogs == empty) {
            openLogs = new NavigateToScreen(navigator, 4);
            composer.g0(openLogs);
        }
        boolean changedAlreTia = composer.h(navigator);
        Object openAlreTia = composer.M();
        if (changedAlreTia || openAlreTia == empty) {
            openAlreTia = new NavigateToScreen(navigator, 5);
            composer.g0(openAlreTia);
        }
        a_2 onSubscription = settingsDeps.onSubscription;
        a_2 onAbout = settingsDeps.onAbout;
        boolean changedBack = composer.h(navigator);
        Object goBack = composer.M();
        if (changedBack || goBack == empty) {
            goBack = new NavigateToScreen(navigator, 6);
            composer.g0(goBack);
        }
        SettingsScreenKt.settingsScreen(
            accountEmail,
            isLoggedIn,
            appVersion,
            isDarkTheme,
            onThemeSelected,
            onLogin,
            onLanguageSelected,
            (a_2) openAccount,
            onLogout,
            onFeedback,
            (a_2) openLogs,
            (a_2) openAlreTia,
            onSubscription,
            onAbout,
            (a_2) goBack,
            null,
            composer,
            0
        );
        return unit;
    }

    /**
     * Mirrors the settings branch with RefreshCoroutine kind 1, whose body is the same as kind
     * 0's. It then gathers account, subscription, device and offline inputs for AccountScreen.
     */
    private j7.m_2 invokeAccount(o_2 composer) {
        AppNavDeps deps = this.deps;
        boolean changed = composer.h(deps);
        Object refresh = composer.M();
        Object empty = r0.l_2.a;
        if (changed || refresh == empty) {
            refresh = new RefreshCoroutine(deps, null, 1);
            composer.g0(refresh);
        }
        j7.m_2 unit = j7.m_2.a;
        r0.d_2.g(unit, composer, (e_2) refresh);
        SettingsDeps settingsDeps =
            deps.settings;
        String str =
            settingsDeps.accountEmail;
        // Any email for which h8.j_2.z0 returns true reaches AccountScreen as null rather than as
        // the original string.
        if (h8.j_2.z0(str)) str = null;
        SubscriptionStatus subscriptionStatus =
            settingsDeps.subscriptionStatus;
        String str2 = settingsDeps.displayName;
        String str3 = settingsDeps.deviceLabel;
        Integer num = settingsDeps.deviceCount;
        boolean isDarkTheme =
            deps.isDarkTheme;
        // The offline flags and the retry callback come from the top-level controlPlaneOffline
        // group rather than from SettingsDeps.
        ControlPlaneOfflineDeps controlPlaneOfflineDeps =
            deps.controlPlaneOffline;
        boolean isOffline =
            controlPlaneOfflineDeps.isOffline;
        boolean vpnAvailableOffline =
            controlPlaneOfflineDeps.vpnAvailableOffline;
        a_2 onRetry =
            controlPlaneOfflineDeps.onRetry;
        a_2 onAccount = settingsDeps.onAccount;
        t_2 navigator = this.navigator;
        boolean changedNavigator = composer.h(navigator);
        Object openDeviceManagement = composer.M();
        if (changedNavigator || openDeviceManagement == empty) {
            // Kind 9 falls into NavigateToScreen's default branch, which opens
            // device_management_screen; settingsDeps.onDeviceManagement is passed separately right
            // after it.
            openDeviceManagement = new NavigateToScreen(navigator, 9);
            composer.g0(openDeviceManagement);
        }
        AccountScreens.AccountScreen(
            str,
            subscriptionStatus,
            str2,
            str3,
            num,
            isDarkTheme,
            isOffline,
            vpnAvailableOffline,
            onRetry,
            onAccount,
            (a_2) openDeviceManagement,
            settingsDeps.onDeviceManagement,
            settingsDeps.onAlreTia,
            settingsDeps.onLogs,
            null,
            composer,
            0
        );
        return unit;
    }
}
