// Stand-in for emoji2's EmojiTextWatcher (the readable name editing.TextWatcherAdapter): the watcher set on an EditText.
package editing;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class TextWatcherAdapter implements TextWatcher {
    public final EditText editText;

    public TextWatcherAdapter(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
