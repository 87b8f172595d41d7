// Stand-in for Compose's DrawScope (the made-up name drawing.PaintScope the restored code uses): the node tree draws nothing, so its draw calls do nothing.
package drawing;

public interface PaintScope {
    /** drawRect$default(scope, brush, topLeft, size, alpha, style, ..., mask): nothing is drawn. */
    static void drawRect(Object scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {
        scope.getClass();
    }
}
