/*
 * Holds one complete set of sixteen theme colors as long values, as PaletteFactory.createPalette
 * builds them for the dark or light mode. Every field is final and set once in the constructor.
 * equals, hashCode and toString all walk the fields in constructor order. Adding a color therefore
 * means updating the constructor, all three methods and both createPalette branches together.
 */
package app.theme;

import app.worker.d0_2;
import k1.w_2;
import r0.t0_2;

/**
 * Class storing the colors in the palette.
 */
public final class PulsePalette {
    /**
     * The colors from background through error differ between the dark and light palettes. The
     * last six come from the same tokens in both.
     */
    public final long background;
    public final long surface;
    public final long elevatedSurface;
    public final long outline;
    public final long outlineSoft;
    public final long textPrimary;
    public final long textSecondary;
    public final long textMuted;
    public final long success;
    public final long error;
    public final long cyan;
    public final long blue;
    public final long violet;
    public final long statusGood;
    public final long statusWarn;
    public final long statusBad;

    /**
     * All sixteen arguments are positional longs, so swapping two of them still compiles; callers
     * must keep the field order shown.
     */
    public PulsePalette(long background, long surface, long elevatedSurface, long outline, long outlineSoft, long textPrimary, long textSecondary, long textMuted, long success, long error, long cyan, long blue, long violet, long statusGood, long statusWarn, long statusBad) {
        this.background = background;
        this.surface = surface;
        this.elevatedSurface = elevatedSurface;
        this.outline = outline;
        this.outlineSoft = outlineSoft;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textMuted = textMuted;
        this.success = success;
        this.error = error;
        this.cyan = cyan;
        this.blue = blue;
        this.violet = violet;
        this.statusGood = statusGood;
        this.statusWarn = statusWarn;
        this.statusBad = statusBad;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PulsePalette)) {
            return false;
        }
        PulsePalette pulsePalette = (PulsePalette) obj;
        // Compares every color pairwise through w_2.c and stops at the first mismatch. Two
        // palettes are equal only if all sixteen pairs match.
        return w_2.c(this.background, pulsePalette.background) && w_2.c(this.surface, pulsePalette.surface) && w_2.c(this.elevatedSurface, pulsePalette.elevatedSurface) && w_2.c(this.outline, pulsePalette.outline) && w_2.c(this.outlineSoft, pulsePalette.outlineSoft) && w_2.c(this.textPrimary, pulsePalette.textPrimary) && w_2.c(this.textSecondary, pulsePalette.textSecondary) && w_2.c(this.textMuted, pulsePalette.textMuted) && w_2.c(this.success, pulsePalette.success) && w_2.c(this.error, pulsePalette.error) && w_2.c(this.cyan, pulsePalette.cyan) && w_2.c(this.blue, pulsePalette.blue) && w_2.c(this.violet, pulsePalette.violet) && w_2.c(this.statusGood, pulsePalette.statusGood) && w_2.c(this.statusWarn, pulsePalette.statusWarn) && w_2.c(this.statusBad, pulsePalette.statusBad);
    }

    public final int hashCode() {
        int unused = w_2.h;
        // Seeds the chain with Long.hashCode(background) times 31. Each nested t0_2.f call, given
        // the running value and 31, takes in one more color from surface through statusWarn.
        // Long.hashCode(statusBad) is added last.
        return Long.hashCode(this.statusBad) + t0_2.f(t0_2.f(t0_2.f(t0_2.f(t0_2.f(t0_2.f(t0_2.f(t0_2.f(t0_2.f(t0_2.f(t0_2.f(t0_2.f(t0_2.f(t0_2.f(Long.hashCode(this.background) * 31, 31, this.surface), 31, this.elevatedSurface), 31, this.outline), 31, this.outlineSoft), 31, this.textPrimary), 31, this.textSecondary), 31, this.textMuted), 31, this.success), 31, this.error), 31, this.cyan), 31, this.blue), 31, this.violet), 31, this.statusGood), 31, this.statusWarn);
    }

    /**
     * Formats each color with w_2.i first, then joins them as PulsePalette(name=value, ...) in
     * field order, ending with statusBad and a closing parenthesis.
     */
    public final String toString() {
        String backgroundText = w_2.i(this.background);
        String surfaceText = w_2.i(this.surface);
        String elevatedSurfaceText = w_2.i(this.elevatedSurface);
        String outlineText = w_2.i(this.outline);
        String outlineSoftText = w_2.i(this.outlineSoft);
        String textPrimaryText = w_2.i(this.textPrimary);
        String textSecondaryText = w_2.i(this.textSecondary);
        String textMutedText = w_2.i(this.textMuted);
        String successText = w_2.i(this.success);
        String errorText = w_2.i(this.error);
        String cyanText = w_2.i(this.cyan);
        String blueText = w_2.i(this.blue);
        String violetText = w_2.i(this.violet);
        String statusGoodText = w_2.i(this.statusGood);
        String statusWarnText = w_2.i(this.statusWarn);
        String statusBadText = w_2.i(this.statusBad);
        StringBuilder sb = d0_2.p("PulsePalette(background=", backgroundText, ", surface=", surfaceText, ", elevatedSurface=");
        d0_2.u(sb, elevatedSurfaceText, ", outline=", outlineText, ", outlineSoft=");
        d0_2.u(sb, outlineSoftText, ", textPrimary=", textPrimaryText, ", textSecondary=");
        d0_2.u(sb, textSecondaryText, ", textMuted=", textMutedText, ", success=");
        d0_2.u(sb, successText, ", error=", errorText, ", cyan=");
        d0_2.u(sb, cyanText, ", blue=", blueText, ", violet=");
        d0_2.u(sb, violetText, ", statusGood=", statusGoodText, ", statusWarn=");
        sb.append(statusWarnText);
        sb.append(", statusBad=");
        sb.append(statusBadText);
        sb.append(")");
        return sb.toString();
    }
}
