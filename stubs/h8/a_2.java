// Stand-in for kotlin.text.Charsets (the name h8.a_2 the restored code uses).
package h8;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset d = kotlin.text.Charsets.US_ASCII;

    private a_2() {
    }
}
