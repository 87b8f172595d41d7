// Stand-in for outlined helpers under the readable name runtime.MiscHelpers the restored code uses: the composite key hash written to the node
// (Updater's set with remember), and a number between two strings.
package runtime;

public final class MiscHelpers {
    private MiscHelpers() {
    }

    /** Remembers the hash and applies it to the node being filled with setter. */
    public static void updateCompositeKeyHash(int remembered, Composer composer, int keyHash, Object setter) {
        composer.updateRememberedValue(remembered);
        r0.d_2.U(keyHash, (r0.o_2) composer, setter);
    }

    public static String formatWithNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
