// Stand-in for Compose's MultiParagraph (the readable name text.TextLayoutLines): one line holding the whole text; its bounds and left and right edges.
package text;

public class TextLayoutLines {
    public LineBounds bounds = new LineBounds();
    public float width;

    public int lineForOffset(int offset) {
        return 0;
    }

    public float lineLeft(int line) {
        return 0.0f;
    }

    public float lineRight(int line) {
        return width;
    }
}
