// Stand-in for the Kotlin compiler's outlined check()/error() and require() failures, under the name
// lifecycle.Checks; twins of androidx.lifecycle.h0_2.t() and r().
package lifecycle;

import androidx.lifecycle.h0_2;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        h0_2.t(message);
    }

    public static void failArgument(String message) {
        h0_2.r(message);
    }
}
