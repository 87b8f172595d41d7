// Stand-in for androidx.work.PeriodicWorkRequest.Builder (the name app.worker.y_2 the restored code uses, built with
// kind 1; R8 merged the request builders and dropped the constant repeat interval, which the restored code therefore
// does not carry: REPEAT_INTERVAL_HOURS is this stand-in's choice). The restored code sets the WorkSpec's constraints
// directly (b.j); a() hands them to a real PeriodicWorkRequest.Builder and returns an e5.f0_2.
package app.worker;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import java.util.concurrent.TimeUnit;

public final class y_2 {
    static final long REPEAT_INTERVAL_HOURS = 24;

    public final m5.q_2 b = new m5.q_2();
    private final Class<? extends ListenableWorker> workerClass;

    @SuppressWarnings("unchecked")
    public y_2(Class workerClass, int kind) {
        this.workerClass = workerClass;
    }

    public Object a() {
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(workerClass, REPEAT_INTERVAL_HOURS,
                TimeUnit.HOURS);
        if (b.j != null) {
            builder.setConstraints(b.j.constraints);
        }
        return new e5.f0_2(builder.build());
    }
}
