/*
 * Holds one process-wide AtomicBoolean flag, starting false.
 */
package app.auth4;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ProbeState {
    public static final AtomicBoolean probeInFlight;

    static {
        probeInFlight = new AtomicBoolean(false);
    }
}
