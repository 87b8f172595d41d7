// Stand-in for Compose's TextRange start/end (the readable name app.text.SelectionBounds the restored Kotlin uses): start in the high 32 bits of the packed long, end in the low.
package app.text;

public final class SelectionBounds {
    private SelectionBounds() {
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) range;
    }
}
