// Stand-in for kotlin's AutoCloseableKt.closeFinally (the readable name app.dbutil.CloseUtils the restored Kotlin uses): app.session.Utils.closeFinally under another name.
package app.dbutil;

public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeWithError(AutoCloseable closeable, Throwable cause) {
        app.session.Utils.closeFinally(closeable, cause);
    }
}
