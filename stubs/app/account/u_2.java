// Stand-in for androidx.work.WorkManager (the name app.account.u_2 the restored code uses; c is getInstance, a is
// enqueueUniquePeriodicWork, whose constant policy R8 dropped, so the restored code does not carry it: KEEP is this
// stand-in's choice). Forwards to the real WorkManager.
package app.account;

import android.content.Context;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.WorkManager;

public final class u_2 {
    private final WorkManager workManager;

    private u_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static u_2 c(Context context) {
        return new u_2(WorkManager.getInstance(context));
    }

    public void a(String uniqueWorkName, e5.f0_2 request) {
        workManager.enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.KEEP, request.request);
    }
}
