// Stand-in for Compose's LazyListBeyondBoundsState (the readable name lazylist.BeyondBoundsState the restored code uses).
package lazylist;

public class BeyondBoundsState {
    public final LazyListState state;

    public BeyondBoundsState(LazyListState state) {
        this.state = state;
    }
}
