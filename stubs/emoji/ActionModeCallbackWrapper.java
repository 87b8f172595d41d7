// Stand-in for appcompat's SupportActionModeWrapper.CallbackWrapper (the name emoji.ActionModeCallbackWrapper the restored
// code uses): a framework ActionMode.Callback, its context, and one wrapped menu per framework menu.
package emoji;

import android.content.Context;
import android.view.ActionMode;
import actionmode.SupportActionMode;
import collection.SimpleArrayMap;

public abstract class ActionModeCallbackWrapper {
    public final Object callback;
    public final Object context;
    public final SimpleArrayMap<Object, Object> menus = new SimpleArrayMap<>();

    protected ActionModeCallbackWrapper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    // The framework ActionMode that stands for a support one.
    public abstract ActionMode wrap(SupportActionMode mode);
}
