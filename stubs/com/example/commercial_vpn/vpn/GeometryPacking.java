// Stand-in for Compose's Offset(x, y) constructor function (the name GeometryPacking.packOffset the restored code uses): two floats packed in a long.
package com.example.commercial_vpn.vpn;

public final class GeometryPacking {
    private GeometryPacking() {
    }

    public static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
