// Stand-in for the compiler's string concatenation of three parts (the name text.StringFormat the restored code uses).
package text;

public final class StringFormat {
    private StringFormat() {
    }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
