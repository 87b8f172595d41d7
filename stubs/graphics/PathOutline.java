// Stand-in for Compose's Outline.Generic (the made-up name graphics.PathOutline the restored code uses): path is its path.
package graphics;

public final class PathOutline extends ShapeOutline {
    public final Object path;

    public PathOutline(Object path) {
        this.path = path;
    }
}
