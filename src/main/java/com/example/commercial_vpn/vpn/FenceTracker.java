/*
 * Times how long one fence key has stayed active, keeping the key and the time it was first seen.
 * Any tick with a null key or an inactive fence resets both.
 */
package com.example.commercial_vpn.vpn;

import kotlin.jvm.internal.Intrinsics;

/**
 * Simple debounce tracker — 2.5s grace before process terminates.
 */
public final class FenceTracker {

    public String fenceKey;
    public long lastFenceTime;

    public boolean matchesFence(long now, String key) {
        // True only when now equals the stored start time exactly and the key matches.
        if(this.lastFenceTime == now) {
            return this.fenceKey.equals(key);
        }
        return false;
    }

    public boolean shouldTerminate(long now, String key, boolean fenceActive) {
        if(key == null || !fenceActive) {
            this.fenceKey = null;
            this.lastFenceTime = 0L;
            return false;
        }
        // Only a different key restarts the clock. For example, a key first seen at 1000 gives
        // false at 3400 and true at 3500.
        if (!Intrinsics.areEqual(this.fenceKey, key)) {
            this.fenceKey = key;
            this.lastFenceTime = now;
        }
        return now - this.lastFenceTime >= 2500L;
    }
}
