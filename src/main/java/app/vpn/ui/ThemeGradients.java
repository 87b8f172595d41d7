/*
 * Static palette for the theme: seven packed colors converted once from ARGB and ten ready-made
 * gradients built in the static initializer. Two factories make a three-stop primary-to-accent
 * gradient at a chosen opacity. The colors and presets are computed at class load and shared by
 * every caller.
 */
package app.vpn.ui;

import java.util.List;

import app.auth4.ListUtils;
import brushes.GradientFactory;
import graphics.ColorValue;
import graphics.Colors;
import graphics.GradientFill;

public abstract class ThemeGradients {
    /**
     * Each color is a long produced by Colors.fromArgb from a packed ARGB value. Only the first
     * three feed the factories below.
     */
    public static final long colorPrimary = Colors.fromArgb(4279820277L);
    public static final long colorPrimaryLight = Colors.fromArgb(4283272703L);
    public static final long colorAccent = Colors.fromArgb(4288310527L);
    public static final long colorSuccess = Colors.fromArgb(4279509821L);
    public static final long colorWarning = Colors.fromArgb(4283787133L);
    public static final long colorDanger = Colors.fromArgb(4285438678L);
    public static final long colorInfo = Colors.fromArgb(4286352608L);
    public static final GradientFill gradientPrimary;
    public static final GradientFill gradientSecondary;
    public static final GradientFill gradientTertiary;
    public static final GradientFill gradientAccent;
    public static final GradientFill gradientWarm;
    public static final GradientFill gradientCool;
    public static final GradientFill gradientNight;
    public static final GradientFill gradientSoft;
    public static final GradientFill gradientGlow;
    public static final GradientFill gradientFade;

    static {
        // Result unused
        Colors.fromArgb(4286487762L);
        // The primary gradient is the only preset with explicit alphas: 0.9 over ColorValue.BASE,
        // then 0.86 and 0.82 over two packed colors, so opacity falls slightly across the stops.
        List list = ListUtils.asList(new ColorValue[]{new ColorValue(ColorValue.withAlpha(0.9f, ColorValue.BASE)), new ColorValue(ColorValue.withAlpha(0.86f, Colors.fromArgb(4293916415L))), new ColorValue(ColorValue.withAlpha(0.82f, Colors.fromArgb(4293324796L)))});
        // The presets hold two or three stops each, listed in the order GradientFactory.fromColors
        // receives them.
        gradientPrimary = GradientFactory.fromColors(list);
        gradientSecondary = GradientFactory.fromColors(ListUtils.asList(new ColorValue[]{new ColorValue(Colors.fromArgb(4293587708L)), new ColorValue(Colors.fromArgb(4293061623L)), new ColorValue(Colors.fromArgb(4292536051L))}));
        gradientTertiary = GradientFactory.fromColors(ListUtils.asList(new ColorValue[]{new ColorValue(Colors.fromArgb(4294507775L)), new ColorValue(Colors.fromArgb(4293982207L)), new ColorValue(Colors.fromArgb(4293522173L))}));
        gradientAccent = GradientFactory.fromColors(ListUtils.asList(new ColorValue[]{new ColorValue(Colors.fromArgb(4294245631L)), new ColorValue(Colors.fromArgb(4293457663L)), new ColorValue(Colors.fromArgb(4292735231L))}));
        gradientWarm = GradientFactory.fromColors(ListUtils.asList(new ColorValue[]{new ColorValue(Colors.fromArgb(4293916415L)), new ColorValue(Colors.fromArgb(4293325052L)), new ColorValue(Colors.fromArgb(4292799225L))}));
        gradientCool = GradientFactory.fromColors(ListUtils.asList(new ColorValue[]{new ColorValue(Colors.fromArgb(4294113535L)), new ColorValue(Colors.fromArgb(4293456380L))}));
        gradientNight = GradientFactory.fromColors(ListUtils.asList(new ColorValue[]{new ColorValue(Colors.fromArgb(4294639359L)), new ColorValue(Colors.fromArgb(4293588735L)), new ColorValue(Colors.fromArgb(4293913599L))}));
        gradientSoft = GradientFactory.fromColors(ListUtils.asList(new ColorValue[]{new ColorValue(Colors.fromArgb(4294113535L)), new ColorValue(Colors.fromArgb(4293325051L))}));
        gradientGlow = GradientFactory.fromColors(ListUtils.asList(new ColorValue[]{new ColorValue(Colors.fromArgb(4294245119L)), new ColorValue(Colors.fromArgb(4293522429L))}));
        gradientFade = GradientFactory.fromColors(ListUtils.asList(new ColorValue[]{new ColorValue(Colors.fromArgb(4293587451L)), new ColorValue(Colors.fromArgb(4292667381L))}));
    }

    /**
     * The middle stop is scaled to 0.85 of alpha while both ends keep alpha. For example, alpha
     * 0.8 gives stop opacities 0.8, 0.68 and 0.8. A new GradientFill is built on each call rather
     * than cached.
     */
    public static GradientFill createGradient(float alpha) {
        return new GradientFill(ListUtils.asList(new ColorValue[]{new ColorValue(ColorValue.withAlpha(alpha, colorPrimary)), new ColorValue(ColorValue.withAlpha(alpha * 0.85f, colorPrimaryLight)), new ColorValue(ColorValue.withAlpha(alpha, colorAccent))}), null, 0L, 9187343241974906880L);
    }

    /**
     * Same as createGradient, but the middle stop keeps 0.9 of alpha. So alpha 0.8 gives 0.8, 0.72
     * and 0.8, a slightly stronger center.
     */
    public static GradientFill createBoldGradient(float alpha) {
        return new GradientFill(ListUtils.asList(new ColorValue[]{new ColorValue(ColorValue.withAlpha(alpha, colorPrimary)), new ColorValue(ColorValue.withAlpha(alpha * 0.9f, colorPrimaryLight)), new ColorValue(ColorValue.withAlpha(alpha, colorAccent))}), null, 0L, 9187343241974906880L);
    }
}
