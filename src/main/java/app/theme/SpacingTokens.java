package app.theme;

/**
 * Screen paddings and gaps of the sign-in, servers and settings screens, on the FailureReason
 * spacing scale (4, 8, 16, 24). The sign-in and servers screens name them in lower camel case, the
 * settings screen in upper camel case; both name the same tokens.
 */
public final class SpacingTokens {
    public static final float screenHorizontal = FailureReason.spacingLg;
    public static final float screenTop = FailureReason.spacingLg;
    public static final float screenBottom = FailureReason.spacingLg;
    public static final float sectionGap = FailureReason.spacingMd;
    public static final float topBarHorizontal = FailureReason.spacingSm;

    public static final float ScreenHorizontal = screenHorizontal;
    public static final float ScreenBottom = screenBottom;
    public static final float SectionSpacing = sectionGap;
    public static final float ItemSpacing = FailureReason.spacingSm;
    public static final float CardPadding = FailureReason.spacingMd;
    public static final float HeaderHorizontal = screenHorizontal;
    public static final float HeaderTop = FailureReason.spacingMd;
    public static final float HeaderBottom = FailureReason.spacingSm;

    private SpacingTokens() {
    }
}
