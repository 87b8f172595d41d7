// Stand-in for the compiler's outlined string concatenation of a number with text (the name strings.Concat the restored code uses).
package strings;

public final class Concat {
    private Concat() {
    }

    // prefix + value + suffix
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    // prefix + value
    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }
}
