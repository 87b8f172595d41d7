// Stand-in for WorkManager's BatteryNotLowTracker log tag (the name k5.c_2 the restored code uses).
package k5;

public final class c_2 {
    public static final String a = androidx.work.Logger.tagWithPrefix("BatteryNotLowTracker");

    private c_2() {
    }
}
