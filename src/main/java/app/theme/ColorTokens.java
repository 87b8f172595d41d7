package app.theme;

import k1.n0_2;
import k1.w_2;

// Brand colors
/**
 * Represents the colors used in the application.
 */
public abstract class ColorTokens {
    /**
     * cyan also serves as success and, through it, lightSuccess.
     */
    public static final long cyan = n0_2.d(4280472558L);
    public static final long accentAmber = n0_2.d(4293675161L);
    public static final long violet = n0_2.d(4287323382L);
    public static final long blue = n0_2.d(4281035775L);

    // Dark surfaces
    public static final long darkBackground = n0_2.d(4278652182L);
    public static final long darkSurface = n0_2.d(4278916130L);
    public static final long darkElevatedSurface = n0_2.d(4279445572L);
    public static final long darkOutline = n0_2.d(4280302172L);
    public static final long darkOutlineSoft = n0_2.d(4279642692L);
    public static final long tintGlow = n0_2.d(4279180593L);
    public static final long textPrimary = n0_2.d(4293587711L);
    /**
     * textSecondary and textMuted are derived from textPrimary with factors 0.78f and 0.62f, so
     * editing textPrimary shifts both. They must stay declared after it, because Java rejects the
     * forward reference.
     */
    public static final long textSecondary = w_2.b(0.78f, textPrimary);
    public static final long textMuted = w_2.b(0.62f, textPrimary);
    public static final long accentPurple = n0_2.d(4280431178L);
    public static final long lightBackground = n0_2.d(4293259002L);
    public static final long lightSurface = n0_2.d(4294047228L);
    public static final long lightElevatedSurface = n0_2.d(4294967295L);
    public static final long lightOutline = n0_2.c(859134078);
    public static final long lightOutlineSoft = n0_2.c(573921406);
    public static final long lightTextPrimary = n0_2.d(4278850086L);
    public static final long lightTextSecondary = n0_2.d(4283787133L);
    /**
     * Uses the same 0.62f factor as textMuted, but applied to lightTextPrimary.
     */
    public static final long lightTextMuted = w_2.b(0.62f, lightTextPrimary);
    // Status
    public static final long success = cyan;
    /**
     * Passes the same value as statusBad; the two constants are separate, so editing one leaves
     * the other as it is.
     */
    public static final long error = n0_2.d(4293870660L);
    public static final long lightSuccess = success; // same as success
    public static final long lightError = n0_2.d(4292432719L);
    public static final long statusGood = n0_2.d(4280468830L);
    public static final long statusWarn = n0_2.d(4294688548L);
    public static final long statusBad = n0_2.d(4293870660L);
    public static final long lightTint = n0_2.d(4294770431L);
    public static final long accentMint = n0_2.d(4280694349L);
    public static final long accentSlate = n0_2.d(4281089107L);
    // Button text: brightText on the dark theme, baseText on the light one (the callers fade them)
    public static final long brightText = textPrimary;
    public static final long baseText = lightTextPrimary;
    // The account header icon's tint: the brand cyan
    public static final long iconTint = cyan;
    // The accents and light-theme titles the servers, settings and sign-in screens name (written
    // from those callers): the brand cyan on the dark theme, violet on the light one
    public static final long accent = cyan;
    public static final long accentDark = cyan;
    public static final long accentLight = violet;
    public static final long Accent = cyan;
    public static final long AccentSecondary = violet;
    public static final long DarkBackground = darkBackground;
    public static final long titleLight = lightTextPrimary;
    public static final long cardTitleLight = lightTextPrimary;
    public static final long headerTitleLight = lightTextPrimary;
    public static final long HeaderTitleLight = lightTextPrimary;
    public static final long infoTextLight = lightTextSecondary;

    static {
        // Results are not kept
        n0_2.c(536870911);
        n0_2.d(4283787133L);
    }
}
