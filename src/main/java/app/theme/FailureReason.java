package app.theme;

/**
 * The theme's dimension tokens in dp (spacing steps below PulseSpacing's fixed 32/32/40, the
 * primary button's size, the shield's slot, box and image sizes).
 */
public final class FailureReason {
    public static final float spacingXs = 4;
    public static final float spacingSm = 8;
    public static final float spacingMd = 16;
    public static final float spacingLg = 24;
    public static final float buttonHeight = 56;
    public static final float buttonMinWidth = 200;
    public static final float shieldSlotHeight = 260;
    public static final float shieldBoxSize = 220;
    public static final float shieldImageSize = 160;

    private FailureReason() {
    }
}
