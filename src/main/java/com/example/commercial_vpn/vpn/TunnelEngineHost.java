package com.example.commercial_vpn.vpn;

import android.content.Intent;

import app.async.Flow;
import q7.ContinuationImpl;

/**
 * Methods taking a ContinuationImpl are suspending calls that may return the suspend marker
 * instead of a value.
 */
public interface TunnelEngineHost {
    Object applyConfig(boolean recreate, VpnProfile vpnProfile, ContinuationImpl continuation);

    Object awaitReady(ContinuationImpl continuation);

    Object awaitRestart(ContinuationImpl continuation);

    Object awaitStop(ContinuationImpl continuation);

    m8.a1_2 getStatusSink();

    Flow getStatusFlow();

    Intent getVpnIntent();

    void reportError(String message);
}
