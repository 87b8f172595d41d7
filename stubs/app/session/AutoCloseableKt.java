// Stand-in for kotlin.jdk7.AutoCloseableKt (the name app.session.AutoCloseableKt the restored code uses): closeFinally, as Closeables.
package app.session;

public final class AutoCloseableKt {
    private AutoCloseableKt() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        app.ui.util.Closeables.closeFinally(closeable, cause);
    }
}
