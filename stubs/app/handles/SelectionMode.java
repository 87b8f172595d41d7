// Stand-in for Compose's text HandleState under the name app.handles.SelectionMode.
package app.handles;

public enum SelectionMode {
    None,
    Selection,
    Cursor
}
