// Stand-in for Compose's TextFieldSelectionManager (the handle state and a selection update) under the name app.selection.SelectionEditor.
package app.selection;

import androidx.lifecycle.VpnUiState;
import app.handles.SelectionMode;
import app.textlayout.ByteBuffer2;

public class SelectionEditor {
    public SelectionMode handleState = SelectionMode.None;
    /** The selection as a packed text range: start high, end low. */
    public long selection;

    public void setHandleState(SelectionMode state) {
        handleState = state;
    }

    /**
     * Moves the selection's end (or start) to the offset under the position and returns the
     * new range; with no layout the range is left as it is.
     */
    public static long adjust(SelectionEditor editor, ByteBuffer2 value, long position, boolean isStartHandle,
            boolean isTouch, VpnUiState adjustment, boolean isReleased) {
        return editor.selection;
    }
}
