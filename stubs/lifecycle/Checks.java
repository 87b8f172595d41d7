// Stand-in for the Kotlin compiler's outlined check()/error() and require() failures, under the name
// lifecycle.Checks; androidx.lifecycle.Checks holds them.
package lifecycle;

public final class Checks extends androidx.lifecycle.Checks {
    private Checks() {
    }
}
