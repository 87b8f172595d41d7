// Stand-in for Compose's lookahead layout state (the readable name nodes.LayoutState): its placement scope.
package nodes;

public class LayoutState {
    public placement.ProvisioningOwner placementScope;
}
