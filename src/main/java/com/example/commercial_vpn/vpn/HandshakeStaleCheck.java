/*
 * Deferred check that marks the AWG tunnel dead after a stale handshake. It acts only if the
 * engine still has the ticket and backend captured when the check was created, so a check left
 * over from an earlier session does nothing.
 */
package com.example.commercial_vpn.vpn;

import android.util.Log;

import j7.Unit;
import app.vpn.tunnel.BackendHandle;
import y7.Function0;
import z7.Intrinsics;

public final class HandshakeStaleCheck implements Function0 {
    public final AwgEngineService engine;
    public final String expectedAccount;
    public final m9.f_2 expectedSession;
    public final long ageMs;

    public HandshakeStaleCheck(AwgEngineService engine, String expectedAccount, m9.f_2 expectedSession, long ageMs) {
        this.engine = engine;
        this.expectedAccount = expectedAccount;
        this.expectedSession = expectedSession;
        this.ageMs = ageMs;
    }

    @Override
    public final Object invoke() {
        AwgEngineService awgEngineService = this.engine;
        String str = this.expectedAccount;
        m9.f_2 backendHandle = this.expectedSession;
        long j = this.ageMs;
        // All three must hold: pendingTicket equals expectedAccount, the owner's backend is the
        // same object as expectedSession, and connectedFlag was true. getAndSet runs last,
        // clearing the flag atomically so only one check reports the drop; a mismatch leaves the
        // flag untouched.
        if (Intrinsics.areEqual(awgEngineService.pendingTicket, str) && awgEngineService.vpnOwner.getBackend() == backendHandle && awgEngineService.connectedFlag.getAndSet(false)) {
            Log.d("PulseFlowAwgEngine", "AWG_HANDSHAKE_STALE ageMs=" + j + " -> DEAD");
            // The status reason carries the handshake age, e.g. ageMs 180000 gives
            // AWG_HANDSHAKE_STALE ageMs=180000.
            AwgEngineService.emitStatus(awgEngineService, false, "AWG_HANDSHAKE_STALE ageMs=" + j, null, 12);
        }
        return Unit.INSTANCE;
    }
}
