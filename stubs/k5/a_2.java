// Stand-in for WorkManager's BroadcastReceiverConstraintTracker (the name k5.a_2 the restored code uses; g picks the tracker:
// 0 battery charging, 1 battery not low, else storage not low; b sets the tracked state).
package k5;

public class a_2 extends f_2 {
    public final int g;

    public a_2(int g) {
        this.g = g;
    }

    public void b(Object state) {
        synchronized (c) {
            e = state;
        }
    }
}
