// Stand-in for the compiler's outlined string-concatenation and data-class hash helpers (the name format.StringFormat the restored code uses).
package format;

public final class StringFormat {
    private StringFormat() {
    }

    // a + b + c
    public static String format(String a, Object b, String c) {
        return a + b + c;
    }

    // (hash + Long.hashCode(value)) * multiplier
    public static int hashStep(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    // (hash + Boolean.hashCode(flag)) * multiplier
    public static int mixHash(boolean flag, int hash, int multiplier) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
