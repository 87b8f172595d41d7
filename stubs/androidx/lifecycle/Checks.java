// Stand-in for the Kotlin compiler's outlined check()/error() and require() failures, under the name
// androidx.lifecycle.Checks; twins of androidx.lifecycle.h0_2.t() and r().
package androidx.lifecycle;

public class Checks {
    protected Checks() {
    }

    public static void fail(String message) {
        h0_2.t(message);
    }

    public static void failArgument(String message) {
        h0_2.r(message);
    }
}
