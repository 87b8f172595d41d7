// Stand-in for LazyColumn's restart lambda (the readable name lazylist.LazyListRestart the restored code uses): held by the scope; this composer recomposes from the root and never calls it.
package lazylist;

public class LazyListRestart {
    public LazyListRestart(Object modifier, Object state, Object contentPadding, Object flingBehavior, boolean userScrollEnabled,
            Object horizontalAlignment, Object verticalArrangement, Object content, int changed, int changed1) {
    }
}
