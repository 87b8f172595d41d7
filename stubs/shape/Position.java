// Stand-in for Compose's Offset as a value class boxed (the readable name shape.Position): its packed floats.
package shape;

public final class Position {
    public final long packed;

    public Position(long packed) {
        this.packed = packed;
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }
}
