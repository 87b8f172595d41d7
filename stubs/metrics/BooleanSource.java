// Stand-in for Compose's Canvas(modifier) (the readable name metrics.BooleanSource the restored Kotlin uses): a Spacer with a draw modifier, which takes room only in the stand-in.
package metrics;

public final class BooleanSource {
    private BooleanSource() {
    }

    public static void Canvas(Object modifier, app.session.Composer composer) {
    }
}
