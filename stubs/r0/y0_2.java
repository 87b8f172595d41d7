// Stand-in for Compose's SnapshotMutableLongStateImpl (the name r0.y0_2 the restored code uses): mutableLongStateOf, a long whose change recomposes from the root.
package r0;

public class y0_2 {
    private volatile long value;

    public y0_2() {
    }

    public y0_2(long value) {
        this.value = value;
    }

    /** getLongValue. */
    public long h() {
        return value;
    }

    /** setLongValue. */
    public void i(long v) {
        long old = value;
        value = v;
        if (old != v) {
            o_2 c = o_2.current;
            if (c != null) c.invalidate();
        }
    }
}
