/*
 * Holds the primary button's four base elevations and its gradient brush. Besides these five
 * fields, equals, hashCode and toString also take in shared constants: RadiusTokens.radiusMedium,
 * FailureReason.buttonHeight and buttonMinWidth, and the alphas 0.32, 0.45 and 0.26. toString
 * labels these as cornerRadius, height, minWidth, borderEnabledAlpha, borderDisabledAlpha and
 * rippleAlpha.
 */
package app.theme;

import app.worker.d0_2;
import k1.f0_2;
import r0.t0_2;
import x2.e_2;

/**
 * Class storing the base elevations of the primary button.
 */
public final class PulsePrimaryButtonStyle {
    public final float baseElevationOff;
    public final float baseElevationConnecting;
    public final float baseElevationOn;
    public final float baseElevationFallback;
    /**
     * equals and hashCode use this without a null check, so it must be non-null for those calls to
     * work.
     */
    public final f0_2 gradientBrush;

    public PulsePrimaryButtonStyle(float baseElevationOff, float baseElevationConnecting, float baseElevationOn, float baseElevationFallback, f0_2 gradientBrush) {
        float radius = RadiusTokens.radiusSmall;
        float spacing = FailureReason.spacingLg;
        float spacing2 = FailureReason.spacingLg;
        this.baseElevationOff = baseElevationOff;
        this.baseElevationConnecting = baseElevationConnecting;
        this.baseElevationOn = baseElevationOn;
        this.baseElevationFallback = baseElevationFallback;
        this.gradientBrush = gradientBrush;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PulsePrimaryButtonStyle)) {
            return false;
        }
        PulsePrimaryButtonStyle pulsePrimaryButtonStyle = (PulsePrimaryButtonStyle) obj;

        float f = RadiusTokens.radiusMedium;
        // Each constant term compares a value with itself. The outcome therefore rests on the four
        // elevations, compared through e_2.a, and on the brushes' own equals.
        return e_2.a(f, f) && e_2.a(FailureReason.buttonHeight, FailureReason.buttonHeight) && e_2.a(FailureReason.buttonMinWidth, FailureReason.buttonMinWidth) && Float.compare(0.32f, 0.32f) == 0 && Float.compare(0.45f, 0.45f) == 0 && Float.compare(0.26f, 0.26f) == 0 && e_2.a(this.baseElevationOff, pulsePrimaryButtonStyle.baseElevationOff) && e_2.a(this.baseElevationConnecting, pulsePrimaryButtonStyle.baseElevationConnecting) && e_2.a(this.baseElevationOn, pulsePrimaryButtonStyle.baseElevationOn) && e_2.a(this.baseElevationFallback, pulsePrimaryButtonStyle.baseElevationFallback) && this.gradientBrush.equals(pulsePrimaryButtonStyle.gradientBrush);
    }

    public final int hashCode() {
        // Seeds with radiusMedium, then folds in height, minWidth, the three alphas and the four
        // elevations in field order, each step through t0_2.e with 31. The brush's hashCode is
        // added last, so styles with equal elevations and brushes hash alike.
        return this.gradientBrush.hashCode() + t0_2.e(this.baseElevationFallback, t0_2.e(this.baseElevationOn, t0_2.e(this.baseElevationConnecting, t0_2.e(this.baseElevationOff, t0_2.e(0.26f, t0_2.e(0.45f, t0_2.e(0.32f, t0_2.e(FailureReason.buttonMinWidth, t0_2.e(FailureReason.buttonHeight, Float.hashCode(RadiusTokens.radiusMedium) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * The shared sizes and the elevations are formatted through e_2.b. The three alphas are fixed
     * text inside the literal, and the brush is appended with its own toString.
     */
    public final String toString() {
        String cornerRadiusText = e_2.b(RadiusTokens.radiusMedium);
        String heightText = e_2.b(FailureReason.buttonHeight);
        String minWidthText = e_2.b(FailureReason.buttonMinWidth);
        String offText = e_2.b(this.baseElevationOff);
        String connectingText = e_2.b(this.baseElevationConnecting);
        String onText = e_2.b(this.baseElevationOn);
        String fallbackText = e_2.b(this.baseElevationFallback);
        StringBuilder sb = d0_2.p("PulsePrimaryButtonStyle(cornerRadius=", cornerRadiusText, ", height=", heightText, ", minWidth=");
        d0_2.u(sb, minWidthText, ", borderEnabledAlpha=0.32, borderDisabledAlpha=0.45, rippleAlpha=0.26, baseElevationOff=", offText, ", baseElevationConnecting=");
        d0_2.u(sb, connectingText, ", baseElevationOn=", onText, ", baseElevationFallback=");
        sb.append(fallbackText);
        sb.append(", gradientBrush=");
        sb.append(this.gradientBrush);
        sb.append(")");
        return sb.toString();
    }
}
