package app.theme;

import d0.d_2;
import d0.e_2;

/**
 * Shapes of the small containers: the icon box of a device row.
 */
public abstract class ShapeTokens {
    /** The rounded box behind a row's icon, on the small radius. */
    public static final d_2 iconContainer = e_2.b(RadiusTokens.radiusSmall);
}
