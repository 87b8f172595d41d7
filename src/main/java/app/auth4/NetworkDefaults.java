/*
 * Static defaults shared within the package: a clock that returns System.currentTimeMillis, a
 * concurrent map and retry objects.
 */
package app.auth4;

import java.util.concurrent.ConcurrentHashMap;

public abstract class NetworkDefaults {
    public static final CurrentTimeSource timeSource = CurrentTimeSource.INSTANCE;
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final m8.c1_2 retryPolicy = m8.q0_2.c(0);
    public static final m8.l0 retryDispatcher = new m8.l0(retryPolicy);

}
