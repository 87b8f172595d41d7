/*
 * Runs after the AWG backend reports a started tunnel: it emits the start status, reports first
 * traffic, takes the first peer's keepalive and arms a repeating 45-second check under the
 * service's ConnectionGuard. It then moves the command's sequence and ticket into the service's
 * pending slots and clears the runtime ones. It succeeds only if the success flag is set and
 * GoBackend$VpnService.a accepts the backend handle and tunnel name.
 */
package com.example.commercial_vpn.vpn;

import android.util.Log;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.amnezia.awg.GoBackend$VpnService;

public final class StartTunnelAction implements y7.a_2 {

    public final AwgEngineService service;

    public final int serverId;

    public final String tunnelName;

    public final z7.u_2 ref;

    public final z7.u_2 sessionRef;

    public final RuntimeCommand command;

    public final z7.q_2 success;

    public final AwgRuntimeConfig config;

    public StartTunnelAction(AwgEngineService awgEngineService, int i, String str, z7.u_2 backendRef, z7.u_2 backendRef2, RuntimeCommand runtimeCommand, z7.q_2 flagRef, AwgRuntimeConfig awgRuntimeConfig) {
        this.service = awgEngineService;
        this.serverId = i;
        this.tunnelName = str;
        this.ref = backendRef;
        this.sessionRef = backendRef2;
        this.command = runtimeCommand;
        this.success = flagRef;
        this.config = awgRuntimeConfig;
    }

    @Override
    public final Object a() {
        AwgEngineService awgEngineService = this.service;
        int serverId = this.serverId;
        String tunnelName = this.tunnelName;
        z7.u_2 ref = this.ref;
        z7.u_2 sessionRef = this.sessionRef;
        RuntimeCommand command = this.command;
        z7.q_2 success = this.success;
        AwgRuntimeConfig config = this.config;
        AwgEngineService.emitStatus(awgEngineService, awgEngineService.connectedFlag.get(), e5.d0_2.f("GO_BACKEND_START_DONE server=", serverId), null, 12);
        Object obj = ref.d;
        // A null holder value calls z7.j_2.h with the holder's name, and the following throw null
        // raises NullPointerException, so nothing later runs.
        if (obj == null) {
            z7.j_2.h("be");
            throw null;
        }
        m9.f_2 backendHandle = (m9.f_2) obj;
        Object obj2 = sessionRef.d;
        if (obj2 == null) {
            z7.j_2.h("sessionTunnel");
            throw null;
        }
        awgEngineService.reportFirstTraffic(tunnelName, backendHandle, (AwgEngineBinding) obj2);
        // Keepalive of the first peer; any failure reading it counts as absent
        Object keepalive;
        try {
            AwgPeerConfig firstPeer = (AwgPeerConfig) k7.k.l0(config.peers);
            if (firstPeer != null) {
                keepalive = firstPeer.persistentKeepaliveSeconds;
            } else {
                keepalive = null;
            }
        } catch (Throwable th) {
            keepalive = new j7.h_2(th);
        }
        // Example: a first-peer keepalive of 25 stores 25, while no peers, a null keepalive or a
        // thrown error store null.
        awgEngineService.pendingCommandId = (Integer) (keepalive instanceof j7.h_2 ? null : keepalive);
        String str3 = command.runtimeTicket;
        Object obj3 = ref.d;
        if (obj3 == null) {
            z7.j_2.h("be");
            throw null;
        }
        m9.f_2 backendHandle2 = (m9.f_2) obj3;
        Object obj4 = sessionRef.d;
        if (obj4 == null) {
            z7.j_2.h("sessionTunnel");
            throw null;
        }
        AwgEngineBinding engineHandle = (AwgEngineBinding) obj4;
        Integer num = awgEngineService.pendingCommandId;
        // Liveness is enabled only for a positive keepalive, so 25 enables it while null, 0 or a
        // negative value disables it.
        boolean z = num != null && num.intValue() > 0;
        if (!z) {
            AwgEngineService.emitStatus(awgEngineService, awgEngineService.connectedFlag.get(), "AWG_LIVENESS_SKIP_NO_KEEPALIVE", null, 12);
        }
        Log.d("NorthwindAwgEngine", "AWG_STATUS_TICKER_START intervalSec=45 livenessEnabled=" + z + " thresholdMs=180000 keepalive=" + (num != null ? num.intValue() : 0));
        ConnectionGuard connectionGuard = awgEngineService.pendingCleanup;
        HostFallbackState livenessCheck = new HostFallbackState(awgEngineService, str3, backendHandle2, engineHandle, 0);
        HostFallbackState engineCheckTask = new HostFallbackState(awgEngineService, str3, backendHandle2, engineHandle, 1);
        // Under the guard's lock the guard is reset, its generation incremented, the ticket
        // recorded as owner and a fresh executor taken from defaultAction. The task captures that
        // generation, so a task scheduled before a later reset holds an older number than the
        // guard.
        synchronized (connectionGuard) {
            connectionGuard.reset();
            long generation = connectionGuard.generation.incrementAndGet();
            SessionToken sessionToken = new SessionToken(generation, str3);
            connectionGuard.ownerId = str3;
            ScheduledExecutorService executor = (ScheduledExecutorService) connectionGuard.defaultAction.invoke();
            connectionGuard.executor = executor;
            // The first run comes after 45 s and each later one 45 s after the previous run ends,
            // as fixed delay rather than fixed rate.
            executor.scheduleWithFixedDelay(new GenerationGuardedTask(connectionGuard, generation, z, livenessCheck, sessionToken, engineCheckTask), 45L, 45L, TimeUnit.SECONDS);
        }
        // These slots are updated before the ownership check, so they hold the command's values
        // even when that check fails.
        awgEngineService.setPendingTicket(command.runtimeTicket);
        awgEngineService.pendingSequence = command.sequence;
        awgEngineService.setRuntimeTicket(null);
        awgEngineService.runtimeSequence = 0L;
        // If either the flag is false or GoBackend$VpnService.a returns false, control falls
        // through to androidx.lifecycle.h0_2.t with the ownership message, followed by a null
        // return.
        if (success.d) {
            Object obj5 = ref.d;
            if (obj5 == null) {
                z7.j_2.h("be");
                throw null;
            }
            if (GoBackend$VpnService.a((m9.f_2) obj5, tunnelName)) {
                d3.u_2.a(awgEngineService, 1);
                awgEngineService.broadcastStartResult(command, true, null);
                return j7.m_2.a;
            }
        }
        androidx.lifecycle.h0_2.t("AWG vendor VpnService did not retain exact notification ownership");
        return null;
    }
}
