// Stand-in for kotlinx-coroutines-android's HandlerContext (the name app.font.TypefaceLoader the restored code uses):
// the handler a delayed resume is posted to and removed from when the waiting coroutine is cancelled.
package app.font;

import android.os.Handler;

public final class TypefaceLoader {
    public final Handler handler;

    public TypefaceLoader(Handler handler) {
        this.handler = handler;
    }
}
