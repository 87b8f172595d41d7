// Stand-in for Compose's LazyListState (the readable name lazylist.LazyListState the restored code uses): a z.q_2. Every item shows unscrolled,
// so the modifiers it hands the layout change nothing and its interaction and prefetch holders are plain.
package lazylist;

public class LazyListState extends z.q_2 {
    public final d1.Modifier remeasurementModifier = d1.n_2.a;
    public final d1.Modifier awaitLayoutModifier = d1.n_2.a;
    public final Object beyondBoundsInfo = new Object();
    public final ItemDecoration itemDecoration = new ItemDecoration();
    public final Object interactionSource = new Object();
    public final Object prefetchState = new Object();

    /** The item animator's modifier holder. */
    public static final class ItemDecoration {
        public final d1.Modifier modifier = d1.n_2.a;
    }
}
