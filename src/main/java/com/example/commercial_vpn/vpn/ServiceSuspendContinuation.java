/*
 * Holds the state of a suspended WrappedAdapter.fetchSecond call. On resume it stores the result,
 * sets the top bit of label, and calls fetchSecond again with a null first argument and itself. A
 * suspended marker passes through unchanged; any other value is wrapped.
 */
package com.example.commercial_vpn.vpn;

import app.support.WrappedAdapter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceSuspendContinuation extends ContinuationImpl {
   public int label;
   public final WrappedAdapter controller;
   public Object result;

   public ServiceSuspendContinuation(WrappedAdapter controller, ContinuationImpl $completion) {
      super($completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.controller.fetchSecond(null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new j7.i_2(outcome);
   }
}
