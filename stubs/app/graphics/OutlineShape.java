// Stand-in for Compose's Shape under the name app.graphics.OutlineShape.
package app.graphics;

import app.units.ScreenDensity;
import app.units.TextDirection;

public interface OutlineShape {
    ClipOutline createOutline(long size, TextDirection direction, ScreenDensity density);
}
