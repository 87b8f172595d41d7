// Stand-in for Compose's ContentDrawScope (the made-up name node.TaskHolder the restored code uses): canvas is its DrawScope; the node tree draws nothing, so drawContent does nothing.
package node;

public class TaskHolder implements drawing.PaintScope {
    public final drawing.PaintScope canvas;
    public final float density;
    public final long size;

    public TaskHolder(float density, long size) {
        this.canvas = this;
        this.density = density;
        this.size = size;
    }

    public void drawContent() {
    }

    public float toPx(float dp) {
        return dp * density;
    }

    @Override
    public long size() {
        return size;
    }
}
