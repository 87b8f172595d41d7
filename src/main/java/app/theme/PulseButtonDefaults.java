/*
 * Holds two color schemes, a shape set and pulseTheme. pulseTheme picks a scheme from the
 * darkTheme flag and runs the content with it, while providing a new PulseSpacing through
 * ShieldIconDefaults.shieldIconPainter. The schemes and the shape set are static and built once at
 * class load.
 */
package app.theme;

import com.example.commercial_vpn.updates.BooleanComposableCall;
import com.example.commercial_vpn.updates.ComposableLambda;
import k1.w_2;
import o0.c0_2;
import o0.e0_2;
import o0.u2_2;
import r0.g1_2;
import r0.o_2;
import z0.a_2;
import z0.b_2;

/**
 * Color schemes and shapes of the app, and the composable that applies them.
 */
public abstract class PulseButtonDefaults {
    /**
     * Built from the dark tokens (darkBackground, darkSurface and darkOutline, with textPrimary
     * for content), and chosen by pulseTheme when darkTheme is true.
     */
    public static final c0_2 enabledButtonColors = e0_2.c(ColorTokens.violet, ColorTokens.textPrimary, 0, 0, 0, ColorTokens.cyan, ColorTokens.textPrimary, 0, 0, ColorTokens.accentAmber, ColorTokens.textPrimary, 0, 0, ColorTokens.darkBackground, ColorTokens.textPrimary, ColorTokens.darkSurface, ColorTokens.textPrimary, ColorTokens.tintGlow, w_2.b(0.92f, ColorTokens.textPrimary), 0, ColorTokens.lightSurface, ColorTokens.lightTextPrimary, ColorTokens.error, ColorTokens.textPrimary, ColorTokens.darkOutline, ColorTokens.darkOutlineSoft, 0, 0, 0, 0, 0, 0, 0, 0, -217572964, 15);

    /**
     * Built from the light tokens (lightBackground, lightSurface, lightOutline and
     * lightTextPrimary), and chosen by pulseTheme when darkTheme is false.
     */
    public static final c0_2 disabledButtonColors = e0_2.f(ColorTokens.violet, w_2.c, 0, 0, 0, ColorTokens.cyan, ColorTokens.lightTextPrimary, 0, 0, ColorTokens.accentAmber, ColorTokens.lightTextPrimary, 0, 0, ColorTokens.lightBackground, ColorTokens.lightTextPrimary, ColorTokens.lightSurface, ColorTokens.lightTextPrimary, ColorTokens.lightTint, ColorTokens.lightTextSecondary, ColorTokens.violet, ColorTokens.darkSurface, ColorTokens.textPrimary, ColorTokens.lightError, w_2.c, ColorTokens.lightOutline, ColorTokens.lightOutlineSoft, 0, 0, 0, 0, 0, 0, 0, 0, -218097252, 15);

    public static final u2_2 buttonShape;

    static {
        d0.d_2 smallShape = RadiusTokens.shapeSmall;
        // Takes the small, medium and large corner shapes from RadiusTokens, in that order.
        buttonShape = new u2_2(smallShape, RadiusTokens.shapeMedium, RadiusTokens.shapeLarge, 17);
    }

    /**
     * Shows the content with the color scheme for the given mode and a fresh PulseSpacing provided.
     */
    public static final void pulseTheme(final boolean darkTheme, final a_2 content, o_2 composer, final int changed) {
        composer.Y(1991591026);
        // Because 0x30 is set, the 0x93 mask always keeps bit 0x10. It keeps bit 0x02 if g
        // returned false or changed carries it, and bits 0x80 and 0x01 only from changed. Example:
        // changed = 0x80 with g false gives 0xB2, masked to 0x92 = 146, so this branch runs if D()
        // is also true. With g true the masked value is 0x90 and the else branch runs.
        if ((((composer.g(darkTheme) ? 4 : 2) | changed | 0x30) & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            composer.T();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
            }
            composer.r();
            c0_2 colorScheme;
            if (darkTheme) {
                composer.W(-1636423967);
                composer.q(false);
                colorScheme = enabledButtonColors;
            } else {
                composer.W(-1636422942);
                composer.q(false);
                colorScheme = disabledButtonColors;
            }
            r0.d_2.a(ShieldIconDefaults.shieldIconPainter.a(new PulseSpacing()), b_2.c(-971073230, new ComposableLambda(colorScheme, 10, content), composer), composer, 56);
        }
        // If u() returns a scope, its d field gets a BooleanComposableCall holding this call's
        // darkTheme, content and changed arguments.
        g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new BooleanComposableCall(darkTheme, content, changed);
        }
    }
}
