/*
 * Turns a stored progress value into a float by passing it through f5.w_2.o(progress, 0, 100) and
 * dividing by 100.0f; if o returns 42, a() yields 0.42f.
 */
package com.example.commercial_vpn.updates;

public final class ProgressFraction implements y7.a_2 {
    public final int progress;

    public ProgressFraction(final int progress) {
        this.progress = progress;
    }

    @Override
    public final Object a() {
        return f5.w_2.o(this.progress, 0, 100) / 100.0f;
    }
}
