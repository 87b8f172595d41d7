/*
 * Shared function reference that, given a BackendHandle, calls the static
 * scheduleOwnedRuntimeStopRetry on it and returns Unit. This lets the call be passed wherever a
 * Function1 is expected. Any argument that is not a BackendHandle fails the cast and throws.
 */
package com.example.commercial_vpn.vpn;

import app.vpn.tunnel.BackendHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ScheduleRetryAction extends FunctionReferenceImpl implements Function1 {
   public static final ScheduleRetryAction instance = new ScheduleRetryAction(1, BackendHandle.class, "scheduleOwnedRuntimeStopRetry", "scheduleOwnedRuntimeStopRetry()V", 0);

   public ScheduleRetryAction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object handle) {
      BackendHandle backend = (BackendHandle)handle;
      BackendHandle.scheduleOwnedRuntimeStopRetry(backend);
      return Unit.INSTANCE;
   }
}
