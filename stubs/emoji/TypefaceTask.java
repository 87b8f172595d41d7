// Stand-in for androidx.core's CallbackWithHandler failure runnable (the name emoji.TypefaceTask the restored code uses).
package emoji;

import callbacks.FontCallback;

public final class TypefaceTask implements Runnable {
    public final FontCallback callback;
    public final int reason;

    public TypefaceTask(FontCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
