// Stand-in for kotlin.io.CloseableKt (closeFinally: closes after a failure, adding a close failure as suppressed).
package app.ui.util;

public final class Closeables {
    private Closeables() {
    }

    public static void closeAfterFailure(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeQuietly(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    // kotlin.jdk7.AutoCloseableKt.closeFinally (a FileLock is AutoCloseable only)
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    // Compose's throwIllegalStateException(message)
    public static void failWith(String message) {
        throw new IllegalStateException(message);
    }
}
