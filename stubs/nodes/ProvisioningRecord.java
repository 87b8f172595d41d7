// Stand-in for Compose's placement event a placement callback hears (the readable name nodes.ProvisioningRecord): the layout state placed.
package nodes;

public class ProvisioningRecord {
    public final LayoutState layoutState;

    public ProvisioningRecord(LayoutState layoutState) {
        this.layoutState = layoutState;
    }
}
