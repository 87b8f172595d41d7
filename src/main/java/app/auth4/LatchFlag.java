/*
 * Wraps one AtomicBoolean, starting false, for atomic flag updates across threads.
 */
package app.auth4;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LatchFlag {
    public final AtomicBoolean flag = new AtomicBoolean(false);
}
