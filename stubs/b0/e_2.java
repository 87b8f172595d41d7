// Stand-in for Compose's bring-into-view request (the name b0.e_2 the restored code uses): a gives the rect to show, from the node's coordinates.
package b0;

public class e_2 {
    private final kotlin.jvm.functions.Function0 bounds;

    public e_2(Object node, c2.c1_2 coordinates, kotlin.jvm.functions.Function0 bounds) {
        this.bounds = bounds;
    }

    public Object a() {
        return bounds.invoke();
    }
}
