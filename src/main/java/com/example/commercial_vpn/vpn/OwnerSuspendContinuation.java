/*
 * Holds the state of a suspended RuntimeController.awaitOwnerTeardown call. On resume it stores
 * the result, sets the top bit of label, and calls that method again with itself, so the method
 * continues from its saved state. A suspended marker is returned as is; any other value is
 * wrapped.
 */
package com.example.commercial_vpn.vpn;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendContinuation extends ContinuationImpl {
   public int label;
   public final RuntimeController owner;
   public Object result;

   public OwnerSuspendContinuation(RuntimeController owner, ContinuationImpl $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.awaitOwnerTeardown(null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new j7.i_2(outcome);
   }
}
