// Stand-in for Compose's FocusDirection (the readable name focus.ConnectionEvent): FALLBACK is Next, where a field's default IME action moves focus.
package focus;

public enum ConnectionEvent {
    FALLBACK
}
