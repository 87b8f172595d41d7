// Stand-in for Compose's LazyListState (the name z.q_2 the restored code uses): every item shows unscrolled here, so the layout info lists no scrolled item and the offsets stay 0.
package z;

@SuppressWarnings({"unchecked", "rawtypes"})
public class q_2 {
    /** The scroll position: c holds the first visible item's index (an int state). */
    public final ScrollPosition d = new ScrollPosition();

    /** layoutInfo: j lists the visible items' infos (z.k). */
    public LayoutInfo h() {
        return new LayoutInfo();
    }

    /** firstVisibleItemScrollOffset. */
    public float g() {
        return 0f;
    }

    public static final class ScrollPosition {
        public final Object c = new r0.x0_2(0);
    }

    public static final class LayoutInfo {
        public final java.util.List j = java.util.Collections.emptyList();
    }
}
