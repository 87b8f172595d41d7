/*
 * Holds the state of a suspended VpnStartupCoordinator.awaitResult call. On resume it stores the
 * result, sets the top bit of label, and calls awaitResult again with four null arguments and
 * itself. A suspended marker passes through unchanged; any other value is wrapped.
 */
package com.example.commercial_vpn.vpn;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartSuspendContinuation extends ContinuationImpl {
   public int label;
   public final VpnStartupCoordinator service;
   public Object result;

   public StartSuspendContinuation(VpnStartupCoordinator service, ContinuationImpl $completion) {
      super($completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = VpnStartupCoordinator.awaitResult(this.service, null, null, null, null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new j7.i_2(outcome);
   }
}
