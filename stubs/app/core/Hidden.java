// Stand-in for Compose's PasswordVisualTransformation (the readable name app.core.Hidden the restored code uses): a field shown with it is a password field.
package app.core;

public final class Hidden extends StatusSlot {
}
