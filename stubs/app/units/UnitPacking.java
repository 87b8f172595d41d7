// Stand-in for Compose's TextUnit packing (type in bits 32-39, float value in the low half) under the name app.units.UnitPacking.
package app.units;

public final class UnitPacking {
    private UnitPacking() {
    }

    public static long type(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
