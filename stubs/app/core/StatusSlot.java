// Stand-in for Compose's VisualTransformation (the readable name app.core.StatusSlot the restored code uses): an r2.k0, the name the text fields take.
package app.core;

public abstract class StatusSlot extends r2.k0 {
}
