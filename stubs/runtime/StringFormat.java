// Stand-in for the compiler's outlined data-class hash step (the name runtime.StringFormat the restored code uses; its Compose member applyKeyHash is not written here).
package runtime;

public final class StringFormat {
    private StringFormat() {
    }

    // (hash + Boolean.hashCode(flag)) * multiplier
    public static int hashWith(boolean flag, int hash, int multiplier) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
