// Stand-in for Compose's SemanticsProperties (the name app.ui.ProvisioningState the restored code uses): LABELS the
// content description, MARKER the flag ResultMapper kind 20 sets with a MarkerValue, ROLE the role
// (PropertyHelpers.setKind). Keys only: no semantics are kept.
package app.ui;

public final class ProvisioningState {
    public static final Object LABELS = new Object();
    public static final Object MARKER = new Object();
    public static final Object ROLE = new Object();

    private ProvisioningState() {
    }
}
