// Stand-in for Compose's TextFieldValue under the name app.textlayout.ByteBuffer2.
package app.textlayout;

public final class ByteBuffer2 {
    public final String text;

    public ByteBuffer2(String text) {
        this.text = text;
    }
}
