// Stand-in for emoji2's EditText selection helper under the name app.drawing.SelectionHolder.
package app.drawing;

import android.widget.EditText;

public final class SelectionHolder {
    public final EditText editText;

    public SelectionHolder(EditText editText) {
        this.editText = editText;
    }
}
