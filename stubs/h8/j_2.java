// Stand-in for kotlin.text.StringsKt (the name h8.j_2 the restored code uses).
package h8;

import java.util.List;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    // isBlank(CharSequence)
    public static boolean z0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // contains(CharSequence, other, ignoreCase)
    public static boolean p0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    // contains(CharSequence, other)
    public static boolean r0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    // contains(CharSequence, char)
    public static boolean q0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    // trim(CharSequence)
    public static CharSequence O0(CharSequence text) {
        return StringsKt.trim(text);
    }

    // substringBefore(String, char): the whole string when the delimiter is missing
    public static String M0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    // removePrefix(String, prefix)
    public static String E0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    // removeSuffix(String, suffix)
    public static String F0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    // trimEnd(String, vararg chars)
    public static String P0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    // take(String, n)
    public static String N0(String text, int n) {
        return StringsKt.take(text, n);
    }

    // indexOfAny(CharSequence, chars, startIndex, ignoreCase)
    public static int y0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    // split$default(CharSequence, vararg chars, ignoreCase = false, limit): mask bit 2 means default limit 0
    public static List<String> I0(CharSequence text, char[] delimiters, int limit, int mask) {
        if ((mask & 4) != 0) {
            limit = 0;
        }
        return StringsKt.split(text, delimiters, false, limit);
    }

    // split(CharSequence, vararg strings)
    public static List<String> J0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    // requireNonNegativeLimit(limit)
    public static void G0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }
}
