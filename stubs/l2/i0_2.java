// Stand-in for the Compose class the UI files call l2.i0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package l2;
@SuppressWarnings({"unchecked","rawtypes"})
public class i0_2 {
    public static <T> T e() { return null; }
    /** Compose's throwIllegalArgumentException with the message built from its parts (93 is ']'). */
    public static void l(String a, int b, String c, int d, int close) { throw new IllegalArgumentException(a + b + c + d + (char) close); }
    public static void t() {}
    /** okhttp's require failure: the message with the value appended (Kotlin's string concatenation). */
    public static void r(Object value, String message) { throw new IllegalArgumentException(message + value); }
    /** Compose's and okio's throwIllegalStateException with the message built from its parts (Kotlin's string concatenation). */
    public static void n(String a, Object b, String c, Object d) { throw new IllegalStateException(a + b + c + d); }
}
