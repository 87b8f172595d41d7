/*
 * Paints a shape outline behind the node's own content. The content is drawn first, then the
 * outline is stroked with the stored fill. The outline's runtime type picks rectangle, rounded
 * rectangle or path drawing. GradientDrawer creates this painter inside drawBehind and passes the
 * outline it built for the current size.
 */
package app.vpn.ui;

import androidx.lifecycle.h0_2;

import com.example.commercial_vpn.vpn.CoroutineHelpers;

import drawing.PaintScope;
import drawing.StrokeStyle;
import geometry.Bounds;
import geometry.RoundedBounds;
import graphics.Fill;
import graphics.PathOutline;
import graphics.RectOutline;
import graphics.RoundedOutline;
import graphics.ShapeOutline;
import lang.Unit;
import node.TaskHolder;
import sizing.SizePacking;

public final class BackgroundPainter implements functions.BooleanSource {
    public final ShapeOutline shape;
    public final Fill brush;
    /**
     * Passed as the first StrokeStyle argument on every branch. GradientDrawer supplies its
     * computed pixel width here.
     */
    public final float alpha;

    public BackgroundPainter(ShapeOutline outline, Fill fill, float alpha) {
        this.shape = outline;
        this.brush = fill;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        TaskHolder taskHolder = (TaskHolder) obj;
        taskHolder.getClass();
        // Content is drawn before the outline, so the outline lands on top of it.
        taskHolder.drawContent();
        ShapeOutline outline = this.shape;
        boolean isRect = outline instanceof RectOutline;
        Fill fill = this.brush;
        float alpha = this.alpha;
        if (isRect) {
            Bounds bounds = ((RectOutline) outline).bounds;
            PaintScope.drawRect(taskHolder, fill, CoroutineHelpers.offset(bounds.left, bounds.top), SizePacking.size(bounds.width(), bounds.height()), 0.0f, new StrokeStyle(alpha, 0.0f, 0, 0, 30), 104);
        } else if (outline instanceof RoundedOutline) {
            RoundedBounds rounded = ((RoundedOutline) outline).bounds;
            PaintScope.drawRoundRect(taskHolder, fill, CoroutineHelpers.offset(rounded.left, rounded.top), SizePacking.size(rounded.width(), rounded.height()), rounded.cornerRadius, new StrokeStyle(alpha, 0.0f, 0, 0, 30), 208);
        } else if (outline instanceof PathOutline) {
            PaintScope.drawPath(taskHolder, ((PathOutline) outline).path, fill, 0.0f, new StrokeStyle(alpha, 0.0f, 0, 0, 30), 52);
        } else {
            // For any outline type besides the three above, h0_2.b() is called and no draw call is
            // made here. If that call returns, the method returns null rather than Unit.
            h0_2.b();
            return null;
        }
        return Unit.INSTANCE;
    }
}
