/*
 * Global on/off switch whose onDisabled supplier runs on each change from enabled to disabled.
 */
package app.auth4;

import app.session.DefaultValueSupplier;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NetworkStateGate {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    public static volatile DefaultValueSupplier onDisabled = new DefaultValueSupplier(5);

    public static void setEnabled(boolean value) {
        AtomicBoolean atomicBoolean = enabled;

        // getAndSet returns the old value, e.g. from true, setEnabled(false) runs onDisabled, but
        // a second setEnabled(false) sees false and does not; being atomic, only one racing caller
        // sees the change.
        if (atomicBoolean.getAndSet(value) && !value) {
            onDisabled.get();
        }
    }
}
