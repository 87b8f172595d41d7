// Stand-in for Compose's Size (the name j1.f_2 the restored code uses): d the width, b the height of a packed size.
package j1;

public class f_2 {
    public static float d(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize >> 32));
    }

    public static float b(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
    }
}
