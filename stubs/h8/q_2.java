// Stand-in for kotlin.text.StringsKt__StringsJVMKt (the name h8.q_2 the restored code uses).
package h8;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {
    }

    // startsWith(String, prefix, ignoreCase)
    public static boolean m0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    // endsWith(String, suffix, ignoreCase)
    public static boolean g0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    // equals(String?, String?, ignoreCase = true)
    public static boolean h0(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
