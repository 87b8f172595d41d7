// Stand-in for androidx.work.NetworkType under the name e5.x_2 the restored code uses: its constants are those of the
// one stand-in, app.worker.x_2.
package e5;

public final class x_2 {
    public static final app.worker.x_2 NOT_REQUIRED = app.worker.x_2.NOT_REQUIRED;
    public static final app.worker.x_2 TEMPORARILY_UNMETERED = app.worker.x_2.TEMPORARILY_UNMETERED;

    private x_2() {
    }
}
