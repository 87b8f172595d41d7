/*
 * Builds the brush for a diagonal-free horizontal shine band from the current animation value and
 * returns a content-drawing result that wraps ShineDrawBlock. The block gets the gradient's
 * primary colors, the animated flag and this per-frame band brush.
 */
package app.vpn.ui;

import app.vpn.ui.ThemeGradients;
import com.example.commercial_vpn.vpn.OffsetUtils;
import h1.d_2;
import j1.f_2;
import k1.f0_2;
import k1.w_2;
import r0.c2_2;
import app.auth4.i1_2;
import y7.c_2;

public final class GradientDrawBlock implements c_2 {
    public final ThemeGradients gradient;
    public final boolean animated;
    public final float borderWidth;
    public final c2_2 brush;

    public GradientDrawBlock(ThemeGradients enabled, boolean breathScale, float height2, t.d0_2 managedColors) {
        this.gradient = enabled;
        this.animated = breathScale;
        this.borderWidth = height2;
        this.brush = managedColors;
    }

    @Override
    public final Object j(Object obj) {
        d_2 drawWithContent = (d_2) obj;
        // d and b are read from the same size value; d sets the sweep distance and band width, and
        // b is the band's end y.
        float d = f_2.d(drawWithContent.d.d());
        float b = f_2.b(drawWithContent.d.d());
        f0_2 list = this.gradient.primary;
        // Center of the shine band, sweeping from -width to 2 * width as the progress goes from 0 to 1.
        float center = ((Number) this.brush.getValue()).floatValue() * (3.0f * d) + -d * 1.0f;
        // Worked example: with d = 200 and progress 0.5, center = 0.5 * 600 − 200 = 100, halfBand
        // = 36, so the band runs from x 64 to x 136.
        float halfBand = d * 0.18f;
        // The middle color stop is built with borderWidth when animated and with 0 otherwise; the
        // two outer stops both use w_2.f.
        f0_2 brush = new f0_2(i1_2.E(new w_2[] {new w_2(w_2.f), new w_2(w_2.b(this.animated ? this.borderWidth : 0.0f, w_2.c)), new w_2(w_2.f)}), null, OffsetUtils.offset(center - halfBand, 0.0f), OffsetUtils.offset(center + halfBand, b));
        ShineDrawBlock block = new ShineDrawBlock(list, this.animated, brush);
        // block is wrapped in b1.c_2 with tag 1 before drawWithContent.a takes it.
        return drawWithContent.a(new b1.c_2(block, 1));
    }
}
