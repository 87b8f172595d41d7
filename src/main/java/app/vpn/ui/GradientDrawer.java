/*
 * Builds a draw-behind step for a cached draw scope. It converts widthFraction to pixels by
 * density and creates the shape's outline for the current size and layout direction. It then hands
 * both to BackgroundPainter with a brush.
 */
package app.vpn.ui;

import java.util.List;

import app.auth4.ListUtils;
import app.main.ResultMapper;
import cache.DrawCache;
import graphics.ColorValue;
import graphics.Fill;
import graphics.GradientFill;
import graphics.OutlineShape;
import graphics.ShapeOutline;
import app.theme.ColorTokens;

public final class GradientDrawer implements functions.BooleanSource {
    public final float widthFraction;
    public final OutlineShape shader;
    public final float alphaFraction;
    public final Fill fallbackBrush;

    public GradientDrawer(float widthFraction2, OutlineShape shader2, float alphaFraction2, Fill brush) {
        this.widthFraction = widthFraction2;
        this.shader = shader2;
        this.alphaFraction = alphaFraction2;
        this.fallbackBrush = brush;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawCache drawCache = (DrawCache) obj;
        drawCache.getClass();
        float widthPx = drawCache.density() * this.widthFraction;
        // A zero or negative width skips the outline and draws behind with ResultMapper(21)
        // instead. For example, widthFraction 0 gives 0 px at any density.
        if (widthPx <= 0.0f) {
            return drawCache.drawBehind(new ResultMapper(21));
        }
        ShapeOutline shapeValue = this.shader.createOutline(drawCache.target.size(), drawCache.target.getLayoutDirection(), drawCache);
        Fill brush = this.fallbackBrush;
        float alpha = this.alphaFraction;
        // Partially transparent: replace the fallback with a faded two-color gradient
        if (alpha < 1.0f) {
            // Both stops use the same alpha, so an alphaFraction of 0.5 halves the opacity of the
            // cyan and violet tokens. At 1.0 or above, the fallback brush is kept as given.
            List list = ListUtils.asList(new ColorValue[]{new ColorValue(ColorValue.withAlpha(alpha, ColorTokens.cyan)), new ColorValue(ColorValue.withAlpha(alpha, ColorTokens.violet))});
            brush = new GradientFill(list, null, 0L, 9187343241974906880L);
        }
        return drawCache.drawBehind(new BackgroundPainter(shapeValue, brush, widthPx));
    }
}
