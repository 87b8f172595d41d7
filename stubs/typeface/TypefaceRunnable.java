// Stand-in for androidx.core's CallbackWithHandler retrieved runnable (the readable name typeface.TypefaceRunnable, kind 8):
// hands the typeface to the callback.
package typeface;

import android.graphics.Typeface;
import callbacks.FontCallback;

public final class TypefaceRunnable implements Runnable {
    public final Object callback;
    public final int kind;
    public final Object value;

    public TypefaceRunnable(Object callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        ((FontCallback) callback).onTypefaceRetrieved((Typeface) value);
    }
}
