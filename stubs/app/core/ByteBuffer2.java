// Stand-in for Compose's TextFieldValue under the name app.core.ByteBuffer2: app.textlayout.ByteBuffer2 under another name.
package app.core;

public class ByteBuffer2 extends app.textlayout.ByteBuffer2 {
    /** The composition range (null while nothing is being composed). */
    public Object composition;

    public ByteBuffer2(String text, long selection) {
        super(text, selection);
    }
}
