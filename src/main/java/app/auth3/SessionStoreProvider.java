/*
 * Produces one of two values from the held SessionStore's context each time a is called, and keeps
 * no copy of what it returns.
 */
package app.auth3;

import android.content.Context;
import app.core.ConnectionUtilKt;
import provisioning.ProvisioningStateHolder;

/**
 * variant selects the value produced. Id 0 gives the "auth_session_store" database file. Every
 * other id gives the provisioning scope.
 */
public final class SessionStoreProvider implements y7.a_2 {
    public final int variant;
    public final SessionStore holder;

    public SessionStoreProvider(SessionStore sessionStore, int i) {
        this.variant = i;
        this.holder = sessionStore;
    }

    @Override
    public final Object a() {
        int i = this.variant;
        SessionStore sessionStore = this.holder;
        switch (i) {
            case 0:
                // Passes the store's context as it is, without converting it to the application
                // context.
                return ConnectionUtilKt.getDatabaseFile(sessionStore.context, "auth_session_store");
            default: {
                // Uses the application context, and getClass throws NullPointerException if
                // getApplicationContext returns null.
                Context applicationContext = sessionStore.context.getApplicationContext();
                applicationContext.getClass();
                return ProvisioningStateHolder.INSTANCE.getState(applicationContext).accountGate;
            }
        }
    }
}
