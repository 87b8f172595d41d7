package app.theme;

/**
 * Object storing spacing values.
 */
public abstract class SpacingDefaults {

    /**
     * Same value as PulseSpacing.xs.
     */
    public static final float paddingSmall = FailureReason.spacingXs;

    /**
     * Same value as PulseSpacing.sm.
     */
    public static final float paddingMedium = FailureReason.spacingSm;

    /**
     * Same value as PulseSpacing.md.
     */
    public static final float paddingLarge = FailureReason.spacingMd;

    /**
     * Same value as PulseSpacing.lg.
     */
    public static final float paddingXSmall = FailureReason.spacingLg;
}
