/*
 * Function reference object, shared as the single INSTANCE, that calls
 * BackendHandle.scheduleOwnedRuntimeStopRetry on its argument.
 */
package com.example.commercial_vpn.vpn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.vpn.tunnel.BackendHandle;

public final class ScheduleStopRetryFunction extends FunctionReferenceImpl implements Function1 {

    public static final ScheduleStopRetryFunction INSTANCE;

    static {
        INSTANCE = new ScheduleStopRetryFunction(1, BackendHandle.class, "scheduleOwnedRuntimeStopRetry",
                "scheduleOwnedRuntimeStopRetry()V", 0);
    }

    public ScheduleStopRetryFunction(int arity, Class owner, String name, String sig, int any) {
        super(arity, owner, name, sig, any);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-BackendHandle argument, and getClass throws
        // for null before the static call. A successful call always returns Unit.
        BackendHandle h = (BackendHandle) obj;
        h.getClass();
        BackendHandle.scheduleOwnedRuntimeStopRetry(h);
        return Unit.INSTANCE;
    }
}
