// Stand-in for VisualTransformation.Companion (the readable name app.core.StatusSlots the restored code uses): visible is VisualTransformation.None.
package app.core;

public final class StatusSlots {
    public static final StatusSlot visible = new StatusSlot() {
    };

    private StatusSlots() {
    }
}
