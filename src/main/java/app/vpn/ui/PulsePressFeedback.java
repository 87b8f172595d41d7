/*
 * Immutable value holding a press flag, a packed long color and a scale factor.
 * UiComponents.rememberPulsePressFeedback produces one per tab in SegmentTabsContent. The tab's
 * background reads containerColor, and a ScaleDrawBlock is given the whole object. Equality and
 * hashing cover all three fields.
 */
package app.vpn.ui;

public final class PulsePressFeedback {

    public final boolean isPressed;

    public final long containerColor;

    public final float scale;

    /**
     * Parameters run scale, color, pressed, the reverse of the field and toString order, so
     * positional calls must follow this order.
     */
    public PulsePressFeedback(float scale, long containerColor, boolean isPressed) {
        this.isPressed = isPressed;
        this.containerColor = containerColor;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PulsePressFeedback)) {
            return false;
        }
        PulsePressFeedback pulsePressFeedback = (PulsePressFeedback) obj;
        if (this.isPressed != pulsePressFeedback.isPressed) {
            return false;
        }
        if (!k1.w_2.c(this.containerColor, pulsePressFeedback.containerColor)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==.
        return Float.compare(this.scale, pulsePressFeedback.scale) == 0;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isPressed) * 31;
        int colorClassField = k1.w_2.h;
        int colorHash = r0.t0_2.f(hashCode, 31, this.containerColor);
        return Float.hashCode(this.scale) + colorHash;
    }

    @Override
    public final String toString() {
        String colorText = k1.w_2.i(this.containerColor);
        StringBuilder sb = new StringBuilder("PulsePressFeedback(isPressed=");
        sb.append(this.isPressed);
        sb.append(", containerColor=");
        sb.append(colorText);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(')');
        return sb.toString();
    }
}
