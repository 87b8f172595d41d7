// Stand-in for Compose's PathBuilder (the readable name paths.PathBuilder the restored code uses): i5.j_2's path commands under their readable names; nodes is its command list.
package paths;

import java.util.ArrayList;

public final class PathBuilder {
    private final i5.j_2 path;
    public final ArrayList<Object> nodes;

    public PathBuilder(int marker) {
        this.path = new i5.j_2(marker);
        this.nodes = path.d;
    }

    public PathBuilder close() { path.d(); return this; }
    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { path.e(x1, y1, x2, y2, x3, y3); return this; }
    public PathBuilder curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) { path.f(x1, y1, x2, y2, x3, y3); return this; }
    public PathBuilder horizontalLineTo(float x) { path.g(x); return this; }
    public PathBuilder horizontalLineToRelative(float x) { path.h(x); return this; }
    public PathBuilder verticalLineTo(float y) { path.p(y); return this; }
    public PathBuilder verticalLineToRelative(float y) { path.q(y); return this; }
    public PathBuilder lineTo(float x, float y) { path.i(x, y); return this; }
    public PathBuilder lineToRelative(float x, float y) { path.j(x, y); return this; }
    public PathBuilder moveTo(float x, float y) { path.k(x, y); return this; }
}
