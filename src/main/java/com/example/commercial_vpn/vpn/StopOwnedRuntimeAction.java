/*
 * Shared function reference that, given a BackendHandle, calls its stopOwnedRuntimeAndConfirm and
 * returns Unit, so the call can be passed as a Function1. Any argument that is not a BackendHandle
 * fails the cast and throws.
 */
package com.example.commercial_vpn.vpn;

import app.vpn.tunnel.BackendHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StopOwnedRuntimeAction extends FunctionReferenceImpl implements Function1 {
   public static final StopOwnedRuntimeAction instance = new StopOwnedRuntimeAction(1, BackendHandle.class, "stopOwnedRuntimeAndConfirm", "stopOwnedRuntimeAndConfirm()V", 0);

   public StopOwnedRuntimeAction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object handle) {
      BackendHandle backend = (BackendHandle)handle;
      backend.stopOwnedRuntimeAndConfirm();
      return Unit.INSTANCE;
   }
}
