/*
 * Supplier whose compute, by kind, either returns ControlPlaneRouting's current transport name or
 * reports whether a usable network exists.
 */
package app.auth;

import android.app.Application;
import android.content.Context;

import app.auth4.ControlPlaneRouting;
import functions.Supplier;
import runtime.Failure;
import runtime.Lazy;

public final class ProbeTask implements Supplier {
    public final int kind;
    public final Application application;

    public ProbeTask(Application application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object compute() {
        int kind = this.kind;
        Context context = this.application;
        switch (kind) {
            // Kinds 0 and 1 both ask for the transport name: 0 passes the application itself, 1
            // its application context.
            case 0:
                return ControlPlaneRouting.currentTransportName(context);
            case 1: {
                Lazy delegate = ControlPlaneRouting.URL$delegate;
                Context applicationContext = context.getApplicationContext();
                return ControlPlaneRouting.currentTransportName(applicationContext);
            }
            // Any other kind checks for a usable network. A throw during that check, including
            // from getApplicationContext, yields false instead of an exception.
            default: {
                Object usable;
                try {
                    Lazy delegate = ControlPlaneRouting.URL$delegate;
                    Context applicationContext = context.getApplicationContext();
                    usable = ControlPlaneRouting.hasUsableNetwork(applicationContext);
                } catch (Throwable e) {
                    usable = new Failure(e);
                }
                Boolean fallback = Boolean.FALSE;
                return (Boolean) (usable instanceof Failure ? fallback : usable);
            }
        }
    }
}
