/*
 * Generation step for a long counter: adds one, but wraps Long.MAX_VALUE to 0 instead of
 * overflowing to a negative value.
 */
package com.example.commercial_vpn.vpn;

import java.util.function.LongUnaryOperator;

public final class GenerationIncrementer implements LongUnaryOperator {
    @Override
    public final long applyAsLong(long generation) {
        if (generation == Long.MAX_VALUE) {
            return 0L;
        }
        return generation + 1;
    }
}
