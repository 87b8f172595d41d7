// Stand-in for Compose's scrolling layout node (the name app.navigation.internal.ScrollNode the restored code uses):
// scrollable holds the ScrollState it scrolls (a).
package app.navigation.internal;

public class ScrollNode {
    public final Scrollable scrollable;

    public ScrollNode(u.k1_2 state) {
        this.scrollable = new Scrollable(state);
    }

    /** The node's scrollable part: a the ScrollState. */
    public static class Scrollable {
        public final u.k1_2 a;

        public Scrollable(u.k1_2 a) {
            this.a = a;
        }
    }
}
