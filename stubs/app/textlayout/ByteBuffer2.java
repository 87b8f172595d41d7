// Stand-in for Compose's TextFieldValue under the name app.textlayout.ByteBuffer2 (app.core.ByteBuffer2 extends it): the text, as an AnnotatedString too, and the selection (a packed TextRange).
package app.textlayout;

public class ByteBuffer2 {
    public final String text;
    public final l2.f_2 annotatedText;
    public final long selection;

    public ByteBuffer2(String text) {
        this(text, 0L);
    }

    public ByteBuffer2(String text, long selection) {
        this.text = text;
        this.annotatedText = new l2.f_2(text);
        this.selection = selection;
    }
}
