// Stand-in for androidx.work.PeriodicWorkRequest (the name e5.f0_2 the restored code uses); holds the real request in
// field request.
package e5;

import androidx.work.PeriodicWorkRequest;

public final class f0_2 {
    public final PeriodicWorkRequest request;

    public f0_2(PeriodicWorkRequest request) {
        this.request = request;
    }
}
