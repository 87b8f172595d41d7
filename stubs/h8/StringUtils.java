// Stand-in for kotlin.text.StringsKt.indexOf (the name h8.StringUtils the restored code uses).
package h8;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    // indexOf$default(CharSequence, char, startIndex, ignoreCase = false): mask bit 1 means startIndex 0
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        return StringsKt.indexOf(text, c, startIndex, false);
    }
}
