/*
 * Holds the suspended state of RuntimeController.stopAwgRuntime; each resume records the incoming
 * result, re-enters the stop with this continuation, and returns either the suspension marker or a
 * wrapped Result.
 */
package com.example.commercial_vpn.vpn;

import j7.Result;
import p7.CoroutineSingletons;
import q7.ContinuationImpl;

public final class RuntimeStopContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final RuntimeController owner;

   public RuntimeStopContinuation(RuntimeController owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set on label just before re-entry, marking this call as a resume.
      this.label |= Integer.MIN_VALUE;
      result = this.owner.stopAwgRuntime(null, this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
