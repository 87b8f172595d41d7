// Stand-in for Compose's TextLayoutResultProxy (the readable name app.auth.flow.TextLayout): the lines and the window-to-local offset.
package app.auth.flow;

public class TextLayout {
    public text.TextLayoutLines lines = new text.TextLayoutLines();
    public long origin;

    /** Moves a packed offset from the window into the text's own coordinates. */
    public long toLocal(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32)) - Float.intBitsToFloat((int) (origin >> 32));
        float y = Float.intBitsToFloat((int) position) - Float.intBitsToFloat((int) origin);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
