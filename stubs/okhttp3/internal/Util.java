// Stand-in for okhttp 4's okhttp3.internal.Util (okhttp 5 moved its helpers to _UtilCommonKt; ReaderTask calls closeQuietly here).
package okhttp3.internal;

import java.io.Closeable;

public final class Util {
    private Util() {
    }

    public static void closeQuietly(Closeable closeable) {
        _UtilCommonKt.closeQuietly(closeable);
    }
}
