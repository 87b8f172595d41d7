// Stand-in for kotlin.io.ExposingBufferOutputStream (the name v7.a_2 the restored code uses).
package v7;

import java.io.ByteArrayOutputStream;

public final class a_2 extends ByteArrayOutputStream {
    public a_2(int size) {
        super(size);
    }

    // The internal buffer itself, not a copy.
    public byte[] b() {
        return buf;
    }
}
