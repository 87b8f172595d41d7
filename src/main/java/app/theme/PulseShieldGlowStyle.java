/*
 * Holds the settings for the shield's glow animation: a target glow level and a duration, plus an
 * alpha base, alpha boost and scale for each of three layers named outer, inner and edge. Only the
 * outer and inner layers also have a blur. It is an immutable value type whose equals, hashCode
 * and toString cover all thirteen fields in constructor order.
 */
package app.theme;

import r0.t0_2;
import animation.f_2;
import x2.e_2;

/**
 * Class storing the animation steps for the glow animation of the shield.
 */
public final class PulseShieldGlowStyle {
    public final float targetGlowLevel;
    /**
     * The only int field: equals compares it with ==, and hashCode folds it in through f_2.a
     * rather than t0_2.e.
     */
    public final int animationDurationMillis;
    public final float outerAlphaBase;
    public final float outerAlphaBoost;
    public final float outerScale;
    public final float outerBlur;
    public final float innerAlphaBase;
    public final float innerAlphaBoost;
    public final float innerScale;
    /**
     * The two blur fields are the only floats that equals compares through e_2.a and toString
     * formats through e_2.b. The other floats use Float.compare and a raw append.
     */
    public final float innerBlur;
    public final float edgeAlphaBase;
    public final float edgeAlphaBoost;
    public final float edgeScale;

    /**
     * All thirteen arguments are positional and all but the duration are floats, so their order
     * must match the field list.
     */
    public PulseShieldGlowStyle(float targetGlowLevel, int animationDurationMillis, float outerAlphaBase, float outerAlphaBoost, float outerScale, float outerBlur, float innerAlphaBase, float innerAlphaBoost, float innerScale, float innerBlur, float edgeAlphaBase, float edgeAlphaBoost, float edgeScale) {
        this.targetGlowLevel = targetGlowLevel;
        this.animationDurationMillis = animationDurationMillis;
        this.outerAlphaBase = outerAlphaBase;
        this.outerAlphaBoost = outerAlphaBoost;
        this.outerScale = outerScale;
        this.outerBlur = outerBlur;
        this.innerAlphaBase = innerAlphaBase;
        this.innerAlphaBoost = innerAlphaBoost;
        this.innerScale = innerScale;
        this.innerBlur = innerBlur;
        this.edgeAlphaBase = edgeAlphaBase;
        this.edgeAlphaBoost = edgeAlphaBoost;
        this.edgeScale = edgeScale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PulseShieldGlowStyle)) {
            return false;
        }
        PulseShieldGlowStyle pulseShieldGlowStyle = (PulseShieldGlowStyle) obj;
        // Plain floats use Float.compare, so unlike with ==, two NaN values count as equal and
        // 0.0f differs from -0.0f. The first field that differs ends the check.
        return Float.compare(this.targetGlowLevel, pulseShieldGlowStyle.targetGlowLevel) == 0 && this.animationDurationMillis == pulseShieldGlowStyle.animationDurationMillis && Float.compare(this.outerAlphaBase, pulseShieldGlowStyle.outerAlphaBase) == 0 && Float.compare(this.outerAlphaBoost, pulseShieldGlowStyle.outerAlphaBoost) == 0 && Float.compare(this.outerScale, pulseShieldGlowStyle.outerScale) == 0 && e_2.a(this.outerBlur, pulseShieldGlowStyle.outerBlur) && Float.compare(this.innerAlphaBase, pulseShieldGlowStyle.innerAlphaBase) == 0 && Float.compare(this.innerAlphaBoost, pulseShieldGlowStyle.innerAlphaBoost) == 0 && Float.compare(this.innerScale, pulseShieldGlowStyle.innerScale) == 0 && e_2.a(this.innerBlur, pulseShieldGlowStyle.innerBlur) && Float.compare(this.edgeAlphaBase, pulseShieldGlowStyle.edgeAlphaBase) == 0 && Float.compare(this.edgeAlphaBoost, pulseShieldGlowStyle.edgeAlphaBoost) == 0 && Float.compare(this.edgeScale, pulseShieldGlowStyle.edgeScale) == 0;
    }

    public final int hashCode() {
        // Seeds the chain with Float.hashCode(targetGlowLevel) times 31, then folds in the
        // duration with multiplier 31.
        int hash = f_2.a(this.animationDurationMillis, Float.hashCode(this.targetGlowLevel) * 31, 31);
        // Each nested t0_2.e call takes the running value and 31 and adds one field, from
        // outerAlphaBase through edgeAlphaBoost. Float.hashCode(edgeScale) is added last.
        return Float.hashCode(this.edgeScale) + t0_2.e(this.edgeAlphaBoost, t0_2.e(this.edgeAlphaBase, t0_2.e(this.innerBlur, t0_2.e(this.innerScale, t0_2.e(this.innerAlphaBoost, t0_2.e(this.innerAlphaBase, t0_2.e(this.outerBlur, t0_2.e(this.outerScale, t0_2.e(this.outerAlphaBoost, t0_2.e(this.outerAlphaBase, hash, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Builds PulseShieldGlowStyle(name=value, ...) in constructor order, ending with edgeScale and
     * a closing parenthesis.
     */
    public final String toString() {
        String outerBlurText = e_2.b(this.outerBlur);
        String innerBlurText = e_2.b(this.innerBlur);
        StringBuilder sb = new StringBuilder("PulseShieldGlowStyle(targetGlowLevel=");
        sb.append(this.targetGlowLevel);
        sb.append(", animationDurationMillis=");
        sb.append(this.animationDurationMillis);
        sb.append(", outerAlphaBase=");
        sb.append(this.outerAlphaBase);
        sb.append(", outerAlphaBoost=");
        sb.append(this.outerAlphaBoost);
        sb.append(", outerScale=");
        sb.append(this.outerScale);
        sb.append(", outerBlur=");
        sb.append(outerBlurText);
        sb.append(", innerAlphaBase=");
        sb.append(this.innerAlphaBase);
        sb.append(", innerAlphaBoost=");
        sb.append(this.innerAlphaBoost);
        sb.append(", innerScale=");
        sb.append(this.innerScale);
        sb.append(", innerBlur=");
        sb.append(innerBlurText);
        sb.append(", edgeAlphaBase=");
        sb.append(this.edgeAlphaBase);
        sb.append(", edgeAlphaBoost=");
        sb.append(this.edgeAlphaBoost);
        sb.append(", edgeScale=");
        sb.append(this.edgeScale);
        sb.append(")");
        return sb.toString();
    }
}
