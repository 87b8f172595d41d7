package com.example.commercial_vpn.vpn;

public final class ActionGate {

    public volatile boolean closed;

    public final Object lock = new Object();

    // Runs the action only while the gate is open and the condition holds.
    public final boolean tryRun(y7.a_2 connectProbe, y7.a_2 connectProbe2) {
        boolean z;
        synchronized (lock) {
            z = false;
            // The condition and the action run under one lock, so two tryRun calls never
            // interleave. The action's own result is ignored.
            if (!closed && ((Boolean) connectProbe.a()).booleanValue()) {
                z = true;
                connectProbe2.a();
            }
        }
        return z;
    }
}
