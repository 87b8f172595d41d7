// Stand-in for the compiler's outlined string-concatenation and data-class hash helpers (the name util.StringFormat the restored code uses).
package util;

public final class StringFormat {
    private StringFormat() {
    }

    // a + b + c
    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    // (hash + Long.hashCode(value)) * multiplier
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashWithLong(int hash, int multiplier, long value) {
        return hashLong(hash, multiplier, value);
    }

    // (hash + Boolean.hashCode(flag)) * multiplier
    public static int hashFlag(boolean flag, int hash, int multiplier) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
