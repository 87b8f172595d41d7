// Stand-in for ComposeUiNode's companion (the readable name node.NodeOps the restored code uses): the constructor and setters of c2.i_2.
package node;

public final class NodeOps {
    public static final Object constructor = c2.i_2.b;
    public static final Object setMeasurePolicy = c2.i_2.e;
    public static final Object setLocalMap = c2.i_2.d;
    public static final Object setKeyHash = c2.i_2.f;

    private NodeOps() {
    }
}
