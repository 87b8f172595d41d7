// Stand-in for the compiler's outlined data-class hash step (the name formatting.StringFormat the restored code uses).
package formatting;

public final class StringFormat {
    private StringFormat() {
    }

    // (hash + Boolean.hashCode(flag)) * multiplier
    public static int addHash(boolean flag, int hash, int multiplier) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
