// Stand-in for kotlin.text.StringsKt (the name app.text.StringUtils the restored code uses); text.StringUtils holds
// the members both names share.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils extends text.StringUtils {
    private StringUtils() {
    }

    // contains(CharSequence, other, ignoreCase)
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
