// Stand-in for the Compose layout entry TieBreakComparator sorts under the name layout.NodeEntry: a LayoutNode and its index.
package layout;

public final class NodeEntry {
    public final node.LayoutNode node;
    public final int index;

    public NodeEntry(node.LayoutNode node, int index) {
        this.node = node;
        this.index = index;
    }
}
