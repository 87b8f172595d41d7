// Stand-in for Compose's placeable of a layout node (the readable name placement.PeerEndpoint): its layout state, its offset and placeAt (the node tree lays nothing out, so placing records the position).
package placement;

public class PeerEndpoint {
    public nodes.LayoutState layoutState;
    public long offset;
    public long placedPosition;
    public float placedZIndex;

    public void placeAt(long position, float zIndex, Object layerBlock) {
        this.placedPosition = position;
        this.placedZIndex = zIndex;
    }
}
