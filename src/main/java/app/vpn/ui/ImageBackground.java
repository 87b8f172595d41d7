/*
 * Produces a modifier that draws a resource bitmap behind content, caching both the loaded bitmap
 * and the draw block in the composer. The bitmap is reloaded only when the resource id changes.
 * The draw block is rebuilt when the bitmap, theme, alpha provider, width or height changes, and
 * is then attached to the incoming modifier.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.theme.ColorTokens;
import d1.q_2;
import k1.h_2;
import k1.w_2;
import r0.l_2;
import r0.n0_2;
import r0.o_2;
import y7.a_2;
import y7.c_2;
import y7.f_2;

public final class ImageBackground implements f_2 {
    public final a_2 alphaProvider;
    public final float height;
    public final int resourceId;
    public final float width;

    public ImageBackground(int resourceId, a_2 alphaProvider, float width, float height) {
        this.resourceId = resourceId;
        this.alphaProvider = alphaProvider;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        q_2 composed = (q_2) obj;
        o_2 composer = (o_2) obj2;
        ((Integer) obj3).intValue();
        // Starts with W and a fixed key, then ends with q(false) just before returning; any early
        // return added between them must still reach q(false).
        composer.W(1129143673);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        // darkTheme is true when w_2.c reports a match between the theme's n color and
        // ColorTokens.darkBackground.
        boolean darkTheme = w_2.c(((o0.c0_2) composer.k(o0.e0_2.a)).n, ColorTokens.darkBackground);
        int i = this.resourceId;
        boolean m = composer.d(i);
        Object g = composer.M();
        n0_2 composer4 = l_2.a;
        // The bitmap is loaded when composer.d reports a changed resource id or when M returns the
        // l_2.a marker, meaning nothing is stored yet; otherwise the stored bitmap is reused.
        if (m || g == composer4) {
            Resources resources = context.getResources();
            // The drawable for the id must be a BitmapDrawable, or this cast throws
            // ClassCastException.
            h_2 bitmap = new h_2(((BitmapDrawable) resources.getDrawable(i, null)).getBitmap());
            composer.g0(bitmap);
            g = bitmap;
        }
        h_2 imageBitmap = (h_2) g;
        // The checks are joined with | rather than ||, so every one of them runs on each pass,
        // even once an earlier one is already true.
        boolean c = composer.h(imageBitmap) | composer.g(darkTheme);
        a_2 supplier = this.alphaProvider;
        boolean f = c | composer.f(supplier);
        float width = this.width;
        boolean c2 = composer.c(width) | f;
        float height = this.height;
        boolean c3 = c2 | composer.c(height);
        Object g2 = composer.M();
        if (c3 || g2 == composer4) {
            // width and height fill the constructor's fourth and fifth slots, which
            // ScaledImageDrawBlock stores as minAlpha and maxAlpha.
            g2 = new ScaledImageDrawBlock(imageBitmap, darkTheme, supplier, width, height);
            composer.g0(g2);
        }
        q_2 a = androidx.compose.ui.draw.a_2.b(composed, (c_2) g2);
        composer.q(false);
        return a;
    }
}
