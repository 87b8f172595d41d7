// Stand-in for Compose's requireOwner (the readable name nodes.DirectorySyncer): the owner a layout node is attached to.
package nodes;

public final class DirectorySyncer {
    private DirectorySyncer() {
    }

    public static Object requireOwner(LayoutNode node) {
        if (node.owner == null) throw new IllegalStateException("LayoutNode should be attached to an owner");
        return node.owner;
    }
}
