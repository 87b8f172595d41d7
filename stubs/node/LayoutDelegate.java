// Stand-in for Compose's LayoutNodeLayoutDelegate: the layout state and pending flags of a layout node.
package node;

public final class LayoutDelegate {
    // 5 is Idle.
    public int layoutState = 5;
    public boolean measurePending;
    public boolean layoutPending;
}
