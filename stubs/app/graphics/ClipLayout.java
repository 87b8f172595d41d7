// Stand-in for Compose's Outline.Generic (an outline from a path) under the name app.graphics.ClipLayout.
package app.graphics;

public final class ClipLayout extends ClipOutline {
    public final ClipHolder path;

    public ClipLayout(ClipHolder path) {
        this.path = path;
    }
}
