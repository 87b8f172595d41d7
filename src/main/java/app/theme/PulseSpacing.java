/*
 * Holds the theme's seven spacing steps, from xs to x3. pulseTheme creates a new instance and
 * provides it through ShieldIconDefaults.shieldIconPainter. equals, hashCode and toString cover
 * all seven fields in order.
 */
package app.theme;

import app.worker.d0_2;
import r0.t0_2;
import x2.e_2;

/**
 * Class storing spacing values.
 */
public final class PulseSpacing {

    /**
     * Extra small padding.
     */
    public final float xs;

    /**
     * Small padding.
     */
    public final float sm;

    /**
     * Medium padding.
     */
    public final float md;

    /**
     * Large padding.
     */
    public final float lg;

    /**
     * Extra large padding.
     */
    public final float xl;

    /**
     * Extra extra large padding.
     */
    public final float x2;

    /**
     * Extra extra extra large padding.
     */
    public final float x3;

    /**
     * The four smaller steps come from FailureReason, the same constants SpacingDefaults reuses,
     * so changing them there moves both together. xl and x2 are both fixed at 32, and x3 at 40.
     */
    public PulseSpacing() {
        this.xs = FailureReason.spacingXs;
        this.sm = FailureReason.spacingSm;
        this.md = FailureReason.spacingMd;
        this.lg = FailureReason.spacingLg;
        this.xl = 32;
        this.x2 = 32;
        this.x3 = 40;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PulseSpacing)) {
            return false;
        }
        PulseSpacing pulseSpacing = (PulseSpacing) obj;
        // Compares each step through e_2.a and stops at the first mismatch.
        return e_2.a(this.xs, pulseSpacing.xs) && e_2.a(this.sm, pulseSpacing.sm) && e_2.a(this.md, pulseSpacing.md) && e_2.a(this.lg, pulseSpacing.lg) && e_2.a(this.xl, pulseSpacing.xl) && e_2.a(this.x2, pulseSpacing.x2) && e_2.a(this.x3, pulseSpacing.x3);
    }

    public final int hashCode() {
        // Seeds with Float.hashCode(xs) times 31, folds sm through x2 via t0_2.e with 31, and adds
        // Float.hashCode(x3) last.
        return Float.hashCode(this.x3) + t0_2.e(this.x2, t0_2.e(this.xl, t0_2.e(this.lg, t0_2.e(this.md, t0_2.e(this.sm, Float.hashCode(this.xs) * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        String xsText = e_2.b(this.xs);
        String smText = e_2.b(this.sm);
        String mdText = e_2.b(this.md);
        String lgText = e_2.b(this.lg);
        String xlText = e_2.b(this.xl);
        String x2Text = e_2.b(this.x2);
        String x3Text = e_2.b(this.x3);
        StringBuilder sb = d0_2.p("PulseSpacing(xs=", xsText, ", sm=", smText, ", md=");
        d0_2.u(sb, mdText, ", lg=", lgText, ", xl=");
        d0_2.u(sb, xlText, ", x2=", x2Text, ", x3=");
        // Every step is formatted through e_2.b before being joined into PulseSpacing(xs=..., ...,
        // x3=...).
        return d0_2.k(sb, x3Text, ")");
    }
}
