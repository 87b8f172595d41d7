package app.theme;

/**
 * Gaps between the items of the account and device rows, on the theme's spacing scale
 * (FailureReason). They only space what is drawn.
 */
public final class Spacing {
    /** Between a row's icon and its text. */
    public static final float iconTextGap = FailureReason.spacingSm + FailureReason.spacingXs;
    /** Between the items of a row. */
    public static final float itemGap = FailureReason.spacingSm;
    /** Between the lines of a column. */
    public static final float lineGap = FailureReason.spacingXs;
    /** Between the parts of a header. */
    public static final float medium = FailureReason.spacingMd;

    private Spacing() {
    }
}
