// Stand-in for Compose's DepthSortedSet (the readable name node.DepthSortedSet): layout nodes ordered by depth.
package node;

import java.util.TreeSet;

public final class DepthSortedSet {
    private final TreeSet<LayoutNode> set;

    public DepthSortedSet(NodeComparator comparator) {
        this.set = new TreeSet<>(comparator);
    }

    public void add(LayoutNode node) {
        set.add(node);
    }

    public boolean remove(LayoutNode node) {
        return set.remove(node);
    }

    public boolean contains(LayoutNode node) {
        return set.contains(node);
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }

    @Override
    public String toString() {
        return set.toString();
    }
}
