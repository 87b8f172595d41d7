/*
 * Tracks a boolean refresh state flow, starting FALSE, plus generation counters guarded by one
 * lock. nextGeneration issues increasing numbers. invalidate advances the counter into
 * resetGeneration and hands the flow FALSE. handleRefreshError ignores cancellations, calls
 * invalidate for non-I/O errors, and hands the flow TRUE only for qualifying I/O failures.
 */
package app.auth4;

import app.session.Utils;

import java.util.concurrent.CancellationException;

public final class RefreshGate {
    public static final m8.c1_2 refreshing;
    public static final m8.l0 refreshingFlow;
    public static long issuedGeneration;
    public static long resetGeneration;
    public static long counter;
    public static final Object lock;

    public static m8.l0 getRefreshing() {
        return refreshingFlow;
    }

    public static long nextGeneration() {
        long generation;
        synchronized (lock) {
            generation = counter + 1L;
            counter = generation;
            issuedGeneration = generation;
        }
        return generation;
    }

    public static void invalidate() {
        synchronized (lock) {
            resetGeneration = ++counter;
            m8.c1_2 flow = refreshing;
            Boolean defaultV = Boolean.FALSE;
            flow.i(null, defaultV);
        }
    }

    // Only an I/O failure of the newest, not yet reset generation marks the flow; other errors reset it.
    public static void handleRefreshError(Throwable error, long generation) {
        if (!(error instanceof CancellationException)) {
            if (Utils.isIoFailure(error)) {
                synchronized (lock) {
                    // Example: nextGeneration returns 5, then invalidate makes resetGeneration 6.
                    // An I/O error for generation 5 matches issuedGeneration but 5 < 6, so the
                    // flow stays FALSE.
                    if ((generation == issuedGeneration) && (generation >= resetGeneration)) {
                        m8.c1_2 flow = refreshing;
                        Boolean toV = Boolean.TRUE;
                        flow.i(null, toV);
                    }
                }
            } else {
                invalidate();
            }
        }
    }

    static {
        m8.c1_2 state = m8.q0_2.c(Boolean.FALSE);
        refreshing = state;
        refreshingFlow = new m8.l0(state);
        lock = new Object();
    }
}
