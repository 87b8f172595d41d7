// Stand-in for Compose's Box layout helpers (the readable name boxlayout.BoxLayout the restored code uses): the box measure policy a2.g0_2, which names the node's kind.
package boxlayout;

public final class BoxLayout {
    private BoxLayout() {
    }

    /** rememberBoxMeasurePolicy(TopStart, false). */
    public static a2.g0_2 rememberMeasurePolicy(runtime.Composer composer) {
        return new a2.g0_2("box");
    }
}
