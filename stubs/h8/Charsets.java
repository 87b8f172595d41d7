// Stand-in for kotlin.text.Charsets (the name h8.Charsets the restored code uses).
package h8;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset d = kotlin.text.Charsets.US_ASCII;

    private Charsets() {
    }
}
