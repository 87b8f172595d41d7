package provisioning;

import android.os.SystemClock;

/**
 * Milliseconds since boot, the clock AccountNetworkState times its transitions by.
 */
public final class DefaultClock implements y7.a_2 {
    public static final DefaultClock INSTANCE = new DefaultClock();

    private DefaultClock() {
    }

    @Override
    public Object a() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
