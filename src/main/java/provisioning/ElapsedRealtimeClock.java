/*
 * Singleton Supplier that returns SystemClock.elapsedRealtime as a boxed Long; unlike wall-clock
 * time, it counts milliseconds since boot, including deep sleep, and cannot be set back by the
 * user.
 */
package provisioning;

import android.os.SystemClock;
import lang.MethodReference;
import functions.Supplier;

public final class ElapsedRealtimeClock extends MethodReference implements Supplier {
    public static final ElapsedRealtimeClock ELAPSED_REALTIME_CLOCK = new ElapsedRealtimeClock(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    @Override
    public final Object get() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }

    public ElapsedRealtimeClock(int kind, Class owner, String name, String signature, int flags) {
        super(kind, owner, name, signature, flags);
    }
}
