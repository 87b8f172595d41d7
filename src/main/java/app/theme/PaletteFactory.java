/*
 * Builds the theme's color palettes and gradient brushes from ColorTokens. createPalette picks
 * either the dark or the light token set. The two brush constants are created once, when the class
 * is loaded.
 */
package app.theme;

import j7.g;
import k1.f0_2;
import k1.n0_2;
import k1.w_2;
import m5.f_2;
import app.auth4.i1_2;

// Preconfigured palettes and helpers for convenient access
/**
 * Factory class for creating palettes and gradients.
 */
public abstract class PaletteFactory {
    /**
     * Both branches pass cyan, blue, violet and the three status colors unchanged, so only the
     * first ten palette entries differ between modes. In the light branch, success is
     * lightSuccess, which ColorTokens sets to the same value as success.
     */
    public static PulsePalette createPalette(final boolean darkTheme) {
        if (darkTheme) {
            return new PulsePalette(ColorTokens.darkBackground, ColorTokens.darkSurface, ColorTokens.darkElevatedSurface, ColorTokens.darkOutline, ColorTokens.darkOutlineSoft, ColorTokens.textPrimary, ColorTokens.textSecondary, ColorTokens.textMuted, ColorTokens.success, ColorTokens.error, ColorTokens.cyan, ColorTokens.blue, ColorTokens.violet, ColorTokens.statusGood, ColorTokens.statusWarn, ColorTokens.statusBad);
        }
        return new PulsePalette(ColorTokens.lightBackground, ColorTokens.lightSurface, ColorTokens.lightElevatedSurface, ColorTokens.lightOutline, ColorTokens.lightOutlineSoft, ColorTokens.lightTextPrimary, ColorTokens.lightTextSecondary, ColorTokens.lightTextMuted, ColorTokens.lightSuccess, ColorTokens.lightError, ColorTokens.cyan, ColorTokens.blue, ColorTokens.violet, ColorTokens.statusGood, ColorTokens.statusWarn, ColorTokens.statusBad);
    }

    public static final f0_2 shieldGradient = f_2.s(i1_2.E(new w_2[]{new w_2(ColorTokens.cyan), new w_2(ColorTokens.violet)}));

    public static final f0_2 primaryGradient = f_2.t(new g[]{new g(Float.valueOf(0.0f), new w_2(n0_2.d(4280404214L))), new g(Float.valueOf(0.52f), new w_2(n0_2.d(4282350591L))), new g(Float.valueOf(1.0f), new w_2(n0_2.d(4286209279L)))});
}
