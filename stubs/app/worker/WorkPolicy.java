// Stand-in for androidx.work.ExistingWorkPolicy (the name app.worker.WorkPolicy the restored code uses); its
// constants are the real enum's.
package app.worker;

public final class WorkPolicy {
    public static final androidx.work.ExistingWorkPolicy REPLACE = androidx.work.ExistingWorkPolicy.REPLACE;

    private WorkPolicy() {
    }
}
