// Stand-in for the Kotlin compiler's outlined require() failure (IllegalArgumentException), under the name
// androidx.lifecycle.Diagnostics; a twin of androidx.lifecycle.h0_2.r().
package androidx.lifecycle;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void report(String message) {
        h0_2.r(message);
    }
}
