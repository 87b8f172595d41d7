// Stand-in for androidx.core.app.ServiceCompat.stopForeground (the name d3.u_2 the restored code uses; the same call as
// foreground.ForegroundController.release).
package d3;

public final class u_2 {
    private u_2() {
    }

    public static void a(android.app.Service service, int flags) {
        foreground.ForegroundController.release(service, flags);
    }
}
