/*
 * Keeps a process-wide counter that only moves forward. advanceGeneration adds one to the shared
 * AtomicLong and publishes the new value to generationFlow, while currentGeneration reads the
 * counter directly.
 */
package com.example.commercial_vpn.vpn;

import app.async.MutableStateFlow;
import app.async.StateFlowFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class VpnGenerationTracker {
    public static final VpnGenerationTracker INSTANCE = new VpnGenerationTracker();

    public static final AtomicLong generation = new AtomicLong(0L);

    public static final MutableStateFlow generationFlow = StateFlowFactory.create(0L);

    public static long currentGeneration() {
        return generation.get();
    }

    /**
     * synchronized keeps flow updates in the same order as the increments; the atomic alone would
     * not stop two callers publishing out of order.
     */
    public final synchronized void advanceGeneration() {
        long updated = generation.updateAndGet(VpnGenerationTracker::nextGeneration);
        Long value = updated;
        generationFlow.setValue(null, value);
    }

    private static long nextGeneration(long current) {
        return current + (long)1;
    }
}
