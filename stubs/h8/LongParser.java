// Stand-in for kotlin.text.StringsKt.toLongOrNull (the name h8.LongParser the restored code uses).
package h8;

import kotlin.text.StringsKt;

public final class LongParser {
    private LongParser() {
    }

    public static Long parseOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
