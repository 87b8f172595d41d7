package app.vpn.ui;

import app.theme.ColorTokens;

/**
 * The light theme's raised-surface colours the segmented tabs' indicator uses: its two shadows
 * (the lit side white, the shaded side the light text colour) and its border brush, the light
 * text colour at the given alpha.
 */
public final class Palette {
    public static final long shadowLight = ColorTokens.lightElevatedSurface;
    public static final long shadowDark = ColorTokens.lightTextPrimary;

    private Palette() {
    }

    public static k1.r_2 borderColor(float alpha) {
        return new k1.SolidColor(k1.w_2.b(alpha, ColorTokens.lightTextPrimary));
    }
}
