// Stand-in for Compose's SemanticsPropertyReceiver (the name app.ui.PropertyReceiver the restored code uses; set(key, value)).
// The node tree keeps no semantics, so nothing is recorded.
package app.ui;

public interface PropertyReceiver {
    default void set(Object key, Object value) {
    }
}
