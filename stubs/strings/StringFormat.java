// Stand-in for the compiler's outlined string concatenation of three parts (the name strings.StringFormat the restored code uses).
package strings;

public final class StringFormat {
    private StringFormat() {
    }

    // a + b + c
    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static String join(String a, Object b, String c) {
        return a + b + c;
    }
}
