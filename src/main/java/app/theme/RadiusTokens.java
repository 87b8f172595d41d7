package app.theme;

import d0.d_2;
import d0.e_2;

/**
 * Object storing radius tokens.
 */
public abstract class RadiusTokens {
    public static final float radiusSmall = 12;
    public static final float radiusMedium = 16;
    public static final float radiusLarge = 20;
    public static final float radiusXLarge = 24;
    // The settings screen's card and row radii (written from its calls)
    public static final float Card = radiusLarge;
    public static final float Row = radiusMedium;
    /**
     * Each shape is built once when the class loads, from the radius above it; radiusXLarge gets
     * no shape.
     */
    public static final d_2 shapeSmall = e_2.b(radiusSmall);
    public static final d_2 shapeMedium = e_2.b(radiusMedium);
    public static final d_2 shapeLarge = e_2.b(radiusLarge);

    /**
     * Whether the device list offers revoking: only an explicitly writable list whose server allows
     * it (read_only false and can_revoke true; a missing value refuses). The same rule as
     * LazyListUtilsKt.canRevokeDevice.
     */
    public static boolean isRevocable(com.example.commercial_vpn.auth.DeviceManagementSummary summary) {
        return Boolean.FALSE.equals(summary.getRead_only()) && Boolean.TRUE.equals(summary.getCan_revoke());
    }
}
