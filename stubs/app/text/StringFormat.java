// Stand-in for the compiler's outlined string concatenation of three parts (the name app.text.StringFormat the restored code uses).
package app.text;

public final class StringFormat {
    private StringFormat() {
    }

    // a + b + c
    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static String format(String a, Object b, String c) {
        return a + b + c;
    }
}
