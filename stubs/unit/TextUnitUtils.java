// Stand-in for Compose's TextUnit packing (the name unit.TextUnitUtils the restored code uses): the unit type in bits 32 to 39, the float value in the low 32 bits.
package unit;

public final class TextUnitUtils {
    private TextUnitUtils() {
    }

    public static long rawType(long textUnit) {
        return textUnit & 1095216660480L;
    }

    public static float rawValue(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 4294967295L));
    }

    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 4294967295L);
    }
}
