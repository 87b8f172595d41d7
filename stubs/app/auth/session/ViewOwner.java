// Stand-in for Compose's AndroidComposeView as an Owner (the readable name app.auth.session.ViewOwner): its placement scope and key dispatch (the node tree has no focus, so no key is consumed).
package app.auth.session;

public class ViewOwner {
    public final placement.ProvisioningOwner placementScope = new placement.ProvisioningOwner();

    public placement.ProvisioningOwner getPlacementScope() {
        return placementScope;
    }

    public static Object onKeyEvent(ViewOwner owner, android.view.KeyEvent event) {
        return Boolean.FALSE;
    }
}
