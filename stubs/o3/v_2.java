// Stand-in for a merged class under the name o3.v_2: okhttp3.ConnectionPool as ControlPlaneRouting builds it (t8.w_2 hands its pool to the real builder), and a holder whose field e the Room cursor factory (the query) and VpnSuspendTask (a counter) read.
package o3;

import java.util.concurrent.TimeUnit;

public final class v_2 {
    public final okhttp3.ConnectionPool pool;
    public Object e;

    public v_2(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.pool = new okhttp3.ConnectionPool(maxIdleConnections, keepAliveDuration, timeUnit);
    }
}
