/*
 * Starts the tunnel for one command unless an emergency stop is recorded for its ticket. When not
 * fenced, it passes a VpnStartCheck and a StartTunnelAction to the service's destroyGate.tryRun
 * and stores the answer in started.d.
 */
package com.example.commercial_vpn.vpn;

import core.Unit;
import functions.ConnectProbe;
import internal.BackendRef;
import internal.StateLock;
import text.CompanionHolder;

public final class RuntimeStartAction implements ConnectProbe {
    public final AwgEngineService service;
    public final String ticket;
    public final StateLock started;
    public final RuntimeCommand command;
    public final int startId;
    public final BackendRef onStart;
    public final BackendRef onStop;
    public final StateLock successCallback;
    public final AwgRuntimeConfig config;

    public RuntimeStartAction(AwgEngineService service, String ticket, StateLock started, RuntimeCommand command, int startId, BackendRef onStart, BackendRef onStop, StateLock successCallback, AwgRuntimeConfig config) {
        this.service = service;
        this.ticket = ticket;
        this.started = started;
        this.command = command;
        this.startId = startId;
        this.onStart = onStart;
        this.onStop = onStop;
        this.successCallback = successCallback;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        h8.i_2 pattern = AwgEngineService.CELLULAR_I1_PATTERN;
        AwgEmergencyStop fence = AwgEmergencyStop.INSTANCE;
        // The ticket is checked before anything else, so a recorded stop wins over the start and
        // nothing reaches the gate.
        if (!AwgEmergencyStop.readEmergencyStop(this.ticket)) {
            // started.d is overwritten with the tryRun result each time this action runs.
            this.started.d = this.service.destroyGate.tryRun(new VpnStartCheck(this.service, this.command, 0), new StartTunnelAction(this.service, this.startId, this.ticket, this.onStart, this.onStop, this.command, this.successCallback, this.config));
            return Unit.INSTANCE;
        }
        // The fenced path hands "runtime_stop_fenced" to h0_2.t and returns null instead of
        // Unit.INSTANCE, so its return value differs from the started path.
        androidx.lifecycle.h0_2.t("runtime_stop_fenced");
        return null;
    }
}
