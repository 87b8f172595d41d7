/*
 * ViewModel factory that builds VpnStatusViewModel from the five dependencies it was given, passed
 * in constructor order. The variant taking extras ignores them and delegates to a.
 */
package app.vpn.monitor;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.v0_2;

import app.auth.SelectedServerStore;
import app.auth.ServersViewModel;

import app.vpn.connection.VpnConnectionViewModel;

public final class HomeViewModelFactory implements v0_2 {
    public final VpnConnectionViewModel repository;
    public final ServersViewModel settings;
    public final app.settings.SettingsSource scope;
    public final SelectedServerStore sessionStore;
    public final y7.a_2 stateProvider;

    public HomeViewModelFactory(VpnConnectionViewModel vpnConnectionViewModel, ServersViewModel serverViewModel, app.settings.SettingsSource coroutineScope, SelectedServerStore selectedServerStore, y7.a_2 supplier) {
        this.repository = vpnConnectionViewModel;
        this.settings = serverViewModel;
        this.scope = coroutineScope;
        this.sessionStore = selectedServerStore;
        this.stateProvider = supplier;
    }

    @Override
    public final t0_2 a(Class cls) {
        // isAssignableFrom accepts VpnStatusViewModel and any of its supertypes, such as t0_2
        // itself, since the created instance can be returned as any of them.
        if (cls.isAssignableFrom(VpnStatusViewModel.class)) {
            return new VpnStatusViewModel(this.repository, this.settings, this.scope, this.sessionStore, this.stateProvider);
        }
        // For any other class, l2.i0_2.r receives the class and the message, and a returns null if
        // that call returns.
        l2.i0_2.r(cls, "HomeViewModelFactory can only create HomeViewModel, got ");
        return null;
    }

    @Override
    public final t0_2 b(Class cls, i4.c_2 extras) {
        return a(cls);
    }
}
