// Stand-in for Compose's LazyListSemanticState (the readable name lazylist.LazyListSemantics the restored code uses).
package lazylist;

public class LazyListSemantics {
    public final LazyListState state;

    public LazyListSemantics(LazyListState state) {
        this.state = state;
    }
}
