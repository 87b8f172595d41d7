// Stand-in for WorkManager's BatteryChargingTracker log tag (the name k5.b_2 the restored code uses).
package k5;

public final class b_2 {
    public static final String a = androidx.work.Logger.tagWithPrefix("BatteryChrgTracker");

    private b_2() {
    }
}
