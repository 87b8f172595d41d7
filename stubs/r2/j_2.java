// Stand-in for Compose's EditingBuffer (the name r2.j_2 ProvisioningClient's edit-command batch uses): the text (a), the selection (b, c) and the composition (c()).
package r2;

public class j_2 {
    public final Text a;
    public int b;
    public int c;
    public l2.h0_2 composition;

    public j_2(String text, int selectionStart, int selectionEnd) {
        this.a = new Text(new StringBuilder(text));
        this.b = selectionStart;
        this.c = selectionEnd;
    }

    /** The composition range, or null. */
    public l2.h0_2 c() {
        return composition;
    }

    // PartialGapBuffer: c() is its length.
    public static final class Text {
        public final StringBuilder chars;

        Text(StringBuilder chars) {
            this.chars = chars;
        }

        public int c() {
            return chars.length();
        }

        @Override
        public String toString() {
            return chars.toString();
        }
    }
}
