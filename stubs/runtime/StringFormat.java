// Stand-in for the compiler's outlined data-class hash step (the name runtime.StringFormat the restored code uses; its Compose member applyKeyHash is not written here).
package runtime;

public final class StringFormat {
    private StringFormat() {
    }

    // (hash + Boolean.hashCode(flag)) * multiplier
    public static int hashWith(boolean flag, int hash, int multiplier) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }

    /** Updater's setCompositeKeyHash step: the hash is remembered and set on the node. */
    public static void applyKeyHash(int hash, Object composer, int key, Object setter) {
        r0.o_2 c = (r0.o_2) composer;
        c.updateRememberedValue(Integer.valueOf(hash));
        r0.d_2.U(Integer.valueOf(key), c, setter);
    }
}
