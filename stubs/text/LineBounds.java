// Stand-in for Compose's MultiParagraph line tops and bottoms (the readable name text.LineBounds): lines of one height each.
package text;

public class LineBounds {
    public float lineHeight;

    public float lineTop(int line) {
        return line * lineHeight;
    }

    public float lineBottom(int line) {
        return (line + 1) * lineHeight;
    }
}
