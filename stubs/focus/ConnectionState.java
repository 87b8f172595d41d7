// Stand-in for Compose's FocusManager as a text field's default action calls it (the readable name focus.ConnectionState): dispatch is moveFocus.
package focus;

public interface ConnectionState {
    boolean dispatch(ConnectionEvent direction);
}
