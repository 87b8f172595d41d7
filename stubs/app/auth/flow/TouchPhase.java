// Stand-in for Compose's Handle (the readable name app.auth.flow.TouchPhase): which selection handle is dragged.
package app.auth.flow;

public enum TouchPhase {
    Cursor,
    SelectionStart,
    SelectionEnd
}
