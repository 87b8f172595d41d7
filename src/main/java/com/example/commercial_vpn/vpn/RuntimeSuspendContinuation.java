/*
 * Holds the state of a suspended WrappedAdapter.fetchThird call. On resume it stores the result,
 * sets the top bit of label, and calls fetchThird again with itself so it continues from saved
 * state. A suspended marker passes through unchanged; any other value is wrapped.
 */
package com.example.commercial_vpn.vpn;

import app.support.WrappedAdapter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RuntimeSuspendContinuation extends ContinuationImpl {
   public int label;
   public final WrappedAdapter runtime;
   public Object result;

   public RuntimeSuspendContinuation(WrappedAdapter runtime, ContinuationImpl $completion) {
      super($completion);
      this.runtime = runtime;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.runtime.fetchThird(this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new j7.i_2(outcome);
   }
}
