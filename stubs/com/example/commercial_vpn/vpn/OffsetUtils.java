// Stand-in for Compose's Offset(x, y) (the made-up name OffsetUtils.offset the restored code uses): GeometryPacking.packOffset.
package com.example.commercial_vpn.vpn;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static long offset(float x, float y) {
        return GeometryPacking.packOffset(x, y);
    }
}
