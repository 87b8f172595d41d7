// Stand-in for Compose's NestedScrollSource (the name i0.y_2 the restored code uses): the kind of input a nested scroll delta comes from; d the one RetryBackoffTask mode 1 passes.
package i0;

public final class y_2 {
    public static final y_2 d = new y_2(1);

    public final int value;

    private y_2(int value) {
        this.value = value;
    }
}
