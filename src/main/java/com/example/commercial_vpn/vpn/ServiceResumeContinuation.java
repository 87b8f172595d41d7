/*
 * Resume point for StopConfirmWaiter.invoke. It stores the value it is resumed with, sets the sign
 * bit of label, and calls invoke again with itself. A suspended marker is passed through as is,
 * and any other outcome is wrapped in a Result.
 */
package com.example.commercial_vpn.vpn;

import j7.Result;
import p7.CoroutineSingletons;
import q7.ContinuationImpl;

public final class ServiceResumeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final StopConfirmWaiter this$0;

   public ServiceResumeContinuation(StopConfirmWaiter owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.this$0.invoke(this);
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new Result(outcome);
      }
   }
}
