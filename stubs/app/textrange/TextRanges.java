// Stand-in for Compose's TextRange (start high, end low in one long) under the name app.textrange.TextRanges.
package app.textrange;

public final class TextRanges {
    private TextRanges() {
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
