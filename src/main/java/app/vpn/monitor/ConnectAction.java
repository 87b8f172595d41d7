/*
 * Captures every argument of one VpnUtils.homeScreen call so the call can be replayed. The
 * constructor stores the values. Each call to h casts its first argument to r0.o_2 and passes the
 * stored values to homeScreen, followed by that context and a value r0.d_2.Y computes from 1. h
 * does not read its second argument and returns j7.m_2.a.
 */
package app.vpn.monitor;

import app.main.Presentation;

import app.vpn.ui.VpnVisualState;

import app.vpn.ui.FallbackNotice;

import app.vpn.util.VpnUtils;

import metrics.n0_2;

/**
 * Holds every argument for one status-card render and passes them on each time h runs.
 * It is the home screen's restart (VpnUtils.homeScreen, in its order: the fourth, named autoConnect, is its
 * isDarkTheme; HostConfig is its ConnectContent = Presentation, ConnectionPhase its VpnVisualState).
 */
public final class ConnectAction implements y7.e_2 {
    /**
     * Fields are declared, and passed by h, in homeScreen's parameter order; reordering them or
     * swapping two same-typed fields such as the String or y7.a_2 ones still compiles but hands
     * values to the wrong parameters.
     */
    public final HomeUiState state;
    public final Presentation serverConfig;
    public final VpnVisualState node;
    public final boolean autoConnect;
    public final String profile;
    public final String region;
    public final String label;
    public final boolean force;
    public final boolean enabled;
    public final y7.a_2 callback;
    public final String tag;
    public final String vpnType;
    public final boolean keepAlive;
    public final FallbackNotice prefs;
    public final y7.a_2 statusA;
    public final y7.a_2 statusB;
    public final y7.a_2 statusC;
    public final y7.a_2 statusD;
    public final y7.c_2 metrics;
    public final d1.q_2 clock;
    public final n0_2 scope;

    /**
     * Several parameter names differ from the fields they fill: connectedVpnType goes to region,
     * supplier to callback, serverId to tag, registry to statusA, listener to statusB, condition
     * to statusD, consumer to metrics and states to scope.
     */
    public ConnectAction(HomeUiState homeUiState, Presentation hostConfig, VpnVisualState node, boolean autoConnect, String profile, String connectedVpnType, String label, boolean force, boolean enabled, y7.a_2 supplier, String serverId, String vpnType, boolean keepAlive, FallbackNotice prefs, y7.a_2 registry, y7.a_2 listener, y7.a_2 statusC, y7.a_2 condition, y7.c_2 consumer, d1.q_2 clock, n0_2 states, int flags) {
        this.state = homeUiState;
        this.serverConfig = hostConfig;
        this.node = node;
        this.autoConnect = autoConnect;
        this.profile = profile;
        this.region = connectedVpnType;
        this.label = label;
        this.force = force;
        this.enabled = enabled;
        this.callback = supplier;
        this.tag = serverId;
        this.vpnType = vpnType;
        this.keepAlive = keepAlive;
        this.prefs = prefs;
        this.statusA = registry;
        this.statusB = listener;
        this.statusC = statusC;
        this.statusD = condition;
        this.metrics = consumer;
        this.clock = clock;
        this.scope = states;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        r0.o_2 context = (r0.o_2) composer;
        int updatedFlags = r0.d_2.Y(1);
        VpnUtils.homeScreen(this.state, this.serverConfig, this.node, this.autoConnect, this.profile, this.region, this.label, this.force, this.enabled, this.callback, this.tag, this.vpnType, this.keepAlive, this.prefs, this.statusA, this.statusB, this.statusC, this.statusD, this.metrics, this.clock, this.scope, context, updatedFlags);
        return j7.m_2.a;
    }
}
