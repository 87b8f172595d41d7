// Stand-in for WorkManager's WorkerStoppedException (the name f5.x_2 the restored code uses; d is the stop reason).
package f5;

import java.util.concurrent.CancellationException;

public final class x_2 extends CancellationException {
    public final int d;

    public x_2(int reason) {
        this.d = reason;
    }
}
