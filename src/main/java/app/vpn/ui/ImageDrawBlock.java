/*
 * Draws a bitmap at a fixed offset and size, shifted up by the current progress times a factor,
 * optionally over a background, then draws it again when the second alpha is positive.
 * ScaledImageDrawBlock computes the offset and size once and creates this block; j does the
 * drawing for each frame.
 */
package app.vpn.ui;

import app.navigation.internal.a1_2;
import app.support.e_2;
import j7.m_2;
import k1.h_2;
import m1.d_2;
import r0.t0_2;
import app.core.p_2;
import app.ui.util.j_2;
import y7.a_2;
import y7.c_2;

public final class ImageDrawBlock implements c_2 {
   public final boolean enabled;
   public final a_2 progress;
   public final float alpha;
   public final float secondaryAlpha;
   public final h_2 image;
   public final int offsetX;
   public final int offsetY;
   public final float width;
   public final float height;

    /**
     * Arguments are stored positionally: the third goes to alpha, which j uses as the shift
     * factor, and the eighth and ninth become width and height.
     */
    public ImageDrawBlock(boolean enabled, a_2 animatedImageScale, float minZoom, float secondaryAlpha, h_2 imageBitmap, int offsetX, int offsetY, float alpha, float drawHeight) {
        this.enabled = enabled;
        this.progress = animatedImageScale;
        this.alpha = minZoom;
        this.secondaryAlpha = secondaryAlpha;
        this.image = imageBitmap;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = alpha;
        this.height = drawHeight;
    }

    @Override
    public final Object j(Object obj) {
        ImageDrawBlock image = this;
        d_2 offsetY = (d_2) obj;
        h_2 height = image.image;
        int h = image.offsetX;
        int n = image.offsetY;
        float maxX = image.width;
        float maxY = image.height;
        // Only the disabled state puts ColorTokens.lightBackground down before the image.
        if (!image.enabled) {
            d_2.s(offsetY, app.theme.ColorTokens.lightBackground, 0L, 0L, 0.0f, null, 126);
        }
        // This is the opacity of the first image pass: 0.87 when enabled and 0.26 when not.
        float maxY2 = image.enabled ? 0.87f : 0.26f;
        float minOverscroll = ((Number) image.progress.a()).floatValue();
        // The upward shift is progress times alpha; for example, progress 0.5 with alpha 100 moves
        // the image 50 units up.
        float b02 = minOverscroll *
                image.alpha;
        // Shift the image up by the current progress before drawing it.
        a1_2 dY = offsetY.u();
        long w02 = dY.q();
        dY.k().n();
        // The restore sits in finally, so the value saved from q() goes back through t0_2.p even
        // if drawing throws, and later drawing is not left shifted.
        try {
            e_2.H((e_2) dY.e, 0.0f, -b02, 1);
            // maxX and maxY are cast to int, which drops fractions, so a width of 120.7 is drawn
            // as 120.
            d_2.H(offsetY, height, 0L, p_2.a(h, n), j_2.d((int) maxX, (int) maxY),
                    maxY2, null, 0, 966);
        } finally {
            t0_2.p(dY, w02);
        }
        float maxY3 = image.secondaryAlpha;
        // The second pass uses the same shift, offset and size, and its opacity is secondaryAlpha;
        // zero or negative values skip it.
        if (maxY3 > 0.0f) {
            a1_2 dY1 = offsetY.u();
            long w03 = dY1.q();
            dY1.k().n();
            try {
                e_2.H((e_2) dY1.e, 0.0f, -b02, 1);
                d_2.H(offsetY, height, 0L, p_2.a(h, n), j_2.d((int) maxX, (int) maxY),
                        maxY3, null, 0, 966);
            } finally {
                t0_2.p(dY1, w03);
            }
        }
        return m_2.a;
    }
}
