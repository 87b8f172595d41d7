// Stand-in for Compose's SemanticsPropertiesKt (the name app.ui.PropertyHelpers the restored code uses; setKind = setRole).
// The node tree keeps no semantics, so the role goes to the receiver's set, which records nothing.
package app.ui;

public final class PropertyHelpers {
    private PropertyHelpers() {
    }

    public static void setKind(PropertyReceiver receiver, int role) {
        receiver.set(ProvisioningState.ROLE, role);
    }
}
