// Stand-in for Compose's DepthSortedSet comparator (the readable name node.NodeComparator): by depth, then identity.
package node;

import java.util.Comparator;

public final class NodeComparator implements Comparator<LayoutNode> {
    public final int kind;

    public NodeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(LayoutNode a, LayoutNode b) {
        int byDepth = Integer.compare(a.depth, b.depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
