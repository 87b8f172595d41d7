// Stand-in for Compose's SpacerKt (the readable name metrics.SpacerKt the restored code uses): Spacer(modifier) takes room only, which the stand-in does not lay out.
package metrics;

public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Object modifier, r0.Composer composer) {
    }
}
