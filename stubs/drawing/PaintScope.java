// Stand-in for Compose's DrawScope (the made-up name drawing.PaintScope the restored code uses): the node tree draws nothing, so its draw calls do nothing.
package drawing;

public interface PaintScope {
    /** drawRect$default(scope, brush, topLeft, size, alpha, style, ..., mask): nothing is drawn. */
    static void drawRect(Object scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {
        scope.getClass();
    }

    /** drawRoundRect$default(scope, brush, topLeft, size, cornerRadius, style, mask): nothing is drawn. */
    static void drawRoundRect(Object scope, Object brush, long topLeft, long size, long cornerRadius, Object style, int mask) {
        scope.getClass();
    }

    /** drawPath$default(scope, path, brush, alpha, style, mask): nothing is drawn. */
    static void drawPath(Object scope, Object path, Object brush, float alpha, Object style, int mask) {
        scope.getClass();
    }

    /** drawLine$default(scope, color, start, end, strokeWidth, cap, mask): nothing is drawn. */
    static void drawLine(Object scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        scope.getClass();
    }

    /** The drawing area's size (a packed Size; none here). */
    default long size() {
        return 0L;
    }
}
