// Stand-in for Compose's SnapshotMutableIntStateImpl (the name r0.x0_2 the restored code uses): an int state; h is its value.
package r0;

public class x0_2 {
    private int value;

    public x0_2(int value) {
        this.value = value;
    }

    public int h() {
        return value;
    }

    /** Sets the value; a change recomposes from the root. */
    public void i(int value) {
        if (this.value == value) return;
        this.value = value;
        o_2 c = o_2.current;
        if (c != null) c.invalidate();
    }
}
