/*
 * Draws the node's content, then two horizontal lines spanning the full canvas width on top of it,
 * each with a 1-unit stroke converted to pixels.
 */
package app.vpn.ui;

import com.example.commercial_vpn.vpn.CoroutineHelpers;

import drawing.PaintScope;
import geometry.SizeMath;
import lang.Unit;
import node.TaskHolder;

public final class DecorativeCircles implements functions.BooleanSource {
    /**
     * Handed to the first drawLine call, ahead of its start and end points. It does not position
     * the line, which starts at x 0.
     */
    public final long startOffset;
    /**
     * Handed to the second drawLine call in the same argument slot.
     */
    public final long endOffset;

    public DecorativeCircles(long startOffset2, long endOffset2) {
        this.startOffset = startOffset2;
        this.endOffset = endOffset2;
    }

    @Override
    public final Object invoke(Object obj) {
        TaskHolder taskHolder = (TaskHolder) obj;
        taskHolder.getClass();
        taskHolder.drawContent();
        PaintScope paintScope = taskHolder.canvas;
        // Two full-width lines: one at the top edge, one 1.2 units below it
        PaintScope.drawLine(taskHolder, this.startOffset, CoroutineHelpers.offset(0.0f, 0.0f), CoroutineHelpers.offset(SizeMath.width(paintScope.size()), 0.0f), taskHolder.toPx((float) 1), 0, 496);
        PaintScope.drawLine(taskHolder, this.endOffset, CoroutineHelpers.offset(0.0f, taskHolder.toPx(1.2f)), CoroutineHelpers.offset(SizeMath.width(paintScope.size()), taskHolder.toPx(1.2f)), taskHolder.toPx((float) 1), 0, 496);
        return Unit.INSTANCE;
    }
}
