/*
 * Sizes a bitmap so it covers the drawing area and has extra height, centres it, and returns a
 * content-drawing result that wraps an ImageDrawBlock. That block takes the offsets and size
 * computed here and applies the progress-driven upward shift each frame.
 */
package app.vpn.ui;

import android.graphics.Bitmap;

import h1.d_2;
import j1.f_2;
import k1.h_2;
import y7.a_2;
import y7.c_2;

public final class ScaledImageDrawBlock implements c_2 {
    public final boolean isDarkTheme;
    public final float maxAlpha;
    public final float minAlpha;
    public final h_2 srcBitmap;
    public final a_2 waveProgress;

    public ScaledImageDrawBlock(h_2 sourceImage, boolean isDarkTheme, a_2 inputProgressProvider, float minAlpha, float maxAlpha) {
        this.srcBitmap = sourceImage;
        this.isDarkTheme = isDarkTheme;
        this.waveProgress = inputProgressProvider;
        this.minAlpha = minAlpha;
        this.maxAlpha = maxAlpha;
    }

    @Override
    public final Object j(Object obj) {
        d_2 cacheScope = (d_2) obj;
        float width = f_2.d(cacheScope.d.d());
        float widthScale = width / srcBitmap.a.getWidth();
        float height = f_2.b(cacheScope.d.d());
        Bitmap bitmap = srcBitmap.a;
        // Scale to cover the area, then enlarge so the image can still move up by extraHeight.
        float coverScale = Math.max(widthScale, height / bitmap.getHeight());
        // Extra height is the larger of 28% of the area height and 160 times cacheScope.b().
        float extraHeight = Math.max(f_2.b(cacheScope.d.d()) * 0.28F, cacheScope.b() * 160);
        // Worked example: for a 1080×1920 area and a 1000×1000 bitmap, coverScale = 1.92. If b() =
        // 2.75, extraHeight = max(537.6, 440) = 537.6, so scale = 2457.6/1920 * 1.92 = 2.4576.
        float scale = (f_2.b(cacheScope.d.d()) + extraHeight) / f_2.b(cacheScope.d.d()) * coverScale;
        float drawWidth = bitmap.getWidth() * scale;
        float drawHeight = bitmap.getHeight() * scale;
        // Centering gives negative offsets when the image is larger than the area; the example
        // above gives (1080 − 2457.6)/2 = −688.8, which the int cast truncates to −688.
        int offsetX = (int) ((f_2.d(cacheScope.d.d()) - drawWidth) / 2.0F);
        int offsetY = (int) ((f_2.b(cacheScope.d.d()) - drawHeight) / 2.0F);
        // minAlpha goes in as the shift factor, and maxAlpha becomes the opacity of the second
        // draw pass.
        ImageDrawBlock block = new ImageDrawBlock(isDarkTheme, waveProgress, minAlpha, maxAlpha,
                srcBitmap, offsetX, offsetY, drawWidth, drawHeight);
        return cacheScope.a(new b1.c_2(block, 1));
    }
}
