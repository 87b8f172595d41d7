/*
 * Counts consecutive checks in which the engine process looks gone, judged against the expected
 * PID and start time fixed at construction.
 */
package com.example.commercial_vpn.vpn;

import java.util.List;

public final class HardStopConfirmer {
    public int misses;
    public final int expectedPid;
    public final long startTime;

    public HardStopConfirmer(long l, int n) {
        super();
        this.expectedPid = n;
        this.startTime = l;
    }

    /** Returns true once the engine process has been missing three times in a row. */
    public final boolean shouldForceStop(Long l,
            List list) {
        long l2 = this.startTime;
        // A non-null start time that differs from startTime is reported through h0_2.t as PID
        // reuse, and misses is left unchanged.
        if (l == null || l.longValue() == l2) {
            if (l != null && l.longValue() == l2) {
                this.misses = 0;
                return false;
            }
            int n = this.expectedPid;
            // With no start time, any listed PID other than the expected one is reported as a
            // restart, and a list holding the expected PID resets misses.
            boolean bl = !list.isEmpty();
            if (bl) {
                for (Object element : list) {
                    if (((Number) element)
                                    .intValue() !=
                            n) {
                        androidx.lifecycle.h0_2.t(
                                "AWG engine restarted while hard-stop was being confirmed");
                        return false;
                    }
                }
            }
            if (list.contains(n)) {
                this.misses = 0;
                return false;
            }
            // Only a null start time with an empty PID list counts as a miss, so three such calls
            // in a row return false, false, true.
            int n2 = this.misses + 1;
            this.misses = n2;
            return n2 >= 3;
        }
        androidx.lifecycle.h0_2.t(
                "AWG engine PID was reused while hard-stop was being confirmed");
        return false;
    }
}
