// Stand-in for Compose's LayoutNode (the readable name node.LayoutNode): a node of the layout tree with its modifier chain,
// children and the flags the owner's dispatch reads.
package node;

import app.collection.iter.NodeList;

public class LayoutNode {
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public final NodeChain nodes = new NodeChain();
    public final NodeList<LayoutNode> children = new NodeList<>(new LayoutNode[16]);
    public boolean deactivated;
    public boolean placed;
    public boolean attached;
    public boolean needsOnPositionedDispatch;
    public int depth;
    /** Compose's DepthSortedSet comparator: by depth, then by identity hash code. */
    public static final java.util.Comparator<LayoutNode> COMPARATOR = (a, b) -> {
        int byDepth = Integer.compare(a.depth, b.depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    public boolean isPlaced() {
        return placed;
    }

    public boolean isAttached() {
        return attached;
    }

    public NodeList<LayoutNode> children() {
        return children;
    }
}
