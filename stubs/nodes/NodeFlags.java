// Stand-in for Compose's placement of a layout node's child (the readable name nodes.NodeFlags): its node and placeable.
package nodes;

public class NodeFlags {
    public LayoutNode node;
    public placement.PeerEndpoint placeable = new placement.PeerEndpoint();

    public placement.PeerEndpoint getPlaceable() {
        return placeable;
    }
}
