package com.example.commercial_vpn.vpn;

import functions.ConnectProbe;
import internal.Intrinsics;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A GuardToken captures a generation and an owner. reset bumps the generation, so every token
 * issued before it stops matching.
 */
public final class ConnectionGuard {
    public volatile ScheduledExecutorService executor;

    public volatile String ownerId;

    public final ConnectProbe defaultAction;

    public final AtomicLong generation;

    public ConnectionGuard() {
        this.defaultAction = new SharedValueFactory(3);
        this.generation = new AtomicLong(0L);
    }

    // Runs the callback only if the token still matches the current generation and owner.
    public final synchronized void runIfCurrent(SessionToken reference, y7.Supplier callback) {
        // Both values must match. A token from before a reset fails on generation even when
        // ownerId is equal. The callback runs while this lock is held, so reset waits for it.
        if (this.generation.get() == reference.generation && Intrinsics.equal(this.ownerId, reference.identity)) {
            callback.invoke();
        }
    }

    /**
     * Runs callback on the guard's executor, and only while token is still current there; with no
     * executor (before a start or after a reset) nothing is scheduled.
     */
    public final synchronized void schedule(SessionToken token, y7.Supplier callback) {
        ExecutorService executor = this.executor;
        if (executor != null) {
            executor.execute(() -> runIfCurrent(token, callback));
        }
    }

    public final synchronized void reset() {
        this.generation.incrementAndGet();
        this.ownerId = null;
        ExecutorService executor = this.executor;
        if (executor != null) {
            // shutdownNow interrupts running tasks and drops queued ones. The field is cleared
            // afterwards so a later reset skips it.
            executor.shutdownNow();
        }

        this.executor = null;
    }
}
