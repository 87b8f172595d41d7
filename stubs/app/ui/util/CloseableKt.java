// Stand-in for kotlin.io.CloseableKt (the name app.ui.util.CloseableKt the restored code uses): closeFinally, as Closeables.
package app.ui.util;

public final class CloseableKt {
    private CloseableKt() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }
}
