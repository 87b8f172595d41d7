// Stand-in for kotlin.text.StringsKt (the name text.StringUtils the restored code uses).
package text;

import java.util.List;

import kotlin.text.StringsKt;

public class StringUtils {
    protected StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimmed(CharSequence text) {
        return StringsKt.trim(text);
    }

    // contains(CharSequence, char)
    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    // substringBefore(String, char): the whole string when the delimiter is missing
    public static String collapseSpaces(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    // split$default(CharSequence, vararg chars, ignoreCase = false, limit): mask bit 2 means default limit 0
    public static List<String> split(CharSequence text, char[] delimiters, int limit, int mask) {
        if ((mask & 4) != 0) {
            limit = 0;
        }
        return StringsKt.split(text, delimiters, false, limit);
    }
}
