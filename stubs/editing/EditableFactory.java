// Stand-in for emoji2's EmojiEditableFactory (the readable name editing.EditableFactory): one shared Editable.Factory.
package editing;

import android.text.Editable;

public final class EditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EditableFactory instance;
    public static Class<?> watcherClass;
}
