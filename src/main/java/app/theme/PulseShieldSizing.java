/*
 * Describes the shield's default sizes without any instance state. Slot height, box size and image
 * size come from FailureReason, and the base scale is the constant 0.86. ShieldDefaults keeps one
 * shared instance.
 */
package app.theme;

import app.worker.d0_2;
import r0.t0_2;
import x2.e_2;

/**
 * Class storing the default sizes of the shield components.
 */
public final class PulseShieldSizing {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PulseShieldSizing)) {
            return false;
        }
        return e_2.a(FailureReason.shieldSlotHeight, FailureReason.shieldSlotHeight) && e_2.a(FailureReason.shieldBoxSize, FailureReason.shieldBoxSize) && e_2.a(FailureReason.shieldImageSize, FailureReason.shieldImageSize) && Float.compare(0.86f, 0.86f) == 0;
    }

    public final int hashCode() {
        // Built only from static values, so every instance returns the same hash.
        return Float.hashCode(0.86f) + t0_2.e(FailureReason.shieldImageSize, t0_2.e(FailureReason.shieldBoxSize, Float.hashCode(FailureReason.shieldSlotHeight) * 31, 31), 31);
    }

    /**
     * The three sizes are formatted through e_2.b, and the base scale is appended as the literal
     * 0.86.
     */
    public final String toString() {
        String slotHeightText = e_2.b(FailureReason.shieldSlotHeight);
        String boxSizeText = e_2.b(FailureReason.shieldBoxSize);
        String imageSizeText = e_2.b(FailureReason.shieldImageSize);
        StringBuilder sb = d0_2.p("PulseShieldSizing(slotHeight=", slotHeightText, ", boxSize=", boxSizeText, ", imageSize=");
        sb.append(imageSizeText);
        sb.append(", baseScale=");
        sb.append(0.86f);
        sb.append(")");
        return sb.toString();
    }
}
