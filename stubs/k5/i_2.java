// Stand-in for WorkManager's StorageNotLowTracker log tag (the name k5.i_2 the restored code uses).
package k5;

public final class i_2 {
    public static final String a = androidx.work.Logger.tagWithPrefix("StorageNotLowTracker");

    private i_2() {
    }
}
