// Stand-in for Compose's Placeable.PlacementScope (the readable name placement.ProvisioningOwner): prepare hands it the placeable about to be placed.
package placement;

public class ProvisioningOwner {
    public PeerEndpoint current;

    public static void prepare(ProvisioningOwner scope, PeerEndpoint placeable) {
        scope.current = placeable;
    }
}
