/*
 * Singleton Supplier that returns the wall-clock time in milliseconds as a boxed Long, carrying
 * the metadata of a reference to System.currentTimeMillis.
 */
package provisioning;

import lang.MethodReference;
import functions.Supplier;

public final class CurrentTimeClock extends MethodReference implements Supplier {
    public static final CurrentTimeClock CURRENT_TIME_CLOCK = new CurrentTimeClock(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object get() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeClock(int kind, Class owner, String name, String signature, int flags) {
        super(kind, owner, name, signature, flags);
    }
}
