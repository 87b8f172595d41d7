/*
 * Holds the look of a styled surface: corner radius, shadow elevation, background brush, border
 * color, stroke alpha and content padding. It is an immutable value type whose equals, hashCode
 * and toString cover all six fields in constructor order.
 */
package app.theme;

import app.worker.d0_2;
import k1.f0_2;
import k1.w_2;
import r0.t0_2;
import x2.e_2;
import metrics.n0_2;

/**
 * Class storing the style of the surface.
 */
public final class PulseSurfaceStyle {
    public final float cornerRadius;
    public final float shadowElevation;
    /**
     * equals and hashCode dereference backgroundBrush and contentPadding, so both must be non-null
     * for those calls.
     */
    public final f0_2 backgroundBrush;
    public final long borderColor;
    public final float strokeAlpha;
    public final n0_2 contentPadding;

    public PulseSurfaceStyle(float cornerRadius, float shadowElevation, f0_2 backgroundBrush, long borderColor, float strokeAlpha, n0_2 contentPadding) {
        this.cornerRadius = cornerRadius;
        this.shadowElevation = shadowElevation;
        this.backgroundBrush = backgroundBrush;
        this.borderColor = borderColor;
        this.strokeAlpha = strokeAlpha;
        this.contentPadding = contentPadding;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PulseSurfaceStyle)) {
            return false;
        }
        PulseSurfaceStyle pulseSurfaceStyle = (PulseSurfaceStyle) obj;
        // The two sizes go through e_2.a, the color through w_2.c, the alpha through
        // Float.compare, and the two object fields through their own equals. The first mismatch
        // ends the check.
        return e_2.a(this.cornerRadius, pulseSurfaceStyle.cornerRadius) && e_2.a(this.shadowElevation, pulseSurfaceStyle.shadowElevation) && this.backgroundBrush.equals(pulseSurfaceStyle.backgroundBrush) && w_2.c(this.borderColor, pulseSurfaceStyle.borderColor) && Float.compare(this.strokeAlpha, pulseSurfaceStyle.strokeAlpha) == 0 && this.contentPadding.equals(pulseSurfaceStyle.contentPadding);
    }

    public final int hashCode() {
        int unused = w_2.h;
        // Folds in cornerRadius, shadowElevation, the brush's hash, borderColor and strokeAlpha in
        // that order with multiplier 31, then adds contentPadding's hash last.
        return this.contentPadding.hashCode() + t0_2.e(this.strokeAlpha, t0_2.f((this.backgroundBrush.hashCode() + t0_2.e(this.shadowElevation, Float.hashCode(this.cornerRadius) * 31, 31)) * 31, 31, this.borderColor), 31);
    }

    /**
     * The radius and elevation are formatted through e_2.b and the border color through w_2.i. The
     * brush and padding are appended with their own toString.
     */
    public final String toString() {
        String cornerRadiusText = e_2.b(this.cornerRadius);
        String shadowElevationText = e_2.b(this.shadowElevation);
        String borderColorText = w_2.i(this.borderColor);
        StringBuilder sb = d0_2.p("PulseSurfaceStyle(cornerRadius=", cornerRadiusText, ", shadowElevation=", shadowElevationText, ", backgroundBrush=");
        sb.append(this.backgroundBrush);
        sb.append(", borderColor=");
        sb.append(borderColorText);
        sb.append(", strokeAlpha=");
        sb.append(this.strokeAlpha);
        sb.append(", contentPadding=");
        sb.append(this.contentPadding);
        sb.append(")");
        return sb.toString();
    }
}
