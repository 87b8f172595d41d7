// Stand-in for the scroll block the restored code calls z.p_2 (ScrollState.scroll's block that scrolls to a position):
// run sets the scroller's value.
package z;

public class p_2 {
    private final u.k1_2 scroller;
    private final int value;

    public p_2(u.k1_2 scroller, int value, Object completion) {
        this.scroller = scroller;
        this.value = value;
    }

    public void run() {
        scroller.a.i(value);
    }
}
