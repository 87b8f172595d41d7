/*
 * Holds the suspended state of DelegatingVpnTransport.awaitEngineState; resuming stores the
 * result, re-enters that method with this continuation, and wraps any finished value in a Result.
 */
package com.example.commercial_vpn.vpn;

import j7.Result;
import p7.CoroutineSingletons;
import q7.ContinuationImpl;

public final class EngineStateContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DelegatingVpnTransport owner;

   public EngineStateContinuation(DelegatingVpnTransport owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set before re-entry to mark this call as a resume.
      this.label |= Integer.MIN_VALUE;
      result = this.owner.awaitEngineState(null, this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
